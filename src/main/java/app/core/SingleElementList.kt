/*
 * Presents exactly one element as a read-only List of size 1, and every lookup compares against
 * that element with ==. Index and range errors throw IllegalStateException from error and check,
 * not IndexOutOfBoundsException.
 */
package app.core

@JvmInline
value class SingleElementList<out E>(private val element: E) : List<E> {
    override val size: Int
        get() = 1

    override fun get(index: Int): E =
        if (index == 0) element else error("Index $index is out of range 0..0")

    override fun contains(element: @UnsafeVariance E): Boolean = this.element == element

    /**
     * An empty collection gives true, and so does a collection that only repeats the element.
     */
    override fun containsAll(elements: Collection<@UnsafeVariance E>): Boolean =
        elements.all { it == element }

    override fun indexOf(element: @UnsafeVariance E): Int = if (element == this.element) 0 else -1

    override fun lastIndexOf(element: @UnsafeVariance E): Int = if (element == this.element) 0 else -1

    override fun isEmpty(): Boolean = false

    override fun iterator(): Iterator<E> = kotlin.sequences.iterator { yield(element) }

    /**
     * Each call builds a new one-element list to supply the list iterator.
     */
    override fun listIterator(): ListIterator<E> = listOf(element).listIterator()

    override fun listIterator(index: Int): ListIterator<E> = listOf(element).listIterator(index)

    override fun subList(fromIndex: Int, toIndex: Int): List<E> {
        // Only the ranges 0..0, 0..1 and 1..1 pass, and equal bounds give an empty list.
        check(fromIndex in 0..toIndex && toIndex <= 1) { "range $fromIndex..$toIndex is out of range 0..1" }
        return if (fromIndex == toIndex) emptyList() else SingleElementList(element)
    }
}
