/*
 * Left-shifts a Long; only the low six bits of bitCount apply, so 1 by 3 gives 8 and a count of 64
 * leaves the value unchanged.
 */
package app.core

object JsShiftLeftRef {
    operator fun invoke(value: Long, bitCount: Int): Long = value shl bitCount
}
