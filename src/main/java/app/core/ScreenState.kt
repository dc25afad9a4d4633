package app.core

/**
 * The call history screen's events: each wraps exactly one event of the part it comes from.
 */
sealed interface CallHistoryEvent {
    @JvmInline
    value class Entities(val event: ScreenEvent): CallHistoryEvent

    @JvmInline
    value class EmptyState(val event: EmptyEvent): CallHistoryEvent

    @JvmInline
    value class TopAppBar(val event: TopAppBarEvent): CallHistoryEvent

    @JvmInline
    value class CreateAccountDialog(val action: CreateAccountDialogAction): CallHistoryEvent
}
