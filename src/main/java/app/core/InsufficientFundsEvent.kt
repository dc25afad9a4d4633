package app.core

import kotlinx.serialization.Serializable

/**
 * Serializable payload that names the affected call by its id.
 */
@Serializable
data class InsufficientFundsEvent(
  val callId: String,
)
