package app.core

/**
 * One-off effects a list screen sends to its paged list. Refresh asks the list to reload; the
 * list collectors (EventTypeFilterCollector, FilteringFlowCollector) pass on only Refresh.
 */
sealed interface PagingEvent {
    data object Refresh : PagingEvent
}
