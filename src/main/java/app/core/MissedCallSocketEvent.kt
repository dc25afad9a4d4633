/*
 * Serializable payload for a missed call: its id, timestamp and caller.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class MissedCallSocketEvent(
    val callId: String,
    val timestamp: Long,
    val caller: MissedCallCaller
)
