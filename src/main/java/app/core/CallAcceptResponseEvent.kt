/*
 * Serializable response to a call-accept request; status and code default to -1 and empty, and the
 * nested payload carries a message.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("l.o.l.a.cn0")
data class CallAcceptResponseEvent(
    val status: Int = -1,
    val code: String = "",
    val payload: Payload = Payload()
) {
    @Serializable
    @SerialName("com.sytevel.core.model.call.CallAcceptResponseEvent.Payload")
    data class Payload(val message: String = "")
}
