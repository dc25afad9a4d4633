package app.core

/**
 * Open-addressing map with one control byte per slot, eight per long. A byte with the high bit
 * clear marks a full slot and holds the low 7 hash bits. keys and values are indexed by slot and
 * need mask + 1 entries.
 */
public sealed class ScatterHashMap {
    @JvmField
    public var size: Int = 0

    @JvmField
    public var mask: Int = 0

    /**
     * Lookups read control[word + 1], so control needs at least (mask shr 3) + 2 longs.
     */
    @JvmField
    public var control: LongArray = ControlBytes.emptyMetadata

    @JvmField
    public var keys: Array<Any?> = EmptyArrays.EMPTY_OBJECTS

    @JvmField
    public var values: Array<Any?> = EmptyArrays.EMPTY_OBJECTS

    public fun containsKey(key: Any?): Boolean {
        // 0xcc9e2d51
        val hash0 = (key?.hashCode() ?: 0) * -862048943
        val hash = hash0 xor (hash0 shl 16)
        // The low 7 bits are matched against control bytes; the remaining bits pick the start
        // slot.
        val hash2 = hash and 0x7f
        val mask = this.mask
        var index = (hash ushr 7) and mask
        var probe = 0
        while (true) {
            // Load the group of 8 metadata bytes starting at index and find bytes matching hash2
            val metadata = this.control
            val word = index shr 3
            val shift = (index and 7) shl 3
            val low = metadata[word] ushr shift
            // Joins the 8 bytes starting at index from two longs. Example: index 10 gives word 1
            // and shift 16, so bytes 10..15 come from word 1 and bytes 16..17 from word 2. When
            // shift is 0, shl 64 would not shift at all, so the mask term clears that half.
            val group = ((metadata[word + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or low
            val x = (hash2 * 0x0101010101010101L) xor group
            // Bytes equal to hash2 became zero in x. This sets their high bit, and a rare false
            // match is weeded out by the key comparison.
            var mt = x.inv() and (x - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L
            while (mt != 0L) {
                // Dividing the bit position by 8 gives the byte offset inside the group.
                val trailingZeros = mt.countTrailingZeroBits() shr 3
                val entryIndexInMask = (trailingZeros + index) and mask
                if (keys[entryIndexInMask] == key) {
                    return true
                }
                // Clears the lowest set bit, which moves on to the next candidate.
                mt = mt and (mt - 1L)
            }

            // Stop once the group contains an empty slot
            if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                return false
            }
            // The step grows by 8 each round: offsets 8, 16, 24 and so on from the previous start.
            probe += 8
            index = (index + probe) and mask
        }
    }

    public operator fun get(key: Any?): Any? {
        var probe = 0
        // 0xcc9e2d51
        val hash0 = (key?.hashCode() ?: 0) * -862048943
        val hash = hash0 xor (hash0 shl 16)
        val hash2 = hash and 0x7f
        val mask = this.mask
        var index = hash ushr 7
        while (true) {
            val start = index and mask
            val metadata = this.control
            val word = start shr 3
            val shift = (start and 7) shl 3
            val low = metadata[word] ushr shift
            val group = ((metadata[word + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or low
            val x = (hash2 * 0x0101010101010101L) xor group
            var mt = x.inv() and (x - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L
            while (mt != 0L) {
                val trailingZeros = mt.countTrailingZeroBits() shr 3
                val entryIndexInMask = (trailingZeros + start) and mask
                if (keys[entryIndexInMask] == key) {
                    return values[entryIndexInMask]
                }
                mt = mt and (mt - 1L)
            }

            if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                return null
            }
            probe += 8
            index = start + probe
        }
    }

    public fun capacity(): Int = mask

    public fun count(): Int = size

    /**
     * Returns `true` if this map contains no entries, `false` otherwise.
     */
    public fun isEmpty(): Boolean = size == 0

    /**
     * Compares the specified [other] with this map for equality. Two maps are considered
     * equal if they have the same size and every key of this map is present in [other]
     * and maps to an equal value there.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ScatterHashMap) return false
        if (other.size != size) return false

        val keys = this.keys
        val values = this.values
        val metadata = this.control
        val lastIndex = metadata.size - 2
        for (i in 0..lastIndex) {
            var slot = metadata[i]
            // A word is skipped when every byte has the high bit set and bit 0 clear, because such
            // a word holds no full slot.
            if (slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                // The last scanned word yields 7 slots and the others 8. Example: i == lastIndex
                // gives (0).inv() ushr 31 = 1, so bitCount is 7.
                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until bitCount) {
                    if (slot and 0xffL < 128L) {
                        val index = (i shl 3) + j
                        val key = keys[index]
                        val value = values[index]
                        // other[key] == null cannot tell a null value from a missing key, so
                        // containsKey decides.
                        if (value == null) {
                            if (other[key] != null || !other.containsKey(key)) {
                                return false
                            }
                        } else if (value != other[key]) {
                            return false
                        }
                    }
                    slot = slot shr 8
                }
                if (bitCount != 8) {
                    break
                }
            }
        }

        return true
    }

    /**
     * Computes a hash value for this map. The hash value of the map is computed by summing
     * the hash values of its entries.
     */
    override fun hashCode(): Int {
        var hashCode = 0

        val keys = this.keys
        val values = this.values
        val metadata = this.control
        val lastIndex = metadata.size - 2
        for (i in 0..lastIndex) {
            var slot = metadata[i]
            if (slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until bitCount) {
                    if (slot and 0xffL < 128L) {
                        val index = (i shl 3) + j
                        val k = keys[index]
                        val v = values[index]
                        // Each entry adds key hash xor value hash, with null as 0. The sum does
                        // not depend on slot order.
                        hashCode += (k?.hashCode() ?: 0) xor (v?.hashCode() ?: 0)
                    }
                    slot = slot shr 8
                }
                if (bitCount != 8) {
                    break
                }
            }
        }

        return hashCode
    }

    /**
     * Returns a string representation of this map. The string representation consists
     * of a list of key/value pairs in the order they appear in the map, separated by
     * ", " (comma and space), the whole enclosed in curly braces "{}". Each key/value
     * pair is rendered as the key, an equals sign '=', and the value.
     */
    override fun toString(): String {
        if (isEmpty()) {
            return "{}"
        }

        val s = StringBuilder()
        s.append('{')

        var count = 0

        val keys = this.keys
        val values = this.values
        val metadata = this.control
        val lastIndex = metadata.size - 2
        for (i in 0..lastIndex) {
            var slot = metadata[i]
            if (slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until bitCount) {
                    if (slot and 0xffL < 128L) {
                        val index = (i shl 3) + j
                        var k: Any? = keys[index]
                        var v: Any? = values[index]
                        // A map holding itself prints "(this)" instead of recursing without end.
                        if (k === this) {
                            k = "(this)"
                        }
                        s.append(k)
                        s.append("=")
                        if (v === this) v = "(this)"
                        s.append(v)
                        count++
                        if (count < size) {
                            s.append(',').append(' ')
                        }
                    }
                    slot = slot shr 8
                }
                if (bitCount != 8) {
                    break
                }
            }
        }

        s.append('}')
        return s.toString()
    }
}
