package app.core

import ai.lola.app.feature.new_media_picker.data.model.GalleryMediaItem

/** Taps in the picker's album list and top bar. */
sealed interface AlbumAction {
    data object CloseAlbums : AlbumAction
    data class SelectAlbum(val album: Album) : AlbumAction
}

/** Taps that pick media: the camera tile, the photo-or-video choice, and a gallery cell. */
sealed interface PickerEvent {
    data object OpenCameraPicker : PickerEvent
    data object PickImageEvent : PickerEvent
    data object PickVideoEvent : PickerEvent
    data class MediaSelectedEvent(val item: GalleryMediaItem) : PickerEvent
}

/** Taps that change or show the selection. */
sealed interface SelectionAction {
    data object GrantPermission : SelectionAction
    data object ConfirmSelection : SelectionAction
    data class ToggleMedia(val item: GalleryMediaItem) : SelectionAction
    data class PreviewMedia(val item: GalleryMediaItem) : SelectionAction
}

/** Taps on the limited-access banner. */
sealed interface LimitedAccessAction {
    data object CameraClick : LimitedAccessAction
}
