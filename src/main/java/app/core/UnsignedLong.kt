/*
 * Wraps a Long as an inline value class, delegating ordering and base-10 text to the Unsigned
 * helpers.
 */
package app.core

@JvmInline
value class UnsignedLong(
    val value: Long
) : Comparable<UnsignedLong> {
    override fun compareTo(other: UnsignedLong): Int {
        return Unsigned.compareUnsigned(value, other.value)
    }

    override fun toString(): String {
        return Unsigned.unsignedToString(value, 10)
    }

    companion object
}
