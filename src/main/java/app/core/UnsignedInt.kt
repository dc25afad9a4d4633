/*
 * Wraps an Int and reads its bits as unsigned when comparing and printing.
 */
package app.core

@JvmInline
@Suppress(
    "NOTHING_TO_INLINE"
)
public value class UnsignedInt
public constructor(
    public val value: Int
) : Comparable<UnsignedInt> {
    public companion object

    // Unsigned order: -1 becomes 4294967295, so it sorts above 0.
    public override inline operator fun compareTo(
        other: UnsignedInt
    ): Int = value.toUInt().compareTo(other.value.toUInt())

    public override inline fun toString(): String =
        value.toUInt().toString()
}
