/*
 * Stateless callable that returns the bitwise OR of two Long values, so 12 and 10 gives 14.
 */
package app.core

object JsBitOrRef {
    operator fun invoke(value: Long, other: Long): Long = value or other
}
