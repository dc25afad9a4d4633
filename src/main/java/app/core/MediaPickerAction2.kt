package app.core

import ai.lola.app.feature.new_media_picker.data.model.GalleryMediaItem

interface MediaPickerAction2 {
    data class OpenPreview(val item: GalleryMediaItem, val isFromCamera: Boolean = false) : MediaPickerAction2
    data object DismissFromPreview : MediaPickerAction2
    data object Dismiss : MediaPickerAction2
    data object ShowCameraDeniedSheet : MediaPickerAction2
    data object ShowNetworkError : MediaPickerAction2
    /**
     * Equality compares the retry lambda by reference, so two instances are equal only when they
     * share the same lambda.
     */
    data class ShowNetworkErrorFromPreview(val retry: () -> Unit) : MediaPickerAction2
    data object ShowLimitedAccessManageSheet : MediaPickerAction2
    data object ShowCameraMediaTypeSheet : MediaPickerAction2
}
