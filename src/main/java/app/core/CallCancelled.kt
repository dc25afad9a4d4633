/*
 * The end-call reason for a call its caller cancelled; @SerialName sets the name it is serialized
 * under.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.sytevel.core.model.call.EndCallReason.Process.CallCancelled")
public data class CallCancelled(
    override val reason: String = "Call was cancelled by the caller"
) : EndCallReason
