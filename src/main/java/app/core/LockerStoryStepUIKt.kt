/*
 * Renders a story step screen with a top bar, two sample photo cards and a full-width add button
 * in a scrollable column. The component's state flow is collected so that the button's loading
 * flag follows state.isLoading. Clicks go back to the component as an AddStory event through
 * handleEvent. PhotoSelectionCards places two PhotoCards side by side with fixed selected flags.
 * Each PhotoCard draws a cropped image with a round badge in its bottom-end corner that shows
 * whether it is selected.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource

@Composable
fun LockerStoryStepUI(
    component: LockerStoryStepComponent,
    modifier: Modifier = Modifier,
) {
    // Collecting here recomposes the screen on every state emission, though only isLoading is read
    // below.
    val state by
        component.state.collectAsState()
    // Keying remember on component keeps the same bound function across recompositions and makes a
    // new one only when a different component is passed.
    val onEvent =
        remember(component) {
            component::handleEvent
        }

    // Only the scaffold's top and bottom insets are applied below; the sides get a fixed 16.dp
    // padding instead.
    Scaffold(
        modifier = modifier,
        topBar = LockerStoryStepSingletons.storyStepComposable,
    ) { paddingValues ->
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(
                        top = paddingValues.calculateTopPadding(),
                        bottom = paddingValues.calculateBottomPadding(),
                    ).padding(horizontal = 16.dp)
                    .verticalScroll(
                        rememberScrollState(),
                    ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(
                Modifier.weight(
                    1f,
                ),
            )
            // The cards get no data from state, so what they show never changes with the
            // component.
            PhotoSelectionCards(
                Modifier,
            )
            Spacer(
                Modifier.weight(
                    1f,
                ),
            )
            // enabled is fixed to true, so isLoading reaches the button only through the loading
            // field of its ui state, not through enabled.
            LolaButton(
                uiState =
                    ButtonUiState.Text(
                        title = Res.string.stepTitle.ofResource(),
                        style = ButtonUiState.Style.Primary,
                        layout = ButtonUiState.Layout.XLarge,
                        leftIcon =
                            IconUiState(
                                token = IconUiState.IconToken.VectorToken(Icons.Filled.Add),
                                size = IconUiState.IconSize.MediumSize,
                                tint = Color.Black,
                            ),
                        loading = state.isLoading,
                    ),
                onClick = {
                    onEvent(LockerStoryStepEvent.AddStory.INSTANCE)
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = true,
            )
            // Leaves 16.dp between the button and the scaffold's bottom inset.
            Spacer(
                Modifier.height(
                    16.dp,
                ),
            )
        }
    }
}

/**
 * Builds a row of fixed 286.dp height in which each card has weight 1f, so the two cards split the
 * width left after the 16.dp gap. For example, a 360.dp row gives each card (360 − 16) / 2 =
 * 172.dp. The first card is always shown unselected and the second selected. The caller's modifier
 * is extended rather than replaced.
 */
@Composable
fun PhotoSelectionCards(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth().height(286.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        PhotoCard(
            painter = painterResource(Res.drawable.photoNegativeStory),
            selected = false,
            modifier = Modifier.weight(1f),
        )
        PhotoCard(
            painter = painterResource(Res.drawable.photoPositiveStory),
            selected = true,
            modifier = Modifier.weight(1f),
        )
    }
}

/**
 * The card fills whatever size the caller's modifier gives it. ContentScale.Crop makes the image
 * cover the whole card without stretching and trims whatever overflows.
 */
@Composable
fun PhotoCard(
    painter: Painter,
    selected: Boolean,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier,
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            Image(
                painter = painter,
                contentDescription = "",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )

            // The badge is a 24.dp circle inset 4.dp from the bottom-end corner. The selected flag
            // picks its green or red fill here and the matching check or close icon below.
            Box(
                modifier =
                    Modifier
                        .align(Alignment.BottomEnd)
                        .padding(4.dp)
                        .size(24.dp)
                        .background(
                            if (selected) Color(0xFF4CAF50) else Color(0xFFFF5252),
                            CircleShape,
                        ),
                contentAlignment = Alignment.Center,
            ) {
                // White tint keeps the small icon visible on either badge colour.
                LolaIcon(
                    uiState =
                        IconUiState(
                            token =
                                IconUiState.IconToken.VectorToken(
                                    if (selected) IconSet.Check else IconSet.Close,
                                ),
                            size = IconUiState.IconSize.SmallSize,
                            tint = Color.White,
                        ),
                )
            }
        }
    }
}
