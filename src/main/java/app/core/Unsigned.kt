package app.core

/**
 * Compares [a] and [b] as unsigned values.
 */
public fun compareUnsigned(a: Int, b: Int): Int =
    (a xor Int.MIN_VALUE).compareTo(b xor Int.MIN_VALUE)

/**
 * Compares [a] and [b] as unsigned values.
 */
public fun compareUnsigned(a: Long, b: Long): Int =
    (a xor Long.MIN_VALUE).compareTo(b xor Long.MIN_VALUE)

/**
 * Converts an unsigned long number represented by [value] to a [Double] value.
 */
public fun unsignedToDouble(value: Long): Double {
    // The top 53 bits convert exactly and scaling by 2^11 is exact, so only the final add rounds.
    val high = (value ushr 11).toDouble() * (1L shl 11)
    val low = (value and ((1L shl 11) - 1)).toDouble()
    return high + low
}

/**
 * Returns a string representation of the unsigned long number represented by [value] in respect to the given [radix].
 */
public fun unsignedToString(value: Long, radix: Int): String {
    if (value >= 0) return value.toString(radix)
    // Divide the number by radix first, converts quotient and remainder to String
    // with given radix and concat them to the result
    val quotient = ((value ushr 1) / radix) shl 1
    // Remainder lies in [0, 2*radix): for 2^64-1, radix 10, quotient 1844674407370955160 leaves
    // 15, giving ...161 and digit 5.
    val remainder = (value - quotient * radix)
    return if (remainder >= radix) {
        (quotient + 1).toString(radix) + (remainder - radix).toString(radix)
    } else
        quotient.toString(radix) + remainder.toString(radix)
}
