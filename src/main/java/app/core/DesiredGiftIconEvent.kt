/*
 * Events of an icon: a click, or a gift send, each carrying a screen name.
 */
package app.core

sealed interface DesiredGiftIconEvent {
    data class Click(val screenName: String) : DesiredGiftIconEvent
    data class SendGift(val giftId: String, val screenName: String) : DesiredGiftIconEvent
}
