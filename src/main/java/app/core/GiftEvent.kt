/*
 * Gift events, either a click or a send, each tagged with its source screen.
 */
package app.core

sealed interface GiftEvent {
    data class ClickGift(
        val gift: Gift,
        val sourceScreen: String
    ) : GiftEvent

    data class SendGift(
        val gift: Gift,
        val sourceScreen: String
    ) : GiftEvent
}
