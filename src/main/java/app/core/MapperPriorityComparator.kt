/*
 * Sorts mapper targets by descending priority, so higher priorities come first.
 */
package app.core

internal class MapperPriorityComparator : Comparator<MapperServiceLoaderTarget> {
    override fun compare(a: MapperServiceLoaderTarget, b: MapperServiceLoaderTarget): Int =
        compareValues(b.priority, a.priority)
}
