/*
 * Wraps an integer price; normalize clamps negatives to zero, so -5 becomes Price(0).
 */
package app.core

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@JvmInline
@Serializable
value class Price(val value: Int) {
    override fun toString(): String = value.toString()

    companion object {
        val DEFAULT_VALUE: Price = Price(0)

        fun normalize(raw: Int): Price = Price(raw.coerceAtLeast(0))
    }
}
