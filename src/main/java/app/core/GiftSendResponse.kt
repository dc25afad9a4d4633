package app.core

import kotlinx.serialization.Serializable

/**
 * gift/send's answer: the chat and message that carry the sent gift.
 */
@Serializable
data class GiftSendResponse(
    val chatId: String? = null,
    val messageId: String? = null,
)
