/*
 * End-call reason for a call rejected while the app is in the background; SerialName fixes its
 * serialized type name.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.sytevel.core.model.call.EndCallReason.General.Security")
data class SecurityReason(override val reason: String = "Call was rejected because the app is in the background") : EndCallReason.General {
    override fun toString(): String = "Security(reason=$reason)"
}
