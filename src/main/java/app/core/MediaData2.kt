package app.core

/** Events from a photo or media group bubble of the chat room. */
sealed interface MediaData2 {
    /** An event of the outgoing bubble container (such as a resend). */
    data class OutgoingMessage(val event: ChatRoomEvent2) : MediaData2
}
