/*
 * Exposes a byte array as a read-only collection of UnsignedByte, and routes each collection
 * member to an extension helper on the wrapped array in the companion. The wrapper keeps the array
 * it is given, so writes made through setByteAt on that same array show up in the wrapper.
 */
package app.core

class UByteArrayWrapper(val storage: ByteArray) : Collection<UnsignedByte> {
    fun containsValue(element: Byte): Boolean = storage.contains(element)

    override fun contains(element: UnsignedByte): Boolean = containsValue(element.data)

    override fun containsAll(elements: Collection<UnsignedByte>): Boolean =
        storage.containsAllIn(elements)

    override fun equals(other: Any?): Boolean = storage.storageEquals(other)

    override fun hashCode(): Int = storage.hashStorage()

    override val size: Int
        get() = storage.sizeOf()

    override fun isEmpty(): Boolean = storage.isEmptyStorage()

    override fun iterator(): Iterator<UnsignedByte> = storage.iteratorOf()

    override fun toString(): String = storage.storageToString()

    class UByteArrayIterator(private val array: ByteArray) : Iterator<UnsignedByte> {
        // Position of the next byte to return; past the last byte, nextByte throws with this
        // index, so a 3-byte array yields three bytes and then fails with "3".
        var index: Int = 0

        fun nextByte(): Byte {
            val current = index
            if (current >= array.size) {
                throw NoSuchElementException(index.toString())
            }
            index = current + 1
            return array[current]
        }

        override fun hasNext(): Boolean = index < array.size

        override fun next(): UnsignedByte = UnsignedByte(nextByte())
    }

    companion object {
        fun of(storage: ByteArray) = UByteArrayWrapper(storage)

        /**
         * Returns a new zero-filled array of the given size, passed unchanged through fromStorage.
         */
        fun createStorage(size: Int): ByteArray = fromStorage(ByteArray(size))

        fun fromStorage(storage: ByteArray) = storage

        fun ByteArray.containsByte(element: Byte): Boolean = contains(element)

        /**
         * An empty collection is always contained; otherwise every element must be an UnsignedByte
         * whose byte occurs in the array, so [2, 2] is contained in storage [1, 2].
         */
        fun ByteArray.containsAllIn(elements: Collection<UnsignedByte>): Boolean =
            elements.isEmpty() || (elements as Collection<*>).all { item ->
                item is UnsignedByte && this.contains(item.data)
            }

        // Equal only when both wrap the very same array instance
        fun ByteArray.storageEquals(other: Any?): Boolean =
            other is UByteArrayWrapper && this == other.storage

        fun ByteArray.getByteAt(index: Int): Byte = this[index]

        fun ByteArray.sizeOf(): Int = size

        fun ByteArray.hashStorage(): Int = contentHashCode()

        fun ByteArray.isEmptyStorage(): Boolean = isEmpty()

        fun ByteArray.iteratorOf(): Iterator<UnsignedByte> = UByteArrayIterator(this)

        fun ByteArray.setByteAt(index: Int, value: Byte) {
            this[index] = value
        }

        /**
         * For storage [1, -1] this gives UByteArray(storage=[1, -1]).
         */
        fun ByteArray.storageToString(): String = "UByteArray(storage=${contentToString()})"
    }
}
