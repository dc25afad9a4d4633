/*
 * A serializable end-call reason for running out of coins, with a fixed serial name and default
 * text.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.sytevel.core.model.call.EndCallReason.Process.InsufficientCoins")
data class InsufficientCoins(
    override val reason: String = "Not enough money",
) : EndCallReason {}
