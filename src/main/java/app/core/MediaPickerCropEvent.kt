package app.core

import com.attafitamim.krop.core.crop.ImageCropper

/**
 * Events of the new media picker's crop screen.
 */
sealed interface MediaPickerCropEvent {
    data object Back : MediaPickerCropEvent

    data object Confirm : MediaPickerCropEvent

    /** The UI's cropper is ready; the instance loads the image into it. */
    data class CropperReady(val cropper: ImageCropper) : MediaPickerCropEvent

    /** Encoded bytes of the cropped image. */
    class Cropped(val bytes: ByteArray) : MediaPickerCropEvent
}
