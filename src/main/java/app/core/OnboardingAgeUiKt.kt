/*
 * Shows an onboarding step where the user picks an age from a horizontal, snapping row of numbers
 * and forwards each pick to a component. OnboardingAgeUI collects the component's UI state and
 * passes its selectedAge into AgePickerSnap. When scrolling centers a different age, the picker
 * calls back, the screen dispatches OnboardingAgeEvent.AgeSelected, and the new age returns
 * through state so the highlight moves on the next recomposition. The picker holds no selection of
 * its own: it reads the scroll position from its LazyListState and styles each item by its
 * distance from the age passed in.
 */
package app.core

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Despite its name, selectedIndex holds an age from range, not a list position, and
 * onIndexSelected also receives an age. The list position is derived by subtracting range.first,
 * so with the default range an age of 25 becomes item 7.
 */
@Composable
fun AgePickerSnap(
    modifier: Modifier = Modifier,
    range: IntRange = 18..99,
    selectedIndex: Int = 18,
    onIndexSelected: (Int) -> Unit
) {
    // Starting at the selected age's position puts it in view on the first frame, before the
    // effect below can scroll.
    val state = rememberLazyListState(initialFirstVisibleItemIndex = selectedIndex - range.first)
    val scope = rememberCoroutineScope()
    val ages = range.toList()

    // Keyed on Unit, this runs once when the picker enters composition. Later changes to
    // selectedIndex do not re-scroll the list, so the list position follows the user's scrolling
    // rather than the state.
    LaunchedEffect(Unit) {
        scope.launch {
            val indexToCenter = selectedIndex - range.first
            state.scrollToItem(indexToCenter)
        }
    }

    // Keyed on selectedIndex, the collector restarts whenever the selected age changes. This keeps
    // currentSelectedAge current for the duplicate check below.
    LaunchedEffect(state, selectedIndex) {
        snapshotFlow { Pair(state.layoutInfo, selectedIndex) }
            .collect { (layoutInfo, currentSelectedAge) ->

                val viewportStart = layoutInfo.viewportStartOffset
                val viewportEnd = layoutInfo.viewportEndOffset
                // Example: a viewport from 0 to 400 px has its center at 200, and a visible item
                // at offset 170 with size 60 has its center at 200, so its distance is 0 and it
                // wins.
                val viewportCenter = (viewportStart + viewportEnd) / 2

                // The item closest to the middle of the viewport is the selected one
                val centeredItem = layoutInfo.visibleItemsInfo.minByOrNull {
                    val itemCenter = it.offset + it.size / 2
                    abs(itemCenter - viewportCenter)
                }

                centeredItem?.let {
                    // The lazy-list index maps straight into ages, so index 0 is range.first and
                    // index 7 with the default range is age 25. getOrNull yields null for an index
                    // outside the list, and nothing is reported then.
                    val ageAtIndex = ages.getOrNull(it.index)
                    // Layout changes on every scroll frame, so this check stops the callback from
                    // firing again for an age that is already selected. Only a change of centered
                    // age is reported.
                    if (ageAtIndex != null && ageAtIndex != currentSelectedAge) {
                        onIndexSelected(ageAtIndex)
                    }
                }
            }
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val itemSize = 64.dp
        val itemSpacing = 8.dp

        // The padding is (64dp + 8dp) × 2 = 144dp on each side, so items near either end can
        // scroll further toward the middle of the row.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            contentPadding = PaddingValues(horizontal = (itemSize + itemSpacing) * 2),
            horizontalArrangement = Arrangement.spacedBy(itemSpacing),
            flingBehavior = rememberSnapFlingBehavior(lazyListState = state)
        ) {
            itemsIndexed(
                items = ages
            ) { index, age ->

                val selectedIndexInList = ages.indexOf(selectedIndex)
                // Distance is measured from the age in state, not from the scroll position. If
                // that age is missing from ages, indexOf returns -1, no item gets distance 0, and
                // distances count up from the first item.
                val distanceFromCenter = abs(index - selectedIndexInList)
                val isSelected = distanceFromCenter == 0

                // Items within one step of the selection keep full size, and those further out
                // shrink in two bands, to 0.85 and then 0.7.
                val targetScale = when {
                    distanceFromCenter <= 1 -> 1.0f
                    distanceFromCenter == 2 -> 0.85f
                    else -> 0.7f
                }

                val targetAlpha = when {
                    distanceFromCenter == 0 -> 1.0f
                    distanceFromCenter == 1 -> 0.9f
                    distanceFromCenter == 2 -> 0.7f
                    else -> 0.45f
                }

                // Weight is a float so that it can be animated. It is turned back into an integer
                // FontWeight when the text is drawn.
                val targetFontWeight = when {
                    distanceFromCenter == 0 -> 700f
                    distanceFromCenter == 1 -> 500f
                    else -> 400f
                }

                // Every style value moves through its own spring, so a new selection eases each
                // item toward its new band instead of jumping there.
                val scale by animateFloatAsState(
                    targetValue = targetScale,
                    animationSpec = spring(
                        dampingRatio = 0.9f,
                        stiffness = 150f
                    ),
                    label = "scale_animation",
                )

                val backgroundColor by animateColorAsState(
                    targetValue = if (isSelected) {
                        AppTheme.colors.brand.primary
                    } else {
                        Color.Transparent
                    },
                    animationSpec = spring(
                        dampingRatio = 0.85f,
                        stiffness = 200f
                    ),
                    label = "background_color_animation"
                )

                val textColorTarget = when (distanceFromCenter) {
                    0 -> AppTheme.colors.font.default
                    1 -> AppTheme.colors.font.secondary
                    else -> AppTheme.colors.font.muted
                }

                val textColor by animateColorAsState(
                    targetValue = textColorTarget,
                    animationSpec = spring(
                        dampingRatio = 0.8f,
                        stiffness = 180f
                    ),
                    label = "text_color_animation"
                )

                val alpha by animateFloatAsState(
                    targetValue = targetAlpha,
                    animationSpec = spring(
                        dampingRatio = 0.8f,
                        stiffness = 200f
                    ),
                    label = "alpha_animation"
                )

                val fontWeight by animateFloatAsState(
                    targetValue = targetFontWeight,
                    animationSpec = spring(
                        dampingRatio = 0.8f,
                        stiffness = 220f
                    ),
                    label = "font_weight_animation"
                )

                val elevation by animateFloatAsState(
                    targetValue = if (isSelected) 12f else 0f,
                    animationSpec = spring(
                        dampingRatio = 0.75f,
                        stiffness = 180f
                    ),
                    label = "elevation_animation"
                )

                // Scale comes before shadow and clip, so the circle and its shadow shrink
                // together. The shadow is applied before clip, so it is drawn outside the clipped
                // background.
                Box(
                    modifier = Modifier
                        .size(itemSize)
                        .scale(scale)
                        .shadow(
                            elevation = elevation.dp,
                            shape = CircleShape
                        )
                        .clip(CircleShape)
                        .background(backgroundColor),
                    contentAlignment = Alignment.Center
                ) {
                    // The animated alpha is folded into the text color, so only the label fades,
                    // not the circle behind it.
                    Text(
                        text = age.toString(),
                        color = textColor.copy(alpha = alpha),
                        style = AppTheme.typography.h4.copy(
                            fontWeight = FontWeight(fontWeight.toInt())
                        )
                    )
                }
            }
        }

        Spacer(Modifier.height(24.dp))

        // A fixed gray caption below the row, independent of the selection.
        Text(
            text = Res.string.AddPost.ofResource().compose(),
            style = MaterialTheme.typography.bodyMedium,
            color = Color.Gray
        )
    }
}

