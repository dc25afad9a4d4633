/*
 * Holds three typed values as a serializable data class, printed as (first, second, third).
 */
package app.core

import java.io.Serializable

data class ValueTriple<out A, out B, out C>(
    val first: A,
    val second: B,
    val third: C
) : Serializable {
    override fun toString(): String = "($first, $second, $third)"
}
