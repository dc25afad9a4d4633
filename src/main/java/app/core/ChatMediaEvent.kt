package app.core

/** Events from a photo or media group bubble of the chat room. */
sealed interface ChatMediaEvent {
    /** An event of the outgoing bubble container (such as a resend). */
    data class OutgoingMessage(val event: OutgoingMessageEvent) : ChatMediaEvent

    /** Tap on an unlocked photo or video: open it in the media viewer. */
    data class Open(val mediaId: Long) : ChatMediaEvent

    /** Tap on locked paid media: unlock the content it stands for. */
    data class Unlock(val contentId: String?) : ChatMediaEvent

    /** Tap on the gift price of locked media: show that gift. */
    data class GiftClick(val giftId: String) : ChatMediaEvent
}
