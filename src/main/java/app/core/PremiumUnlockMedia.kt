/*
 * Holds one media item's payment, lock, gift, message and ordering fields as an immutable value.
 */
package app.core

data class PremiumUnlockMedia(
    val mediaId: Long,
    val isPaid: Boolean,
    val isLocked: Boolean,
    val contentId: String?,
    val giftUrl: String?,
    val giftPrice: Int?,
    val messageKey: String?,
    val contentOrder: Int,
    val messageDbId: Long?
)
