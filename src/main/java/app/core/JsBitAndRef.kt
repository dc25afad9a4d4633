/*
 * Stateless callable that returns the bitwise AND of two Long values, so 12 and 10 gives 8.
 */
package app.core

object JsBitAndRef {
    operator fun invoke(value: Long, other: Long): Long = value and other
}
