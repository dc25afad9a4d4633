/*
 * Serializable value holding three integer decline counters, per call, per session and session
 * total, each defaulting to zero.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("l.o.l.a.ko0")
data class CallDeclineLimit(
        val individualCurrentCall: Int = 0,
        val individualCurrentSession: Int = 0,
        val totalCurrentSession: Int = 0,
)
