package app.core

/** Events from a call bubble of the chat room. */
sealed interface CallEventData {
    /** An event of the outgoing bubble container (such as a resend). */
    data class OutgoingMessage(val event: OutgoingMessageEvent) : CallEventData
}
