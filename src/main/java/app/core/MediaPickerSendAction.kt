/*
 * Closed set of media picker send actions, so a `when` over them must cover every case.
 */
package app.core

import ai.lola.app.feature.new_media_picker.data.model.GalleryMediaItem

sealed interface MediaPickerSendAction {
    data object Send : MediaPickerSendAction
    /**
     * Carries the previewed item together with its selection flag.
     */
    data class SendFromPreview(val previewItem: GalleryMediaItem, val isSelected: Boolean) :
        MediaPickerSendAction

    data object Retry : MediaPickerSendAction
}
