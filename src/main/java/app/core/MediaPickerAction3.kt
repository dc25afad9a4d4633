package app.core

import ai.lola.app.feature.new_media_picker.data.model.GalleryMediaItem

/**
 * Sealed, so a when over these actions must cover every case.
 */
sealed interface MediaPickerAction3 {
    data object Send : MediaPickerAction3
    data class SendFromPreview(val previewItem: GalleryMediaItem, val isSelected: Boolean) :
        MediaPickerAction3

    data object Retry : MediaPickerAction3
}
