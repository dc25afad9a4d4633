/*
 * Sizes a ScatterHashMap's storage at construction. The requested size becomes a capacity, then
 * the control metadata, key and value arrays are allocated for it and the growth threshold is
 * reset.
 */
package app.core

internal class ObjectHashTable(initialCapacity: Int) :
    ScatterHashMap<Any?, Any?>() {
    private var growthThreshold: Int = 0

    init {
        if (initialCapacity < 0) {
            // Zero is accepted; only negative sizes fail.
            failPrecondition("Capacity must be a positive value.")
        }
        initCapacity(capacityForSize(initialCapacity))
    }

    private fun recalculateThreshold() {
        // Inserts left before growth: the load limit for the capacity minus the entries already
        // stored.
        growthThreshold = growthLimitForCapacity(capacity) - size
    }

    private fun allocateMetadata(newCapacity: Int) {
        control =
            if (newCapacity == 0) {
                emptyMetadata
            } else {
                // One long holds eight control bytes; e.g. capacity 7 gives (7 + 15) and ~7 = 16,
                // then 16 shr 3 = 2 longs.
                val longCount = (newCapacity + 15 and 7.inv()).shr(3)
                val metadata = LongArray(longCount)
                // 0x80 in every byte
                metadata.fill(-9187201950435737472L)
                metadata
            }
        // Sets every bit of control byte number newCapacity, past the last slot; e.g. capacity 7
        // sets byte 7 of long 0.
        val byteIndex = newCapacity.shr(3)
        control[byteIndex] =
            (
                control[byteIndex] and (0xFFL shl ((newCapacity and 7) shl 3)).inv()
            ) or (0xFFL shl ((newCapacity and 7) shl 3))
        recalculateThreshold()
    }

    private fun initCapacity(newCapacity: Int) {
        mask =
            if (newCapacity > 0) {
                // Capacity is never set below 7
                maxOf(7, capacityForBucketCount(newCapacity))
            } else {
                0
            }
        allocateMetadata(mask)
        keys = arrayOfNulls<Any>(mask) as Array<Any?>
        values = arrayOfNulls<Any>(mask) as Array<Any?>
    }
}
