/*
 * Serializable wrapper whose shop field holds the list of shop configurations.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class ShopConfigResponse(
    val shop: List<ShopConfiguration>
)
