/*
 * Sorts fetcher targets by descending priority, so higher priorities come first.
 */
package app.core

internal class FetcherPriorityComparator : Comparator<FetcherServiceLoaderTarget<*>> {
    override fun compare(a: FetcherServiceLoaderTarget<*>, b: FetcherServiceLoaderTarget<*>): Int =
        compareValues(b.priority, a.priority)
}
