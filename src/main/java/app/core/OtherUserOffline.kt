/*
 * Declares an EndCallReason whose encoded type name is pinned by SerialName instead of being taken
 * from the class's package, with a default reason text.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.sytevel.core.model.call.EndCallReason.General.OtherUserOffline")
data class OtherUserOffline(override val reason: String = "Call ended for an unknown reason") : EndCallReason
