package app.core

/**
 * One line item of a GA4 ecommerce event (see [PurchaseTracker.logPurchase]).
 */
data class AnalyticsItem(
    val id: String,
    val name: String,
    val price: Double,
    val quantity: Long,
    val category: String,
)
