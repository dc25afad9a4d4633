/*
 * Serializable navigation arguments; fields left out when decoding take the defaults false and
 * "unknown".
 */
package ai.lola.app.feature.coinshop.navigation

import kotlinx.serialization.Serializable

@Serializable
data class CoinShopArgs(
    val navigatingFromTab: Boolean = false,
    val source: String = "unknown",
)
