/*
 * Toggle and select carry the tapped gallery item, while preview and show-media carry no data.
 */
package app.core

import ai.lola.app.feature.new_media_picker.data.model.GalleryMediaItem

/** Selection changes of the new media picker. */
sealed interface MediaPickerEvent {
    data class ToggleItem(val item: GalleryMediaItem) : MediaPickerEvent
    data class SelectItem(val item: GalleryMediaItem) : MediaPickerEvent
    data object OpenPreview : MediaPickerEvent
    data object ShowMedia : MediaPickerEvent
}
