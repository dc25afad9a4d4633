/*
 * Immutable data for one special offer: product, coin amount, prices, optional label and timer,
 * background image.
 */
package app.core

import org.jetbrains.compose.resources.DrawableResource

data class SpecialOffer(
    val productId: String,
    val coins: Int,
    val title: String,
    val originalPrice: String,
    val discountedPrice: String,
    val label: String?,
    val background: DrawableResource,
    val timerEndTime: Long?,
    val completionInProgress: Boolean
)