@Composable
fun OnboardingAgeUI(
    component: OnboardingAgeComponentBase,
    modifier: Modifier = Modifier
) {
    // The component's flow is cast to StateFlow so that collectAsState can use its current value
    // as the starting state.
    val state by (component.observeUiState() as StateFlow<OnboardingAgeUiState>).collectAsState()
    val listener = component::dispatchIntent

    Box(
        modifier = modifier.navigationBarPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            OnboardingTopAppBar {
                listener(OnboardingAgeEvent.Back)
            }

            OnboardingSubtitle(
                text = Res.string.OnboardingAgeSubtitle.ofResource(),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
            )
            // This spacer and the one after the picker share the free height equally, which
            // centers the picker vertically between the subtitle and the button.
            Spacer(Modifier.weight(1f, true))
            // The current age from state goes in, and each newly centered age comes back out as an
            // AgeSelected event.
            AgePickerSnap(
                modifier = Modifier.padding(horizontal = 24.dp),
                selectedIndex = state.selectedAge,
            ) { selectedIndex ->
                listener(OnboardingAgeEvent.AgeSelected(selectedIndex))
            }

            Spacer(Modifier.weight(1f, true))

            // The button is always enabled, so Continue is dispatched whatever the current
            // selection is.
            LolaButton(
                modifier = Modifier.padding(16.dp).fillMaxWidth(),
                uiState = ButtonUiState.Text(
                    title = Res.string.Continue.ofResource(),
                    style = ButtonUiState.Style.Primary,
                    layout = ButtonUiState.Layout.Large,
                ),
                onClick = {
                    listener(OnboardingAgeEvent.Continue)
                },
                enabled = true
            )
        }
    }
}
