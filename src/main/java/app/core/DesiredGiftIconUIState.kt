/*
 * Immutable holder that bundles a price, a gift id and a URL.
 */
package app.core

data class DesiredGiftIconUIState(
    val price: Price,
    val giftId: GiftId,
    val giftUrl: Url
)
