/*
 * Wraps an IntArray as a Collection of UnsignedInt. Reads, iteration and membership checks wrap or
 * unwrap the stored Ints, while set writes a raw Int into the same array.
 */
package app.core

@JvmInline
value class UIntArray(val storage: IntArray) : Collection<UnsignedInt> {
    /**
     * Creates an array of the given size, with every element zero.
     */
    constructor(size: Int) : this(IntArray(size))

    operator fun get(index: Int): UnsignedInt {
        return UnsignedInt(storage[index])
    }

    operator fun set(index: Int, value: Int) {
        storage[index] = value
    }

    override fun toString(): String {
        return "UIntArray(storage=${storage.contentToString()})"
    }

    override fun iterator(): Iterator<UnsignedInt> {
        return UIntArrayIterator(storage)
    }

    override fun contains(element: UnsignedInt): Boolean = storage.contains(element.data)

    override fun containsAll(elements: Collection<UnsignedInt>): Boolean {
        // The cast allows elements of any type to be checked: any element that is not an
        // UnsignedInt fails the check, and an empty collection gives true.
        return (elements as Collection<*>).all { it is UnsignedInt && storage.contains(it.data) }
    }

    override val size: Int
        get() = storage.size

    override fun isEmpty(): Boolean = storage.isEmpty()

    class UIntArrayIterator(val storage: IntArray) : Iterator<UnsignedInt> {
        private var currentIndex = 0
        override fun hasNext(): Boolean = currentIndex < storage.size
        override fun next(): UnsignedInt {
            // When called past the end, it throws with the index reached, which equals size.
            if (currentIndex >= storage.size) throw NoSuchElementException(currentIndex.toString())
            return UnsignedInt(storage[currentIndex++])
        }
    }
}
