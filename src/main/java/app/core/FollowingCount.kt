package app.core

import kotlin.jvm.JvmInline
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The constructor keeps negative values as given; use coerceNonNegative to clamp them to zero.
 */
@Serializable
@SerialName("l.o.l.a.vl5")
@JvmInline
value class FollowingCount(val value: Int) {
    companion object {
        /** Creates a count, replacing negative values with zero. */
        fun coerceNonNegative(value: Int): FollowingCount = FollowingCount(maxOf(0, value))
    }
}
