/*
 * Holds gallery media items in memory by Long id; every write swaps in a whole new map, so
 * collectors of the flow see each change as a fresh snapshot.
 */
package app.core

import ai.lola.app.feature.new_media_picker.data.model.GalleryMediaItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MediaItemStore : GalleryMediaCache {
    private val _items = MutableStateFlow<Map<Long, GalleryMediaItem>>(emptyMap())
    private val items: StateFlow<Map<Long, GalleryMediaItem>> = _items.asStateFlow()

    override fun put(id: Long, item: GalleryMediaItem) {
        // Builds a new map instead of mutating the old one, which is what lets the StateFlow emit;
        // an existing id is overwritten.
        _items.value = _items.value + (id to item)
    }

    override fun getItem(id: Long): GalleryMediaItem? {
        return _items.value[id]
    }

    override fun getItemsFlow(): StateFlow<Map<Long, GalleryMediaItem>> = items

    override fun getItems(): Map<Long, GalleryMediaItem> {
        return _items.value
    }

    override fun clear() {
        _items.value = emptyMap()
    }
}
