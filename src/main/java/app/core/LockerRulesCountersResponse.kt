/*
 * A serializable payload of four integer counters, registered under a fixed serial name.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("l.o.l.a.gc7")
data class LockerRulesCountersResponse(
    val avatar: Int,
    val posts: Int,
    val stories: Int,
    val gesture: Int
)
