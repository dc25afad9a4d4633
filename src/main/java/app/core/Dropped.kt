/*
 * End-call reason for a dropped call, serialized under a fixed SerialName with default text.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.sytevel.core.model.call.EndCallReason.Process.Dropped")
public data class Dropped(
    override val reason: String = "Call dropped"
) : EndCallReason
