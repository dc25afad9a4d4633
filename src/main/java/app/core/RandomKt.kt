/*
 * Adds unsigned int and long random draws on top of RandomSource's signed nextInt and nextLong.
 * The inclusive-range functions turn a range into half-open bounds and call the between functions.
 * Those functions check the bounds, shift them into signed space and make a bounded signed draw.
 * Bounds where untilExclusive is not above fromInclusive, including equal bounds, throw
 * IllegalArgumentException.
 */
package app.core

import kotlin.ranges.UIntRange
import kotlin.ranges.ULongRange

public fun checkUIntRangeBounds(fromInclusive: UInt, untilExclusive: UInt) {
    if (untilExclusive <= fromInclusive) throw IllegalArgumentException(boundsErrorMessage(fromInclusive, untilExclusive).toString())
}

public fun checkULongRangeBounds(fromInclusive: ULong, untilExclusive: ULong) {
    if (untilExclusive <= fromInclusive) throw IllegalArgumentException(boundsErrorMessage(fromInclusive, untilExclusive).toString())
}

public fun RandomSource.nextRandomUInt(): UInt = nextInt().toUInt()

public fun RandomSource.nextUIntInRange(range: UIntRange): UInt {
    if (range.isEmpty()) throw IllegalArgumentException("Cannot get random in empty range: $range")

    return when {
        // When last is below MAX, last + 1u cannot wrap, so 3u..7u becomes the half-open [3, 8).
        range.last < UInt.MAX_VALUE -> nextUIntBetween(range.first, range.last + 1u)
        // Here last is MAX, so the bounds shift down by one and the result shifts back up: 5u..MAX
        // draws from [4, MAX) and then adds 1.
        range.first > UInt.MIN_VALUE -> nextUIntBetween(range.first - 1u, range.last) + 1u
        else -> nextRandomUInt()
    }
}

public fun RandomSource.nextUIntBetween(fromInclusive: UInt, untilExclusive: UInt): UInt {
    checkUIntRangeBounds(fromInclusive, untilExclusive)

    // Flipping the sign bit maps unsigned order onto signed order, so the signed draw can be reused
    val signed = nextInt(fromInclusive.toInt() xor Int.MIN_VALUE, untilExclusive.toInt() xor Int.MIN_VALUE)
    // Undoing the flip restores unsigned values: a signed Int.MIN_VALUE becomes 0u and
    // Int.MAX_VALUE becomes UInt.MAX_VALUE.
    return (signed xor Int.MIN_VALUE).toUInt()
}

public fun RandomSource.nextRandomULong(): ULong = nextLong().toULong()

public fun RandomSource.nextULongInRange(range: ULongRange): ULong {
    if (range.isEmpty()) throw IllegalArgumentException("Cannot get random in empty range: $range")

    return when {
        range.last < ULong.MAX_VALUE -> nextULongBetween(range.first, range.last + 1u)
        // This is the same shift as for UInt; only the full 0..ULong.MAX_VALUE range falls through
        // to a raw draw.
        range.first > ULong.MIN_VALUE -> nextULongBetween(range.first - 1u, range.last) + 1u
        else -> nextRandomULong()
    }
}

public fun RandomSource.nextULongBetween(fromInclusive: ULong, untilExclusive: ULong): ULong {
    checkULongRangeBounds(fromInclusive, untilExclusive)

    // Flipping the sign bit maps unsigned order onto signed order, so the signed draw can be reused
    val signed = nextLong(fromInclusive.toLong() xor Long.MIN_VALUE, untilExclusive.toLong() xor Long.MIN_VALUE)
    return (signed xor Long.MIN_VALUE).toULong()
}
