package app.core

/**
 * fansPaging keeps one list per filter alongside the selected filter.
 */
data class MyFansEntitiesUiState(
    val fansPaging: Map<FansFilter, List<FanUiModel>>,
    val selectedFilter: FansFilter,
    val filterOnline: Boolean,

    val shadowRefresh: CaptureEvent,
    val visibleRefreshWasTriggered: Boolean,

    val scrollToTop: CaptureEvent,

    val knownEmptyFilters: Set<EmptyFilter>,
)
