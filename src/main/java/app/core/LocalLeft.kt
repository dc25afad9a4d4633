/*
 * Serializable end-call reason for the local user leaving, with fixed default text.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.sytevel.core.model.call.EndCallReason.Process.LocalLeft")
public data class LocalLeft(
    override val reason: String = "Click End Call"
) : EndCallReason
