/*
 * Int-backed serializable duration wrapper whose fromNonNegative factory clamps negatives to zero,
 * so -5 yields a value equal to ZERO.
 */
package app.core

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class TimeDuration(
    val value: Int,
) {
    override fun toString(): String = "Duration(value=$value)"

    companion object {
        val ZERO: TimeDuration = TimeDuration(0)
        fun fromNonNegative(value: Int): TimeDuration = TimeDuration(value.coerceAtLeast(0))
    }
}
