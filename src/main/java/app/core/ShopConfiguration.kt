/*
 * Serializable description of a shop placement and the ShopPackage products it offers.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class ShopConfiguration(
	val brandId: Int,
	val os: String,
	val level: Int,
	val placement: String,
	val products: List<ShopPackage>
)
