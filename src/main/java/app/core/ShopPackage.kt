package app.core

import kotlinx.serialization.Serializable

// Coin Packages
@Serializable
data class ShopPackage(
    val productId: String,
    val type: String,
    val price: Double,
    val coins: Int,
    val savePercent: Int? = null,
    val originalPrice: Double? = null,
    val title: String,
    val subTitle: String? = null,
    val label: String? = null,
    val timer: Int? = null
)
