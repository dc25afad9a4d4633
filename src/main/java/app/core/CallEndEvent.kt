package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Call End Event
 */
@Serializable
@SerialName("l.o.l.a.vo0")
data class CallEndEvent(
    val callId: CallId,
    val timestamp: Timestamp,
    val reason: String,
    val clientReason: String? = null
)
