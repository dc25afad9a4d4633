package app.core

import ai.lola.app.feature.new_media_picker.data.model.GalleryMediaItem
import kotlinx.coroutines.flow.StateFlow

/** The picker's chosen items, in the order they were picked. */
interface MediaPickerStore {
    val selectedItems: StateFlow<List<GalleryMediaItem>>
}
