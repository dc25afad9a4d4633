/*
 * Describes a serializable call-start response holding an integer status that defaults to -1, a
 * string code and a nested payload, with every field defaulted so it may be absent when decoding.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// ---------------------------------------------------------------------------
// Response envelope
// ---------------------------------------------------------------------------
@Serializable
@SerialName(value = "l.o.l.a.b11")
data class CallStartResponseEvent(
    val status: Int = -1,
    val code: String = "",
    val payload: Payload = Payload(),
) {
    /**
     * Payload carries only a message, empty by default.
     */
    @Serializable
    @SerialName(value = "com.sytevel.core.model.call.CallStartResponseEvent.Payload")
    data class Payload(
        val message: String = "",
    )
}
