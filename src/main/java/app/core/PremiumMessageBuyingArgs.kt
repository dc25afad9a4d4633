/*
 * Groups a content id, a media id and an optional gift url and price.
 */
package app.core

data class PremiumMessageBuyingArgs(
    val contentId: String,
    val giftUrl: String?,
    val giftPrice: Int?,
    val mediaId: Long,
)
