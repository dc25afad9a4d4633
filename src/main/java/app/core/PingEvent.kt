/*
 * Ping record whose timestamp defaults to the current epoch milliseconds at each construction.
 */
package app.core

import kotlinx.serialization.Serializable

/**
 * Every other field defaults to null, so PingEvent() carries only the time.
 */
@Serializable
data class PingEvent(
    val timestamp: Long = kotlin.time.Clock.System.now().toEpochMilliseconds(),
    val clientId: String? = null,
    val callId: String? = null,
    val appStatus: AppStatus? = null,
)
