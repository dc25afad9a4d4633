/*
 * Serializable end-call reason for a public call ended by limited access, with a default message.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.sytevel.core.model.call.EndCallReason.Process.PublicCallTimeoutLimitedAccess")
data class PublicCallTimeoutLimitedAccess(
    override val reason: String = "Public call ended due to limited access",
) : EndCallReason
