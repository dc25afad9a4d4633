package app.core

import ai.lola.app.feature.media_picker.ui.utils.MediaData
import com.attafitamim.krop.core.crop.ImageCropper

/**
 * Events of the media picker's crop screen (avatar, post and locker photos).
 */
sealed interface CropperEvent {
    /** The UI's cropper is ready; the image is loaded into it. */
    data class SetCropperEvent(val imageCropper: ImageCropper) : CropperEvent

    data object ConfirmEvent : CropperEvent

    data object RequestCropEvent : CropperEvent

    data class CropSucceededEvent(val mediaData: MediaData) : CropperEvent

    data class CropFailedEvent(val message: String) : CropperEvent

    data object ResetEvent : CropperEvent

    data object BackEvent : CropperEvent

    data object CloseEvent : CropperEvent
}
