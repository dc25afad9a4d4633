package app.core

/**
 * Wraps each source event type so one handler can match every case exhaustively.
 */
internal sealed interface UiEvent8 {
    @JvmInline
    value class Entities(val event: FeedEvent2) : UiEvent8

    @JvmInline
    value class Filters(val event: ScreenAction2) : UiEvent8

    @JvmInline
    value class EmptyState(val event: FanSortEvent) : UiEvent8

    @JvmInline
    value class TopAppBar(val event: FanProfileEvent) : UiEvent8
}
