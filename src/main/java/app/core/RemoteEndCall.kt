/*
 * Serializable call-end reason for a remote hangup, with a fixed serial name and default reason
 * text.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.sytevel.core.model.call.EndCallReason.Process.RemoteEndCall")
data class RemoteEndCall(
    override val reason: String = "Remote user ended the call"
): EndCallReason
