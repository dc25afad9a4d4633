package app.core

import androidx.compose.ui.graphics.vector.ImageVector

/** What the beauty filters screen shows: the effect chips and the slider of the chosen effect. */
data class BeautyUiState(
    val tabs: FiltersState,
    val selectedFilter: SelectedFilterState,
)

/** The effect chips: a plain list, or the grouped row with the chosen chip. */
sealed interface FiltersState {
    data class Simple(val items: List<Grouped.Item>) : FiltersState

    data class Grouped(val items: List<Item>, val selectedFilter: Item?) : FiltersState {
        /** One effect chip; tapping it selects [preset]. */
        data class Item(val preset: BeautyPreset, val title: ImmutableSerializable, val image: ImageVector) {
            fun click(): BeautyPreset = preset
        }
    }
}

/** The chosen effect's strength slider, absent for None and Auto, which have no strength. */
sealed interface SelectedFilterState {
    data object NoneState : SelectedFilterState

    /** [committing] is true while the released value is being stored; the slider ignores input then. */
    data class VisibleState(
        val currentValue: Float,
        val range: ClosedFloatingPointRange<Float>,
        val steps: Int,
        val committing: Boolean,
    ) : SelectedFilterState
}

/** The beauty filters screen's events as the screen sends them. */
sealed interface BeautyUiEvent {
    data object OnBackClick : BeautyUiEvent

    data class SelectEffect(val preset: BeautyPreset) : BeautyUiEvent

    data class SelectedFilter(val event: SliderEvent) : BeautyUiEvent
}

/** The strength slider: a value while dragging, then the release that stores it. */
sealed interface SliderEvent {
    data class ValueChanged(val value: Float) : SliderEvent

    data object Finished : SliderEvent
}
