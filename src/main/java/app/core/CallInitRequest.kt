/*
 * Serializable request carrying the recipient and call type, both required.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class CallInitRequest(
    val recipientId: String,
    val callType: String
)
