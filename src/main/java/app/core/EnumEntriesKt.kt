/*
 * Wraps an enum's entries array in an EnumEntryList, typed as EnumList.
 */
package app.core

fun <T : Enum<T>> enumEntries(entries: Array<T>): EnumList<T> =
    EnumEntryList(entries)
