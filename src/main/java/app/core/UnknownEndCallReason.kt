/*
 * Serializable EndCallReason for an unknown cause, with a default reason text.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.sytevel.core.model.call.EndCallReason.General.Unknown")
data class UnknownEndCallReason(
    override val reason: String = "Call ended for an unknown reason"
) : EndCallReason {
    /**
     * Replaces the generated data-class text with a shorter form.
     */
    override fun toString(): String = "Unknown(reason=$reason)"
}
