/*
 * Helpers for a metadata array that packs one control byte per slot, eight per Long, plus the
 * arithmetic that converts between capacity, growth limit and bucket count.
 */
package app.core

internal val EmptyMetadata: LongArray = longArrayOf(-0x7f7f7f7f7f7f7f01L, -1L)
internal val EmptyHashTable = HashTable(0)

// Marks full slots as deleted and all other slots as empty, then restores the
// sentinel byte and the cloned first group.
internal fun convertToDeleted(metadata: LongArray, capacity: Int) {
    // Each pass rewrites one whole Long, so a partial last word is still covered; capacity 9 gives
    // (9 + 7) shr 3 = 2 words.
    for (i in 0 until (capacity + 7) shr 3) {
        val value = metadata[i] and -0x7f7f7f7f7f7f7f80L
        metadata[i] = -0x101010101010102L and (value.inv() + (value ushr 7))
    }
    metadata[metadata.lastIndex - 1] =
        metadata[metadata.lastIndex - 1] and 0xFFFFFFFFFFFFFFL or (0xFFL shl 56)
    metadata[metadata.lastIndex] = metadata[0]
}

// 0x80 marks an empty slot.
internal fun findEmptySlot(metadata: LongArray, start: Int, end: Int): Int {
    for (index in start until end) {
        if (
            metadata[index.shr(3)].shr((index and 7).shl(3)).and(0xFF) == 0x80L
        ) {
            return index
        }
    }
    return -1
}

internal fun growthLimitForCapacity(capacity: Int): Int {
    if (capacity == 7) {
        return 6
    }
    // Capacity 16 gives a growth limit of 16 - 2 = 14.
    return capacity - (capacity / 8)
}

internal fun bucketCountForCapacity(capacity: Int): Int {
    if (capacity == 0) {
        return 6
    }
    return capacity * 2 + 1
}

internal fun highestBitMask(n: Int): Int {
    if (n > 0) {
        // For n = 5 there are 29 leading zeros, and -1 ushr 29 = 7; zero or negative n gives 0.
        return -1 ushr n.countLeadingZeroBits()
    }
    return 0
}

internal fun capacityForBucketCount(buckets: Int): Int {
    if (buckets == 7) {
        return 8
    }
    return buckets + (buckets - 1) / 7
}
