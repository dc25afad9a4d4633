/*
 * Holds the immutable display state of the get-coins screen. Defaults are empty strings, level 1,
 * zero discount, no timer and no error.
 */
package app.core

import ai.lola.app.feature.coinshop.ui.get_coins.OfferType

/**
 * UI State for Get Coins Screen
 * */
data class GetCoinsUiState(
    val productId: String = "",
    val packageName: String = "",
    val offerType: OfferType = OfferType.Other,
    val price: String = "",
    val originalPrice: String? = null,
    val title: String = "",
    val level: Int = 1,
    val discount: Int = 0,
    val timerEndTime: Long? = null,
    val isLoading: Boolean = false,
    val isPurchasing: Boolean = false,
    val error: String? = null
) {
    val priceText: String
        get() = price

    /**
     * Returns true only once a non-empty product id is set, so the default empty id yields false.
     */
    fun hasProductId(): Boolean = productId.isNotEmpty()
}
