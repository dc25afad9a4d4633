package app.core

/** A finished store transaction as the purchase result carries it. */
data class StoreTransaction2(
    val id: String,
    val purchaseToken: String,
    val productId: String,
    val purchaseTime: String,
    val transactionIdentifier: String,
    val platform: String,
)
