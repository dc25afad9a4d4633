/*
 * Holds target, current and missing counters plus a lock flag, decoded with kotlinx serialization.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class LockerRulesResponse(
    val target: LockerRulesCountersResponse,
    val current: LockerRulesCountersResponse,
    val missing: LockerRulesCountersResponse,
    val lock: Boolean
)
