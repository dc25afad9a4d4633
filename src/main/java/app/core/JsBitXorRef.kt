/*
 * Stateless callable that returns the bitwise XOR of two Long values, so 12 and 10 gives 6.
 */
package app.core

object JsBitXorRef {
    operator fun invoke(value: Long, other: Long): Long = value xor other
}
