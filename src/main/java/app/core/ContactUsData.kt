package app.core

/** Events from the contact-us bubble of the chat room. */
sealed interface ContactUsData {
    /** An event of the outgoing bubble container (such as a resend). */
    data class OutgoingMessage(val event: ChatRoomEvent2) : ContactUsData
}
