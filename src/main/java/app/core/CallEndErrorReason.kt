/*
 * Serializable end-of-call reason for errors, with a default message and a fixed serial name used
 * when encoded.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.sytevel.core.model.call.EndCallReason.General.Error")
public data class CallEndErrorReason(
  override val reason: String = "Call ended due to an error",
) : EndCallReason {
  override fun toString(): String = "Error(reason=$reason)"
}
