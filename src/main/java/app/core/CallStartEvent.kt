/*
 * Serializable record pairing a call's identifier with the moment it started.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class CallStartEvent(val callId:CallId, val timestamp: Timestamp)
