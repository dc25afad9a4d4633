/*
 * A serializable end-call reason with a fixed serial name and default reason text.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.sytevel.core.model.call.EndCallReason.Process.ClickEndCall")
public data class ClickEndCall(
    override val reason: String = "Click End Call"
) : EndCallReason
