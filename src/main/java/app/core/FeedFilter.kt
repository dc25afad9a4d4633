/*
 * Defines a closed set of feed filters, each a singleton pairing a fixed key with a display label.
 */
package app.core

sealed class FeedFilter(override val key: String, override val label: ImmutableSerializable) : FeedFilterBase(key, label) {

    data object New : FeedFilter(key = "new", label = "New".ofText())

    data object Popular : FeedFilter(key = "popular", label = "Popular".ofText())
}
