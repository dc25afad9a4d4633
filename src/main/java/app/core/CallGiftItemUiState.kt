package app.core

/**
 * One gift row of the call screen's gift messages (CallGiftMessages, drawn by CallGiftItem), built
 * by CallGiftMessagesLogic from a gift message of the call's chat: who sent it and which gift.
 */
data class CallGiftItemUiState(
    val messageId: String,
    val originalMessageId: String,
    val avatar: String,
    val name: String,
    val giftName: String,
    val giftPrice: Int,
    val iconUrl: String,
    val isFree: Boolean,
)
