/*
 * Serializable purchase payload; receipt, signed transaction and platform may be null.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class ShopPurchaseRequest(
    val productId: String,
    val transactionId: String,
    val originalTransactionId: String,
    val receiptData: String? = null,
    val signedTransaction: String? = null,
    val platform: String? = null,
)
