/*
 * Wraps a coin amount as a serializable inline integer.
 */
package app.core

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@Serializable
@JvmInline
value class Coins(val value: Int) {
    companion object {
        /**
         * Clamps negatives to zero, so -5 gives Coins(0).
         */
        fun ofNonNegative(amount: Int): Coins = Coins(maxOf(0, amount))
        val ZERO = Coins(0)
    }
}
