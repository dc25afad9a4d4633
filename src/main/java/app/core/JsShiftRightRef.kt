/*
 * Sign-preserving right shift of a Long, so -8 by 1 gives -4; only the low six bits of bitCount
 * apply.
 */
package app.core

object JsShiftRightRef {
    operator fun invoke(value: Long, bitCount: Int): Long = value shr bitCount
}
