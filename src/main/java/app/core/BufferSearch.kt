package app.core

/**
 * Returns the smallest index at which element appears in this buffer in the range
 * `[fromIndex..toIndex)`, or -1 if there is no such index.
 */
internal fun Buffer2.indexOf(
    element: Byte,
    fromIndex: Long,
    toIndex: Long,
): Long {
    val size = size
    val endIndex = minOf(toIndex, size)
    checkBounds(size, fromIndex, endIndex)
    // An empty range, including fromIndex equal to a clamped toIndex, finds nothing.
    if (fromIndex == endIndex) return -1

    var segment = head
    if (segment == null) return -1
    var offset: Long
    // Walk from whichever end is nearer; e.g. size 10, fromIndex 7 starts from the tail.
    if (size - fromIndex < fromIndex) {
        // The target is in the back half
        offset = size
        segment = tail
        while (segment != null && offset > fromIndex) {
            offset -= segment.limit() - segment.pos()
            if (offset <= fromIndex) {
                break
            }
            segment = segment.prev()
        }
    } else {
        // The target is in the front half
        offset = 0L
        while (segment != null) {
            val nextOffset = segment.limit() - segment.pos() + offset
            if (nextOffset > fromIndex) {
                break
            }
            segment = segment.next()
            offset = nextOffset
        }
    }

    if (offset == -1L) {
        return -1
    }

    // Scan through the segments, searching for the byte.
    while (endIndex > offset) {
        segment!!
        // Only the first scanned segment starts past 0; the end is clamped to the segment and to
        // endIndex.
        val start = maxOf((fromIndex - offset).toInt(), 0)
        val end = minOf(segment.size(), (endIndex - offset).toInt())
        val index = segment.indexOfByte(element, start, end)
        if (index != -1) {
            return offset + index
        }

        offset += segment.size()
        segment = segment.next()
        // Stop once segments run out or the range end is passed.
        if (segment == null || offset >= endIndex) {
            return -1
        }
    }
    // Reached only if the loop exits without returning.
    error("Check failed.")
}
