/*
 * Presents a ShortArray as a read-only Collection<UShort>, reading each 16-bit value as unsigned
 * through toUShort and writing it back through toShort, so the bit pattern is kept (-1 reads as
 * 65535u). Instance members delegate to companion functions that take the array as an explicit
 * argument. The nested iterator walks the same array by index. The constructor keeps the given
 * array rather than copying it, so changes made through setElement or elsewhere show through the
 * collection.
 */
package app.core

/**
 * Read-only collection that exposes a [ShortArray] as unsigned shorts.
 */
class UShortArrayCollection(val storage: ShortArray) :
    Collection<UShort> {
    companion object {
        fun of(storage: ShortArray) : UShortArrayCollection = UShortArrayCollection(storage)

        /**
         * Returns the same array unchanged; allocate passes its new array through it.
         */
        fun fromStorage(storage: ShortArray) : ShortArray = storage

        fun containsValue(storage: ShortArray, element : Short): Boolean {
            return element in storage
        }

        /**
         * Converts to the signed form so the raw bits are compared, e.g. 65535u is searched as -1.
         */
        fun containsElement(storage: ShortArray, element: UShort): Boolean {
            return containsValue(storage, element.toShort())
        }

        /**
         * An empty input gives true; the first element that is not a UShort, or is not in the
         * array, gives false at once.
         */
        fun containsAllIn(storage: ShortArray, elements: Collection<*>): Boolean {
            return if (elements.isEmpty()) {
                true
            } else {
                for (element in elements) {
                    if (!(element is UShort && containsElement(storage, element))) {
                        return false
                    }
                }
                true
            }
        }

        fun storageEquals(storage: ShortArray, other: Any?): Boolean {
            if (other is UShortArrayCollection) {
                if (storage != other.storage) return false
            } else {
                return false
            }
            return true

        }

        /**
         * An index outside 0 until size throws from the array access.
         */
        fun getElement(storage: ShortArray, index: Int): UShort {
            return storage[index].toUShort()
        }

        /**
         * The new array is zero-filled, so every element reads as 0u.
         */
        fun allocate(size: Int): ShortArray {
            return fromStorage(ShortArray(size))
        }

        fun sizeOf(storage: ShortArray): Int = storage.size

        fun storageSize(storage: ShortArray): Int = sizeOf(storage)

        /**
         * contentHashCode hashes the stored values, not the array's identity.
         */
        fun hashStorage(storage: ShortArray): Int {
            return storage.contentHashCode()
        }

        fun isEmptyStorage(storage: ShortArray): Boolean {
            return sizeOf(storage) == 0
        }

        fun iteratorOf(storage: ShortArray) : Iterator<UShort> =
            UShortArrayIterator(storage)

        /**
         * Keeps the low 16 bits, e.g. 40000u is stored as -25536.
         */
        fun setElement(storage: ShortArray, index: Int, element: UShort) {
            storage[index] = element.toShort()
        }

        fun storageToString(storage: ShortArray) : String =
            "UShortArray(storage=${storage.contentToString()})"
    }

    /**
     * Returns the size of this collection.
     */
    override val size: Int
        get() = storageSize(storage)


    /**
     * Returns `true` if the collection contains an element equal to the [element].
     */
    override operator fun contains(element: UShort): Boolean = containsElement(storage, element)

    /**
     * Returns `true` if all elements in the specified collection are contained in this collection.
     */
    override fun containsAll(elements: Collection<UShort>): Boolean
        = containsAllIn(storage, elements)

    /**
     * Returns `true` if the collection is empty.
     */
    override fun isEmpty(): Boolean {
        return isEmptyStorage(storage)
    }

    /**
     * Returns an iterator over the elements of this object.
     */
    override  fun iterator(): Iterator<UShort> {
        // Each call returns a fresh iterator starting at index 0, so separate iterations do not
        // affect each other.
        return UShortArrayIterator(storage)
    }

    override fun equals(other: Any?): Boolean {
        return storageEquals(storage, other)
    }

    override fun hashCode(): Int {
        return hashStorage(storage)
    }

    override fun toString(): String {
        return storageToString(storage)
    }

    /**
     * index is the position of the next element to return; it only grows.
     */
    class UShortArrayIterator(val array: ShortArray) : Iterator<UShort> {
        var index = 0
        override fun hasNext() = index < array.size
        /**
         * For the array [-1] this yields 65535u, and the next call throws with message "1".
         */
        override fun next(): UShort = if (index < array.size) (array[index++]).toUShort() else throw
            NoSuchElementException(this.index.toString())

        /**
         * Behaves exactly like next, returning a UShort and advancing index by one.
         */
        fun nextShort(): UShort = this.next()
    }
}
