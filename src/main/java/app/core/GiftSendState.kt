package app.core

/** Whether the chat room recommends sending a gift. */
data class GiftSendState(val isVisible: Boolean)
