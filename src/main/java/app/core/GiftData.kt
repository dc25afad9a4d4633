package app.core

/** Events from a gift bubble of the chat room. */
sealed interface GiftData {
    /** An event of the outgoing bubble container (such as a resend). */
    data class OutgoingMessage(val event: ChatRoomEvent2) : GiftData
}
