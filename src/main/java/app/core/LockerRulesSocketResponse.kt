/*
 * Serializable record pairing a profile id with a LockerRulesResponse, under a fixed serial name.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("l.o.l.a.mc7")
data class LockerRulesSocketResponse(
    val profileId: String,
    val lockerRules: LockerRulesResponse
)
