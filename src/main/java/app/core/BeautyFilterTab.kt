package app.core

/** BeautyFiltersUiState's names for the beauty screen's parts: an effect chip, the chosen effect and its slider. */
typealias BeautyFilterTab = FiltersState.Grouped.Item
typealias BeautyTab = BeautyPreset
typealias BeautyFilterItem = SelectedFilterState
