/*
 * Serializable event under a fixed serial name, carrying earnings and the user. Call and match
 * rewards balance are optional and null when absent.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("l.o.l.a.so4")
data class EarningsEvent(
    val earnings: Int,
    val user: EarningsUser,
    val call: EarningsCall? = null,
    val matchRewardsBalance: Int? = null,
)
