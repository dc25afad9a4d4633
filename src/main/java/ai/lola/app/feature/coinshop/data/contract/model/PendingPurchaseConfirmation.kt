/*
 * Serializable, immutable record holding profile, product and transaction ids, a platform string
 * and a creation time in milliseconds.
 */
package ai.lola.app.feature.coinshop.data.contract.model

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

/**
 * Receipt data and signed transaction default to null, so either may be absent from decoded input.
 */
@Serializable
@Immutable
data class PendingPurchaseConfirmation(
  val profileId: String,
  val productId: String,
  val transactionId: String,
  val originalTransactionId: String,
  val receiptData: String? = null,
  val signedTransaction: String? = null,
  val platform: String,
  val createdAtMillis: Long,
)
