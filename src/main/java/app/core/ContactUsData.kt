package app.core

/** Events from the contact-us bubble of the chat room. */
sealed interface ContactUsData {
    /** An event of the outgoing bubble container (such as a resend). */
    data class OutgoingMessage(val event: OutgoingMessageEvent) : ContactUsData

    /** The bubble's main button: open the support chat thread. */
    data object ViewChatThread : ContactUsData

    /** The bubble's second button, once a thread exists: delete that thread. */
    data object DeleteThread : ContactUsData
}
