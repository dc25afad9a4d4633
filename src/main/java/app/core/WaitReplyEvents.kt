package app.core

/** Events from the wait-reply banner of the chat room. */
sealed interface WaitReplyEvents {
    /** The banner's close button was tapped. */
    data object Dismiss : WaitReplyEvents
}
