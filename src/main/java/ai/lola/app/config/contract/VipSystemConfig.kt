/*
 * Serializable VIP system switch that stays off when the key is absent.
 */
package ai.lola.app.config.contract

import kotlinx.serialization.Serializable

@Serializable
data class VipSystemConfig(
    val enabled: Boolean = false,
)
