/*
 * Wraps a follower count as an inline serializable value whose only public factory clamps negative
 * input to zero.
 */
package app.core

import kotlin.math.max
import kotlinx.serialization.Serializable

/** Follower count. */
@JvmInline
@Serializable
value class FollowersCount private constructor(val value: Int) {
    companion object {
        /** Clamp [value] to >= 0. */
        fun of(value: Int): FollowersCount = FollowersCount(max(0, value))
    }
}
