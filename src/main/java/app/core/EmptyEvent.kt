package app.core

/** The call history empty state's button clicks, one for guests and one for signed-in users. */
sealed interface EmptyEvent {
    data object GuestActionClick : EmptyEvent
    data object EmptyStateActionClick : EmptyEvent
}
