/*
 * Holds one GA4 item's id, name, price, quantity and category.
 */
package app.core

data class Ga4Item(
    val itemId: String,
    val itemName: String,
    val price: Double,
    val quantity: Long,
    val itemCategory: String,
)
