/*
 * Exposes a fixed array of enum constants as a read-only list, answering membership and index
 * lookups by ordinal position instead of scanning.
 */
package app.core

import java.io.Serializable
import kotlin.collections.AbstractList

public class EnumEntryList<T : Enum<T>>(
    private val entries: Array<T>
) : AbstractList<T>(), EnumEntryCollection<T>, Serializable {
    /**
     * A constant counts as present only if the array holds that exact constant at its ordinal, so
     * a reordered or partial array answers false.
     */
    public fun containsEntry(element: T): Boolean = entries.getOrNull(element.ordinal) === element

    public override operator fun get(index: Int): T {
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }

    override fun contains(element: T): Boolean = containsEntry(element)

    public fun indexOfEntry(element: T): Int = element.ordinal.takeIf {
        entries.getOrNull(it) === element
    } ?: -1

    /**
     * Only the ordinal slot is checked, so the first and last index are always equal.
     */
    public fun lastIndexOfEntry(element: T): Int = indexOfEntry(element)

    public override val size: Int get() = entries.size

    public override fun indexOf(element: T): Int = indexOfEntry(element)

    public override fun lastIndexOf(element: T): Int = lastIndexOfEntry(element)
}
