package app.core

import ai.lola.app.feature.media_picker.ui.utils.MediaData

/**
 * Where the crop screen goes next: back, done (picker closes), or an upload failure to retry.
 */
sealed interface MediaCropperState {
    data object NavigationBack : MediaCropperState

    data object NavigationDone : MediaCropperState
}

/**
 * The cropped media whose upload failed, kept so the upload can be retried.
 */
data class UploadFailedEvent(val mediaData: MediaData) : MediaCropperState
