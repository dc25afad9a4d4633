/*
 * Decodes a byte range as UTF-8 into a String in one pass. Truncated, overlong, surrogate or
 * out-of-range sequences and bad lead bytes become U+FFFD instead of throwing. The sign-extended
 * lead byte selects the sequence length, chars go into a preallocated array, and only the written
 * prefix is returned. An out-of-bounds range throws `IndexOutOfBoundsException`.
 */
package app.core

fun ByteArray.decodeUtf8(startIndex: Int = 0, endIndex: Int = this.size): String {
    // An empty range (start equal to end) passes this check and yields an empty string.
    if (startIndex < 0 || endIndex > this.size || startIndex > endIndex) {
        throw IndexOutOfBoundsException("size=${this.size} beginIndex=$startIndex endIndex=$endIndex")
    }

    // One char per input byte is enough: 1-, 2- and 3-byte sequences yield one char, 4-byte
    // sequences yield two, and each U+FFFD consumes at least one byte.
    val result = CharArray(endIndex - startIndex)
    var charIndex = 0
    var i = startIndex

    while (i < endIndex) {
        // `Byte.toInt` sign-extends, so bytes 0x80..0xFF become negative and the shift tests below
        // read their high bits. For example, 0xE2 is -30, and -30 shr 4 is -2.
        val b0 = this[i].toInt()

        // A non-negative value is ASCII; the inner loop copies the following ASCII run without
        // going back through the branch chain.
        if (b0 >= 0) {
            result[charIndex++] = b0.toChar()
            i++
            while (i < endIndex) {
                val b = this[i].toInt()
                if (b < 0) break
                result[charIndex++] = b.toChar()
                i++
            }
        } else if (b0 shr 5 == -2) {
            // 2-byte: 0xC0..0xDF
            if (i + 1 >= endIndex) {
                // The lead byte is the last byte in range, so only the lead is consumed.
                result[charIndex++] = '\uFFFD'
                i += 1
            } else {
                val b1 = this[i + 1].toInt()
                if ((b1 and 0xC0) != 0x80) {
                    result[charIndex++] = '\uFFFD'
                    // Advancing by one makes the bad second byte be read again as a lead byte.
                    i += 1
                } else {
                    // The sign-extended bits cancel in the xor. For example, C3 A9 gives (-61 shl
                    // 6) xor -87 = 0x0F69, and xor 0x0F80 gives 0xE9.
                    val codePoint = (b0 shl 6) xor b1 xor 0x0F80
                    // Overlong sequences (below 0x80) are malformed
                    result[charIndex++] = if (codePoint < 0x80) '\uFFFD' else codePoint.toChar()
                    i += 2
                }
            }
        } else if (b0 shr 4 == -2) {
            // 3-byte: 0xE0..0xEF
            if (i + 2 >= endIndex) {
                // One U+FFFD covers the truncated lead plus up to two continuation bytes that
                // follow it.
                result[charIndex++] = '\uFFFD'
                i += 1
                if (i < endIndex && (this[i].toInt() and 0xC0) == 0x80) {
                    i += 1
                    if (i < endIndex && (this[i].toInt() and 0xC0) == 0x80) i += 1
                }
            } else {
                val b1 = this[i + 1].toInt()
                if ((b1 and 0xC0) != 0x80) {
                    result[charIndex++] = '\uFFFD'
                    i += 1
                } else {
                    val b2 = this[i + 2].toInt()
                    if ((b2 and 0xC0) != 0x80) {
                        result[charIndex++] = '\uFFFD'
                        // Skips the lead and the valid second byte, so the bad third byte is read
                        // again as a lead.
                        i += 2
                    } else {
                        // For example, E2 82 AC: the three shifted, sign-extended values xor to
                        // 0xFFFE3F2C, and xor -0x1E080 leaves 0x20AC.
                        val codePoint = (b0 shl 12) xor (b1 shl 6) xor b2 xor -0x1E080
                        // Overlong sequences (below 0x800) and surrogates are malformed
                        if (codePoint < 0x800 || codePoint in 0xD800..0xDFFF) {
                            result[charIndex++] = '\uFFFD'
                        } else {
                            result[charIndex++] = codePoint.toChar()
                        }
                        i += 3
                    }
                }
            }
        } else if (b0 shr 3 == -2) {
            // 4-byte: 0xF0..0xF7
            if (i + 3 >= endIndex) {
                // One U+FFFD covers the truncated lead plus up to three continuation bytes that
                // follow it.
                result[charIndex++] = '\uFFFD'
                i += 1
                if (i < endIndex && (this[i].toInt() and 0xC0) == 0x80) {
                    i += 1
                    if (i < endIndex && (this[i].toInt() and 0xC0) == 0x80) i += 1
                    if (i < endIndex && (this[i].toInt() and 0xC0) == 0x80) i += 1
                }
            } else {
                val b1 = this[i + 1].toInt()
                if ((b1 and 0xC0) != 0x80) {
                    result[charIndex++] = '\uFFFD'
                    i += 1
                } else {
                    val b2 = this[i + 2].toInt()
                    if ((b2 and 0xC0) != 0x80) {
                        result[charIndex++] = '\uFFFD'
                        i += 2
                    } else {
                        val b3 = this[i + 3].toInt()
                        if ((b3 and 0xC0) != 0x80) {
                            result[charIndex++] = '\uFFFD'
                            // Skips three bytes, so the bad fourth byte is read again as a lead.
                            i += 3
                        } else {
                            // As in the shorter cases, the constant cancels the sign extension and
                            // the marker bits, leaving the 21-bit value.
                            val codePoint = (b0 shl 18) xor (b1 shl 12) xor (b2 shl 6) xor b3 xor 0x381F80
                            // 4-byte malformed conditions:
                            // 1. Code point > U+10FFFF
                            // 2. Surrogate range U+D800..U+DFFF
                            // 3. Overlong sequence (codePoint < 0x10000)
                            if (codePoint > 0x10FFFF || codePoint in 0xD800..0xDFFF || codePoint < 0x10000) {
                                result[charIndex++] = '\uFFFD'
                            } else if (codePoint != 0xFFFD) {
                                // Write surrogate pair directly
                                val cp = codePoint - 0x10000
                                // For example, F0 9F 98 80 gives 0x1F600; cp is 0xF600, so the
                                // high surrogate is 0xD83D and the low is 0xDE00.
                                result[charIndex++] = (0xD800 + (cp shr 10)).toChar()
                                result[charIndex++] = (0xDC00 + (cp and 0x3FF)).toChar()
                            } else {
                                result[charIndex++] = '\uFFFD'
                            }
                            i += 4
                        }
                    }
                }
            }
        } else {
            // Invalid lead: 0x80..0xBF (continuation), 0xF8..0xFF
            result[charIndex++] = '\uFFFD'
            // Each such byte gives its own U+FFFD, and decoding resumes at the very next byte.
            i += 1
        }
    }

    // Entries past `charIndex` were never written, since replacements and multi-byte sequences
    // produce fewer chars than bytes.
    return result.concatToString(0, charIndex)
}
