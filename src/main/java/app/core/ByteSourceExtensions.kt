package app.core

/**
 * Finds the index of the first occurrence of [element] between [startIndex] (inclusive) and [endIndex] (exclusive).
 *
 * @param element The byte to search for.
 * @param startIndex The index of the first byte to include in the search.
 * @param endIndex The index after the last byte to include in the search.
 * @return The index of the first occurrence of the byte, or `-1` if the byte is not found in the given range.
 */
public fun ByteSource.indexOfByte(element: Byte, startIndex: Int, endIndex: Int): Int {
	// startIndex must be below size(), so an empty source always fails here.
	require(startIndex >= 0 && startIndex < size()) { startIndex }
	require(startIndex <= endIndex && endIndex <= size()) { endIndex }

	val data = this.offset()
	val arr = this.array(true)
	for (index in startIndex ..< endIndex) {
		// Reads at offset plus index but returns the index relative to this source.
		if (arr[data + index] == element) return index
	}
	return -1
}

public val ByteSource.isEmpty: Boolean get() = size() == 0
