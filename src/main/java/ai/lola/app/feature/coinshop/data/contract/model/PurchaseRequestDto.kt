package ai.lola.app.feature.coinshop.data.contract.model

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

/**
 * Request payload describing a completed store purchase.
 */
@Immutable
@Serializable
data class PurchaseRequestDto(
    val productId: String,
    val transactionId: String,
    val originalTransactionId: String,
    val receiptData: String? = null,
    val signedTransaction: String? = null,
    val platform: String? = null,
)
