/*
 * Zero-filling right shift of a Long that ignores the sign, so -1 by 60 gives 15.
 */
package app.core

object JsUnsignedShiftRightRef {
    operator fun invoke(value: Long, bitCount: Int): Long = value ushr bitCount
}
