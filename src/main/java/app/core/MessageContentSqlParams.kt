/*
 * Flat holder of the values for one message content row; contentType and contentOrder are
 * required, and every other field may be null.
 */
package app.core

data class MessageContentSqlParams(
    val messageId: String?,
    val tempId: String?,
    val contentType: String,
    val textContent: String?,
    val textTranslate: String?,
    val giftId: String?,
    val mediaUrl: String?,
    val mediaType: String?,
    val callType: String?,
    val callDuration: Long?,
    val contentOrder: Long,
    val moderatedText: String?,
    val contentId: String?,
    val paymentType: String?,
    val isLocked: Boolean?,
    val unlockedBy: String?,
    val thumbnailUrl: String?,
    val paidContentId: String?
)
