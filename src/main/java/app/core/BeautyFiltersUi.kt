/*
 * Builds the beauty-filters screen: a back button on top, live local video filling the body, an
 * optional value slider over the video, and a horizontal strip of effect chips at the bottom.
 * beautyFiltersUi collects BeautyUiState from the component and renders it, and every user action
 * goes back through obtainEvent as a BeautyUiEvent, so state and logic stay in the component.
 * selectedFilterUi draws the slider and a percentage label that follows the thumb.
 * beautyFiltersEffectChip draws one selectable chip. Native video setup is handed to the component
 * once LocalVideo calls its onCreate callback.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemGestures
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * UI-компонент "Фильтры красоты".
 *
 * Показывает:
 * - сверху кнопку "Назад";
 * - снизу ленту эффектов;
 * - в основной области локальное видео и слайдер значения выбранного фильтра.
 *
 * При инициализации локального видео прокидывает его в [BeautyFiltersComponent.initializeLocalVideo].
 *
 * Компонент не содержит бизнес-логики, только представление и проброс событий в [BeautyFiltersComponent.obtainEvent].
 *
 * @param component  компонент экрана [BeautyFiltersComponent].
 * @param modifier   внешний Modifier для Scaffold.
 */
@Composable
fun beautyFiltersUi(
    component: BeautyFiltersComponent,
    modifier: Modifier = Modifier,
) {
    // Method reference to obtainEvent, so every UI action, including the ones coming from nested
    // composables, goes through this single entry point.
    val onEvent = component::obtainEvent
    // collectAsState subscribes to the component's state flow, and each new BeautyUiState
    // recomposes the screen, so all rendering below is driven by this value alone.
    val state: BeautyUiState by component.observeState().collectAsState()

    // Сюда сохраним (viewRef, handle, viewId) когда LocalVideo попросит инициализировать
    var videoRefAndHandle by remember { mutableStateOf<Triple<Any, Any, Int>?>(null) }

    // The Scaffold holds the screen in three slots: the top bar with the back action, the bottom
    // bar with the effect strip, and the body with the video and slider; the body only takes the
    // bottom inset from innerPadding.
    Scaffold(modifier = modifier,
        topBar = {
            LolaTopAppBar(title = {}, navigationIcon = {
                IconButton(
                    onClick = {
                        onEvent(BeautyUiEvent.OnBackClick)
                    },
                    content = {
                        Icon(
                            IconScope.arrowBack, null, tint = Color.Companion.White
                        )
                    })
            })
        },
        // Нижний блок с лентой эффектов
        bottomBar = {
            Column(
                modifier = Modifier.fillMaxWidth()
                    .padding(16.dp)
                    .navigationBarsPadding(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Лента эффектов прокручивается горизонтально
                LazyRow {
                    // The strip's contents depend on the kind of tabs state; only the Grouped
                    // branch draws chips and a divider.
                    when (val filters = state.tabs) {
                        is FiltersState.Simple -> {
                            items(filters.items) {

                            }
                        }

                        is FiltersState.Grouped -> {
                            // itemsIndexed is used instead of items because the index decides
                            // where the divider goes.
                            itemsIndexed(filters.items) { index, item ->
                                val isSelected = filters.selectedFilter == item
                                // A chip counts as selected when its item equals selectedFilter,
                                // and a click sends the value returned by item.click(), wrapped in
                                // SelectEffect, rather than the item itself.
                                beautyFiltersEffectChip(
                                    item = item,
                                    isSelected = isSelected,
                                    onClick = {
                                        onEvent(BeautyUiEvent.SelectEffect(item.click()))
                                    },
                                )
                                // Разделитель после второго эффекта
                                if (index == 1) {
                                    // The divider is emitted inside the item at index 1, so it
                                    // sits between the second and third chips; if the list has
                                    // exactly two items it still follows the second one.
                                    Box(
                                        modifier = Modifier.padding(horizontal = 12.dp)
                                            .width(1.dp)
                                            .height(52.dp)
                                            .background(AppTheme.colors.optional.stroke)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        },
        content = { innerPadding ->
            Box(
                modifier = Modifier.fillMaxSize()
                    .padding(bottom = innerPadding.calculateBottomPadding()),
                contentAlignment = Alignment.TopStart
            ) {
                // remember keyed on component keeps the same lambda across recompositions, so
                // LocalVideo receives a stable onCreate, and a new one is made only when a
                // different component is passed in.
                val onInit = remember(component) {
                    { viewRef: Any, handle: Any, viewId: Int ->
                        println("[BeautyUI][iOS] LocalVideo.initializeLocalVideoView(viewId=$viewId) called, forwarding to component.initializeLocalVideo")
                        // Keeps the view reference, handle and id in composable state before
                        // passing them on.
                        videoRefAndHandle = Triple(viewRef, handle, viewId)
                        // Hands the native view to the component, which is where it gets attached
                        // to video; the UI does not touch it further.
                        component.initializeLocalVideo(viewRef, handle, viewId)
                    }
                }

                // LocalVideo is drawn first in the Box, so the slider that follows is layered over
                // the video.
                LocalVideo(
                    modifier = Modifier.fillMaxSize()
                        .fillMaxSize(),
                    onCreate = onInit
                )

                // When selectedFilter is NoneState, the call below renders nothing and the video
                // shows without an overlay.
                val selectedFilter = state.selectedFilter
                // Slider events are wrapped in BeautyUiEvent.SelectedFilter, so the component gets
                // them through the same obtainEvent path as the other events.
                selectedFilterUi(
                    modifier = Modifier.padding(bottom = 16.dp)
                        .align(Alignment.BottomCenter),
                    state = selectedFilter,
                    onEvent = { event -> onEvent(BeautyUiEvent.SelectedFilter(event)) },
                )
            }
        },
    )
}

/**
 * Draws the slider overlay for the selected filter from a SelectedFilterState: nothing for
 * NoneState, and for VisibleState an effects icon, a thin custom slider and a rounded label above
 * the thumb with the value as a percentage of the range. Drag movements send
 * SliderEvent.ValueChanged, and releasing the thumb sends SliderEvent.Finished. The slider does
 * not hold its own value, since it always shows state.currentValue, so the thumb only moves once
 * the component publishes the updated state. Input is turned off while state.committing is true.
 */
@Composable
private fun selectedFilterUi(
    modifier: Modifier = Modifier,
    state: SelectedFilterState,
    onEvent: (SliderEvent) -> Unit,
) {
    // Общая модель слайдера: текущее значение плюс диапазон и шаги берём из [state].
    when (state) {
        // NoneState means no filter is selected, so no slider or label is laid out.
        SelectedFilterState.NoneState -> {}
        is SelectedFilterState.VisibleState -> {
            val layoutDirection = LocalLayoutDirection.current
            // System gesture insets keep the overlay clear of the edge-swipe zones.
            val systemGestures = WindowInsets.systemGestures.asPaddingValues()

            // Only the top inset is applied, through containerPadding below; the bottom spacing
            // comes from the caller's 16.dp padding.
            val topPadding = systemGestures.calculateTopPadding()
            val paddingBottom = systemGestures.calculateBottomPadding()

            // In LTR the gesture inset on the end side is read; in RTL the start inset is read
            // instead.
            val endFromSystem = if (layoutDirection == LayoutDirection.Ltr) {
                systemGestures.calculateEndPadding(layoutDirection)
            } else {
                systemGestures.calculateStartPadding(layoutDirection)
            }

            // В LTR end-отступ не меньше 16.dp, в RTL — ровно 16.dp
            val adjustedEnd = if (layoutDirection == LayoutDirection.Ltr) {
                // In LTR the system value is only a lower bound: an end inset of 0.dp gives 16.dp,
                // while 24.dp stays 24.dp.
                if (endFromSystem < 16.dp) 16.dp else endFromSystem
            } else {
                // In RTL the value read above is ignored and the end padding is always 16.dp.
                16.dp
            }

            // The padding covers only top and end; the start gap comes from the icon's own 16.dp
            // start padding.
            val containerPadding = PaddingValues(
                top = topPadding,
                end = adjustedEnd,
            )

            // The container fills the width, so the slider Box's weight is measured against the
            // full width minus the padding.
            Box(
                modifier = modifier.fillMaxWidth()
                    .padding(containerPadding)
            ) {
                // The Row puts the effects icon and the slider side by side with 12.dp between
                // them, centred vertically.
                Row(

                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A 44.dp circular card for the effects icon; clipping before background makes
                    // the background a circle.
                    Box(
                        modifier = Modifier.padding(start = 16.dp)
                            .size(44.dp)
                            .clip(CircleShape)
                            .background(AppTheme.colors.optional.card),
                        contentAlignment = Alignment.Center
                    ) {
                        LolaIcon(
                            IconUiState(
                                token = IconUiState.IconToken.VectorToken(Icons.SwitchEffects),
                                size = IconUiState.IconSize.LargeSize,
                                tint = AppTheme.colors.icon.default
                            )
                        )
                    }

                    // weight(1f) gives the slider all the remaining row width, and the 72.dp
                    // height leaves room for the label above a slider that sits at the bottom.
                    Box(
                        modifier = Modifier.weight(1f)
                            .height(72.dp)
                    ) {
                        // Holds the slider's measured width in pixels; it stays 0 until the first
                        // layout pass, which keeps the label hidden on the first frame.
                        var trackWidthPx by remember { mutableStateOf(0) }

                        val sliderHeight = 32.dp
                        // The thumb's 32.dp in pixels, cut down to an Int; at density 3 this is
                        // 96.
                        val sliderHeightPx = with(LocalDensity.current) { sliderHeight.toPx() }.toInt()

                        // Clamps the value so a stale or out-of-range currentValue does not push
                        // the thumb or label off the track: with range 0..100, a value of 150
                        // becomes 100.
                        val sliderValue = state.currentValue
                            .coerceIn(state.range.start, state.range.endInclusive)

                        // fraction is how far the value has moved through the range, from 0 to 1;
                        // with range 0..1 and value 0.25 it is 0.25, and the label shows 25.
                        val fraction =
                            if (state.range.endInclusive == state.range.start) {
                                // A zero-width range would divide by zero, so the fraction is set
                                // to 0 instead.
                                0f
                            } else {
                                ((sliderValue - state.range.start) /
                                        (state.range.endInclusive - state.range.start))
                                    .coerceIn(0f, 1f)
                            }

                        // The active track segment is drawn with fillMaxWidth(fraction), so it is
                        // computed by this code and not by the Slider; steps are passed as-is from
                        // state.
                        Slider(
                            value = sliderValue,
                            onValueChange = {
                                onEvent(SliderEvent.ValueChanged(it))
                            },
                            modifier = Modifier.fillMaxWidth()
                                .align(Alignment.BottomCenter)
                                .onGloballyPositioned { coords ->
                                    trackWidthPx = coords.size.width
                                },
                            onValueChangeFinished = {
                                onEvent(SliderEvent.Finished)
                            },
                            valueRange = state.range,
                            steps = state.steps,
                            enabled = !state.committing,
                            track = {
                                // Тонкая дорожка: фон и активный сегмент до текущего значения
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(2.dp)
                                        .clip(CircleShape)
                                ) {
                                    // Базовая полоса (всё, что ещё не пройдено)
                                    Box(
                                        modifier = Modifier
                                            .fillMaxSize()
                                            .background(AppTheme.colors.icon.muted)
                                    )
                                    // Текущий прогресс (левее thumb)
                                    Box(
                                        modifier = Modifier
                                            .fillMaxHeight()
                                            .fillMaxWidth(fraction)
                                            .background(AppTheme.colors.brand.primary)
                                    )
                                }
                            },
                            thumb = {
                                // Круглый thumb с внутренним отступом
                                Box(
                                    modifier = Modifier
                                        .size(sliderHeight)
                                        .clip(CircleShape)
                                        .padding(8.dp)
                                        .clip(CircleShape)
                                        .background(AppTheme.colors.brand.primary, CircleShape)
                                )
                            }
                        )

                        // The label is placed only after the slider has reported a width, because
                        // the position math needs trackWidthPx.
                        if (trackWidthPx > 0) {
                            // Используем только видимую часть дорожки, в которой двигается thumb.
                            val trackRange = (trackWidthPx - sliderHeightPx)
                                .coerceAtLeast(0)
                            // The thumb's centre can only move across the width minus one thumb,
                            // so the offset scales that length: width 600 and thumb 96 give 504,
                            // and fraction 0.5 gives 252.
                            val offsetPx = (trackRange * fraction).toInt()

                            // Слот, в котором перемещается значение, располагается по центру thumb и двигается вместе с ним.
                            val startPx = sliderHeightPx / 2 + offsetPx

                            // A custom layout places the label at a computed x instead of using
                            // alignment, so that it can follow the thumb.
                            Box(
                                modifier = Modifier.align(Alignment.TopStart)
                                    .layout { measurable, constraints ->
                                        val placeable = measurable.measure(constraints)
                                        // The label is centred on the thumb: startPx 48 + 252 =
                                        // 300, and a label 80 px wide gives a targetX of 260.
                                        val targetX =
                                            startPx -
                                                    placeable.width / 2

                                        // The right-most x that keeps the label inside the track;
                                        // 600 - 80 = 520, and it falls to 0 when the label is
                                        // wider than the track.
                                        val maxX =
                                            (trackWidthPx - placeable.width)
                                                .coerceAtLeast(0)
                                        // Clamping keeps the label on screen at the ends: at
                                        // fraction 0, startPx is 48, and a label 120 px wide would
                                        // start at -12, so it is placed at 0.
                                        val x = targetX.coerceIn(0, maxX)
                                        // The layout reports the full track width as its width, so
                                        // the label's x is measured from the start of the track.
                                        layout(trackWidthPx, placeable.height) {
                                            placeable.place(x, 0)
                                        }
                                    }
                            ) {
                                Box(
                                    modifier = Modifier.background(
                                        Color.Black.copy(alpha = 0.4f),
                                        shape = RoundedCornerShape(8.dp)
                                    ).padding(horizontal = 8.dp, vertical = 3.dp)
                                ) {
                                    // The label shows fraction as a rounded percentage of the
                                    // range, not the raw value, so ranges 0..1 and 0..100 both
                                    // read 0 to 100.
                                    Text(
                                        text = ("${(fraction * 100).roundToInt()}"),
                                        style = AppTheme.typography.body1.regular,
                                        color = AppTheme.colors.font.default
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one effect chip: a 44.dp circle with the item's vector icon and the item's title below it.
 * Selection changes the background, icon and text colours. A tap calls onClick with no visual
 * press feedback.
 */
@Composable
private fun beautyFiltersEffectChip(
    item: FiltersState.Grouped.Item,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    // A selected chip uses the accent background and the primary brand colour for the icon and
    // text; an unselected one uses the card and default colours.
    val bg = if (isSelected) AppTheme.colors.brand.accent else AppTheme.colors.optional.card
    val iconColor = if (isSelected) AppTheme.colors.brand.primary else AppTheme.colors.icon.default
    val textColor = if (isSelected) AppTheme.colors.brand.primary else AppTheme.colors.font.default

    Column(
        // Клик без ripple-эффекта
        modifier = Modifier.composed {
            // composed lets remember run per modifier instance, so each chip keeps its own
            // interaction source across recompositions.
            val interactionSource = remember { MutableInteractionSource() }
            clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClick() }
            )
        }.padding(horizontal = 8.dp),
        horizontalAlignment = Alignment.Companion.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The icon sits in a clipped circle, and the background is drawn after the clip so that it
        // fills only the circle.
        Box(
            modifier = Modifier.size(44.dp)
                .clip(CircleShape)
                .background(bg),
            contentAlignment = Alignment.Companion.Center
        ) {
            val icon = item.image

            // ExtraLargeSize is used here, which is larger than the LargeSize icon next to the
            // slider.
            LolaIcon(
                uiState = IconUiState(
                    token = IconUiState.IconToken.VectorToken(icon),
                    size = IconUiState.IconSize.ExtraLargeSize,
                    tint = iconColor
                )
            )
        }

        // The title is resolved from item.title through compose() and centred under the icon.
        Text(
            style = AppTheme.typography.subtitle2.regular.copy(textAlign = TextAlign.Companion.Center),
            text = item.title.compose(),
            color = textColor
        )
    }
}
