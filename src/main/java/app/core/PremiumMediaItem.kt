package app.core

/**
 * One image or video of the chat as a media viewer page. [mediaId] keys the page; [isPaid],
 * [isLocked] and the gift fields drive the premium unlock; [sensitive] hides the content until
 * the viewer confirms.
 */
data class PremiumMediaItem(
    val mediaId: Long,
    val messageKey: String?,
    val messageDbId: Long?,
    val contentOrder: Int,
    val url: String?,
    val thumbnailUrl: String?,
    val isFromOther: Boolean,
    val isVideo: Boolean,
    val isPaid: Boolean,
    val isLocked: Boolean,
    val giftUrl: String?,
    val giftPrice: Int?,
    val giftId: String?,
    val contentId: String?,
    val sensitive: Boolean,
    /** Locked paid media shows blurred; the viewer blurs every such page. */
    val isBlurEnabled: Boolean = true,
) {
    /** The viewer can buy it: someone else's locked paid media with a content id to unlock. */
    val canUnlock: Boolean
        get() = isPaid && isLocked && isFromOther && contentId != null
}
