/*
 * Serializable call-end record holding call id, timestamp and two reason strings.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class CallEndClientEvent(
    val callId: CallId,
    val timestamp: Timestamp,
    val reason: String,
    val clientReason: String,
)
