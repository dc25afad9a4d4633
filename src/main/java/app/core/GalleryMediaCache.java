/*
 * Declares a store of gallery items keyed by a long id that can be read one at a time, as a map or
 * as an observable flow, and can be cleared.
 */
package app.core;

import ai.lola.app.feature.new_media_picker.data.model.GalleryMediaItem;

import java.util.Map;

import kotlinx.coroutines.flow.StateFlow;

public interface GalleryMediaCache {
    void clear();

    GalleryMediaItem getItem(long j);

    StateFlow<Map<Long, GalleryMediaItem>> getItemsFlow();

    Map<Long, GalleryMediaItem> getItems();

    void put(long j, GalleryMediaItem galleryMediaItem);
}
