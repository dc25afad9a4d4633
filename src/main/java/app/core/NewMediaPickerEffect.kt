/*
 * One-shot effects NewMediaPickerViewModel sends through its buffered channel: opening or leaving
 * the preview, closing the picker, and sheets or network errors to show.
 */
package app.core

import ai.lola.app.feature.new_media_picker.data.model.GalleryMediaItem

interface NewMediaPickerEffect {
    data class OpenPreview(val item: GalleryMediaItem, val isFromCamera: Boolean = false) : NewMediaPickerEffect
    data object DismissFromPreview : NewMediaPickerEffect
    data object Dismiss : NewMediaPickerEffect
    data object ShowCameraDeniedSheet : NewMediaPickerEffect
    data object ShowNetworkError : NewMediaPickerEffect
    /**
     * Carries the step to run again; data-class equality compares this lambda by reference.
     */
    data class ShowNetworkErrorFromPreview(val retry: () -> Unit) : NewMediaPickerEffect
    data object ShowLimitedAccessManageSheet : NewMediaPickerEffect
    data object ShowCameraMediaTypeSheet : NewMediaPickerEffect
}
