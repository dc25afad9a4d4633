/*
 * Stores float values under object keys in an open-addressed hash table whose slot states are kept
 * as metadata bytes, eight to a Long. findIndex hashes a key, splits the hash into a start index
 * and a 7-bit tag, and scans the metadata one group of eight slots at a time. contains and
 * getOrDefault are built on findIndex. equals, hashCode and toString instead walk every metadata
 * group directly and read keys and values at the same slot index, so the three arrays must stay
 * aligned slot for slot.
 */
package app.core

abstract class ScatterMapBase {

    /**
     * ANDed into every probe index so that probing wraps around the table.
     */
    @JvmField var mask = 0
    @JvmField var _size = 0
    /**
     * Slot-state bytes, eight per Long; findIndex also reads the word after a group, so one extra
     * word trails the last group.
     */
    @JvmField var metadata = LongArrays.emptyMetadata
    @JvmField var keys = ObjectArrays.empty
    /**
     * Parallel to keys: the value stored under keys[i] is values[i].
     */
    @JvmField var values = FloatArrays.empty

    val capacity: Int get() = mask
    val size: Int get() = _size

    operator fun contains(key: Any?): Boolean = findIndex(key) >= 0

    internal fun findIndex(key: Any?): Int {
        // Start at a location in the table derived from the key's hash and probe group by group
        // to find an empty slot or slot containing this key
        val hashCode = (key?.hashCode() ?: 0) * -862048943
        // Folds the low 16 bits into the high half; the low 7 bits then become the tag h2 and the
        // rest the start index, e.g. hash 0x1234 gives h2 0x34 and index 0x24.
        val hash = hashCode xor (hashCode shl 16)
        val m = mask
        val h2 = hash and 0x7F
        var index = hash ushr 7
        var probeOffset = 0
        while (true) {
            index = index and m
            // Read a group's metadata at once
            val offset = index shr 3
            val bitOffset = (index and 7) shl 3
            // Joins the tail of one word with the head of the next so a group can start at any
            // slot: for index 13, bitOffset is 40, giving slots 13 to 15 from word 1 and 16 to 20
            // from word 2. When bitOffset is 0, a shift by 64 would act as a shift by 0, so the
            // sign term forces that half to zero.
            val bitmask = ((metadata[offset + 1] shl (64 - bitOffset)) and (-(bitOffset.toLong()) shr 63)) or
                (metadata[offset] ushr bitOffset)
            // Create a match mask for the current metadata slot and the lower 7 bits of the hash
            // This creates a match mask telling us which keys in the slot match h2
            val x = (h2.toLong() * 0x0101010101010101L) xor bitmask
            // Bytes of x are zero exactly where a metadata byte equals h2; this expression flags
            // those bytes, and each candidate is then confirmed by comparing the key itself.
            var match = x.inv() and (x - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L
            // Since m[i].eq(h2) returns false if m[i].isDeleted() or m[i].isEmpty()
            // we end up with a mask containing only populated slots matching our key
            while (match != 0L) {
                // Each slot is one byte, so the trailing zero count divided by eight gives the
                // slot within the group.
                val slot = match.countTrailingZeroBits() shr 3
                val entrySlot = (index + slot) and m
                if (keys[entrySlot] == key) return entrySlot
                // Clears the lowest flagged byte to move on to the next candidate.
                match = match and (match - 1L)
            }
            // Groups always contain at least one slot in EMPTY state
            if ((bitmask and (bitmask.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) return -1
            probeOffset += 8
            // The step grows by 8 each round, so start offsets run 0, 8, 24, 48 before masking.
            index += probeOffset
        }
    }

    fun getOrDefault(key: Any?, defaultValue: Float): Float {
        val index = findIndex(key)
        return if (index >= 0) values[index] else defaultValue
    }

    fun isEmpty(): Boolean = _size == 0

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ScatterMapBase) return false
        if (other.size != size) return false
        val keys = keys
        val values = values
        val metadata = metadata
        val lastIndex = metadata.size - 2
        for (group in 0..lastIndex) {
            var slot = metadata[group]
            // Skip groups in which no slot is full
            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // Gives 8 for every group but the last and 7 for the last, e.g. with lastIndex 3,
                // group 3 yields 0.inv() ushr 31 = 1.
                val bitCount = 8 - ((group - lastIndex).inv() ushr 31)
                for (j in 0 until bitCount) {
                    // A slot is full when its metadata byte has the high bit clear
                    if ((slot and 0xFFL) < 0x80L) {
                        val index = (group shl 3) + j
                        if (values[index] != other.getOrDefault(keys[index], Float.NaN)) return false
                    }
                    slot = slot shr 8
                }
                // A short count marks the final group, so nothing remains to compare.
                if (bitCount != 8) return true
            }
        }
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        val keys = keys
        val values = values
        val metadata = metadata
        val lastIndex = metadata.size - 2
        for (group in 0..lastIndex) {
            var slot = metadata[group]
            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                val bitCount = 8 - ((group - lastIndex).inv() ushr 31)
                for (j in 0 until bitCount) {
                    if ((slot and 0xFFL) < 0x80L) {
                        val index = (group shl 3) + j
                        val k = keys[index]
                        val v = values[index]
                        // Summing the per-entry hashes makes the result independent of slot order;
                        // a null key contributes 0 through Kotlin's nullable hashCode.
                        result += v.hashCode() xor k.hashCode()
                    }
                    slot = slot shr 8
                }
                if (bitCount != 8) return result
            }
        }
        return result
    }

    override fun toString(): String {
        if (isEmpty()) return "{}"
        val s = StringBuilder().append('{')
        var i = 0
        val keys = keys
        val values = values
        val metadata = metadata
        val lastIndex = metadata.size - 2
        for (group in 0..lastIndex) {
            var slot = metadata[group]
            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                val bitCount = 8 - ((group - lastIndex).inv() ushr 31)
                for (j in 0 until bitCount) {
                    if ((slot and 0xFFL) < 0x80L) {
                        val index = (group shl 3) + j
                        val k = keys[index]
                        val v = values[index]
                        // Prints a self-reference as (this) instead of recursing into this
                        // toString.
                        s.append(if (k === this) "(this)" else k).append('=').append(v)
                        i++
                        if (i < _size) s.append(',').append(' ')
                    }
                    slot = slot shr 8
                }
                if (bitCount != 8) break
            }
        }
        return s.append('}').toString()
    }
}
