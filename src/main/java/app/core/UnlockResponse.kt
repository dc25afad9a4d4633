package app.core

import kotlinx.serialization.Serializable

/**
 * The media item a paid unlock opened (chat/paid/messages), with the message that holds it.
 */
@Serializable
data class UnlockResponse(
    val type: String? = null,
    val url: String? = null,
    val thumbnailUrl: String? = null,
    val contentId: String? = null,
    val giftId: String? = null,
    val priceType: String? = null,
    val isLocked: Boolean? = null,
    val unlockedBy: List<String>? = null,
    val message: MessageResponse? = null,
)
