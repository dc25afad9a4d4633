/*
 * Holds a product id and an optional purchase time; toString labels it as a non-subscription
 * transaction.
 */
package app.core

public data class RevenueCatTransaction(
    val productId: String,
    val purchaseMillis: Long?
) {
    override fun toString(): String =
        "RevenueCatNonSubscriptionTransaction(productId=$productId, purchaseMillis=$purchaseMillis)"
}
