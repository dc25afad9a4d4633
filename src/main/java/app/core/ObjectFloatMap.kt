/*
 * Maps object keys, null included, to float values in parallel key and value arrays, with one
 * control byte per slot packed eight to a long in metadata. findKeyIndex is the single
 * lookup-and-insert path: it probes groups of eight control bytes for the key's 7-bit hash and, on
 * a miss, claims a free slot, calling rehashIfFull first when growthLeft is zero. rehashIfFull
 * either rehashes in place or resizes, and both re-place entries through findEmptySlot. Callers
 * write values through set.
 */
package app.core

/** Open-addressing hash map from object keys to float values. */
@OptIn(ExperimentalUnsignedTypes::class)
internal class ObjectFloatMap(
    initialCapacity: Int = 6,
) : ScatterMapBase() {

    /**
     * Free slots that may still be claimed before an insert must call rehashIfFull; set by
     * updateGrowthLeft and lowered only when an insert takes a slot marked 0x80.
     */
    var growthLeft = 0

    init {
        require(initialCapacity >= 0) {
            "Capacity must be a positive value."
        }
        allocateStorage(ControlBytes.capacityForBucketCount(initialCapacity))
    }

    fun rehashIfFull() {
        // With capacity 15, size 11 gives 352 <= 375 and rehashes in place, while size 12 gives
        // 384 > 375 and resizes.
        if (capacity > 8 && size.toULong() * 32UL <= capacity.toULong() * 25UL) {
            rehashInPlace()
        } else {
            resize(ControlBytes.bucketCountForCapacity(capacity))
        }
    }

    fun rehashInPlace() {
        val metadata = metadata
        val capacity = capacity
        val keys = keys
        val values = values

        ControlBytes.convertToDeleted(metadata, capacity)

        // Every slot marked 0xFE is moved to where its hash now points,
        // slots marked 0x80 are free.
        var index = 0
        // Most recent free slot seen, reused as the scratch slot when two entries swap; -1 until
        // one is found.
        var deletedIndex = -1
        while (index != capacity) {
            val metadataIndex = index shr 3
            val shift = (index and 7) shl 3
            // Slot i's control byte is byte i and 7 of long i shr 3, so slot 13 reads long 1 at
            // shift 40.
            val m = (metadata[metadataIndex] shr shift) and 0xFFL
            if (m == 0x80L) {
                deletedIndex = index
                index++
                continue
            }
            if (m == 0xFEL) {
                val key = keys[index]
                val hashCode = (key?.hashCode() ?: 0) * -862048943
                val hash = hashCode xor (hashCode shl 16)
                val hash1 = hash ushr 7
                val targetIndex = findEmptySlot(hash1)
                val probeOffset = hash1 and capacity
                // Masked distance from the probe start, divided by 8, gives each slot's group on
                // the probe sequence; if the target and the current slot share a group, the entry
                // stays where it is.
                val newProbeIndex = ((targetIndex - probeOffset) and capacity) / 8
                val oldProbeIndex = ((index - probeOffset) and capacity) / 8
                if (newProbeIndex == oldProbeIndex) {
                    metadata[metadataIndex] = ((hash and 0x7F).toLong() shl shift) or
                        ((0xFFL shl shift).inv() and metadata[metadataIndex])
                    // Puts the low seven bytes of long 0 into the last long, with its top byte set
                    // to 0x80.
                    metadata[metadata.lastIndex] =
                        (metadata[0] and 0x00FFFFFFFFFFFFFFL) or 0x8000000000000000UL.toLong()
                } else {
                    val targetMetadataIndex = targetIndex shr 3
                    val target = metadata[targetMetadataIndex]
                    val targetShift = (targetIndex and 7) shl 3
                    // A free target takes the entry, and the emptied source slot becomes the next
                    // scratch slot.
                    if (((target shr targetShift) and 0xFFL) == 0x80L) {
                        metadata[targetMetadataIndex] = (target and (0xFFL shl targetShift).inv()) or
                            ((hash and 0x7F).toLong() shl targetShift)
                        metadata[metadataIndex] = (metadata[metadataIndex] and (0xFFL shl shift).inv()) or
                            (0x80L shl shift)

                        keys[targetIndex] = keys[index]
                        keys[index] = null
                        values[targetIndex] = values[index]
                        values[index] = 0f

                        deletedIndex = index
                    } else {
                        // A target still holding a 0xFE entry is swapped through the scratch slot,
                        // and index steps back so the swapped-in entry is handled next.
                        metadata[targetMetadataIndex] = ((hash and 0x7F).toLong() shl targetShift) or
                            (target and (0xFFL shl targetShift).inv())
                        if (deletedIndex == -1) {
                            deletedIndex = ControlBytes.findEmptySlot(metadata, index + 1, capacity)
                        }
                        // The free slot at deletedIndex serves as the swap buffer
                        keys[deletedIndex] = keys[targetIndex]
                        keys[targetIndex] = keys[index]
                        keys[index] = keys[deletedIndex]

                        values[deletedIndex] = values[targetIndex]
                        values[targetIndex] = values[index]
                        values[index] = values[deletedIndex]
                        // The entry swapped into this slot has to be processed as well.
                        index--
                    }
                    metadata[metadata.lastIndex] =
                        (metadata[0] and 0x00FFFFFFFFFFFFFFL) or 0x8000000000000000UL.toLong()
                }
            }
            index++
        }
        updateGrowthLeft()
    }

    /**
     * Returns the index of the first empty or deleted slot on the probe sequence of [hash1].
     */
    fun findEmptySlot(hash1: Int): Int {
        val capacity = capacity
        // Probing starts at hash1 masked with capacity and moves ahead by 8, 16, 24 and so on,
        // each step masked again with capacity.
        var index = hash1 and capacity
        var offset = 0
        while (true) {
            val metadata = metadata
            val metadataIndex = index shr 3
            val shift = (index and 7) shl 3
            // Reads the eight control bytes from index on, possibly spanning two longs. When shift
            // is 0, shl by 64 shifts by 0 in Kotlin, so the mask from -shift shr 63 is 0 and drops
            // the second long.
            val group = ((metadata[metadataIndex + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or
                (metadata[metadataIndex] ushr shift)
            // Flags bytes with bit 7 set and bit 6 clear, which 0x80 passes and 0xFE and 0xFF
            // fail; the lowest flag, shr 3, is the byte offset in the group.
            val empty = group and (group.inv() shl 7) and 0x8080808080808080UL.toLong()
            if (empty != 0L) {
                return (index + (empty.countTrailingZeroBits() shr 3)) and capacity
            }
            offset += 8
            index = (index + offset) and capacity
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun findKeyIndex(key: Any?): Int {
        val hashCode = (key?.hashCode() ?: 0) * -862048943
        val hash = hashCode xor (hashCode shl 16)
        // h1 picks the probe start; h2, the low 7 bits, is what an occupied slot's control byte
        // holds.
        val h1 = hash ushr 7
        val h2 = hash and 0x7F
        val capacity = capacity
        var index = h1 and capacity
        var offset = 0
        while (true) {
            val metadata = metadata
            val metadataIndex = index shr 3
            val shift = (index and 7) shl 3
            val group = ((metadata[metadataIndex + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or
                (metadata[metadataIndex] ushr shift)
            val h2Long = h2.toLong()
            val match = group xor (h2Long * 0x0101010101010101L)
            // Flags bytes equal to h2, which the xor turned to zero; flags are only candidates
            // until the key comparison, and each pass clears the lowest one.
            var matchIndex = match.inv() and (match - 0x0101010101010101L) and 0x8080808080808080UL.toLong()
            while (matchIndex != 0L) {
                val bitIndex = matchIndex.countTrailingZeroBits() shr 3
                val keyIndex = (index + bitIndex) and capacity
                if (keys[keyIndex] == key) {
                    return keyIndex
                }
                matchIndex = matchIndex and (matchIndex - 1L)
            }
            // A group holding a byte with bit 7 set and bit 1 clear, such as 0x80, ends the search
            // and the key is inserted.
            if (((group.inv() shl 6) and group and 0x8080808080808080UL.toLong()) != 0L) {
                var emptyKeyIndex = findEmptySlot(h1)
                // With no growth left and a chosen slot that is not 0xFE, the table is rehashed or
                // resized and the slot is found again.
                if (growthLeft == 0 &&
                    ((this.metadata[emptyKeyIndex shr 3] shr ((emptyKeyIndex and 7) shl 3)) and 0xFFL) != 0xFEL
                ) {
                    rehashIfFull()
                    emptyKeyIndex = findEmptySlot(h1)
                }
                size++
                val newMetadata = this.metadata
                val newMetadataIndex = emptyKeyIndex shr 3
                val previousMetadata = newMetadata[newMetadataIndex]
                val newShift = (emptyKeyIndex and 7) shl 3
                growthLeft -= if (((previousMetadata shr newShift) and 0xFFL) == 0x80L) 1 else 0
                val newCapacity = this.capacity
                val currentMetadata = ((0xFFL shl newShift).inv() and previousMetadata) or (h2Long shl newShift)
                newMetadata[newMetadataIndex] = currentMetadata
                newMetadata[(((emptyKeyIndex - 7) and newCapacity) + (newCapacity and 7)) shr 3] = currentMetadata
                // A miss returns the inverse of the claimed slot, always negative: slot 5 gives
                // -6. The key itself is written by set.
                return emptyKeyIndex.inv()
            }
            offset += 8
            index = (index + offset) and capacity
        }
    }

    fun updateGrowthLeft() {
        growthLeft = ControlBytes.growthLimitForCapacity(totalCapacity) - size
    }

    fun allocateControlBytes(numBuckets: Int) {
        metadata = if (numBuckets == 0) {
            emptyMetadata
        } else {
            // Rounds numBuckets + 15 down to a multiple of 8 bytes: 7 buckets give 16 bytes, two
            // longs, each byte starting as 0x80.
            val m = LongArray(((numBuckets + 15) and 7.inv()) shr 3)
            m.fill(0x8080808080808080UL.toLong())
            m
        }
        // Marks the end of the control bytes with 0xFF
        val metadataIndex = numBuckets shr 3
        // For 7 buckets the 0xFF marker is the top byte of long 0.
        val sentinel = 0xFFL shl ((numBuckets and 7) shl 3)
        metadata[metadataIndex] = (metadata[metadataIndex] and sentinel.inv()) or sentinel
        updateGrowthLeft()
    }

    @Suppress("UNCHECKED_CAST")
    fun allocateStorage(newCapacity: Int) {
        val newBuckets = if (newCapacity > 0) {
            maxOf(7, ControlBytes.normalizeCapacity(newCapacity))
        } else 0
        capacity = newBuckets
        allocateControlBytes(newBuckets)

        keys = arrayOfNulls(newBuckets)
        values = FloatArray(newBuckets)
    }

    fun resize(newCapacity: Int) {
        val previousMetadata = metadata
        val previousObjects = keys
        val previousValues = values

        val oldCapacity = capacity

        // allocateStorage recomputes growthLeft from the unchanged size, so reinsertion below does
        // not lower it.
        allocateStorage(newCapacity)

        val newMetadata = metadata

        val keys = keys
        val values = values

        val newCapacity = capacity

        for (i in 0 until oldCapacity) {
            if (((previousMetadata[i shr 3] shr ((i and 7) shl 3)) and 0xFFL) < 0x80L) {
                val key = previousObjects[i]
                val hashCode = (key?.hashCode() ?: 0) * -862048943
                val hash = hashCode xor (hashCode shl 16)

                val newIndex = findEmptySlot(hash ushr 7)
                val newMetadataIndex = newIndex shr 3
                val shift = (newIndex and 7) shl 3
                val currentMetadata = ((hash and 0x7F).toLong() shl shift) or
                    (newMetadata[newMetadataIndex] and (0xFFL shl shift).inv())
                newMetadata[newMetadataIndex] = currentMetadata
                newMetadata[(((newIndex - 7) and newCapacity) + (newCapacity and 7)) shr 3] = currentMetadata

                keys[newIndex] = key
                values[newIndex] = previousValues[i]
            }
        }
    }

    operator fun set(key: Any?, value: Float) {
        @Suppress("UNCHECKED_CAST")
        val index = findKeyIndex(key)
        // A new key's slot is already claimed, so both cases overwrite the key and value at the
        // decoded index.
        val realIndex = if (index < 0) index.inv() else index
        keys[realIndex] = key
        values[realIndex] = value
    }

}
