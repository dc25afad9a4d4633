package app.core

import ai.lola.app.feature.media_picker.ui.utils.MediaData
import dev.icerock.moko.permissions.PermissionsController
import io.github.vinceglb.filekit.PlatformFile

/**
 * What the camera-or-gallery screen of the media picker sends to its view model.
 */
sealed interface CameraOrGalleryEvent {
    data object BackClickedEvent : CameraOrGalleryEvent

    /** Opens the given source again, e.g. as the retry of a video-duration error. */
    data class MediaSelectedEvent(val selectedMedia: SelectedMedia) : CameraOrGalleryEvent

    data class PermissionsControllerReadyEvent(val controller: PermissionsController) : CameraOrGalleryEvent

    data object CameraClickedEvent : CameraOrGalleryEvent

    data object ImageCaptureRequestedEvent : CameraOrGalleryEvent

    data object VideoCaptureRequestedEvent : CameraOrGalleryEvent

    data object GalleryClickedEvent : CameraOrGalleryEvent

    data class VideoPickedEvent(val media: MediaData) : CameraOrGalleryEvent

    data class FileSelectedEvent(val file: PlatformFile) : CameraOrGalleryEvent

    /** The permission prompt's button: opens the app's settings. */
    data object DismissEvent : CameraOrGalleryEvent
}

/**
 * Which gallery request the screen has acted on, so the view model can arm it again.
 */
enum class CameraOrGalleryStateEventConsumed {
    ImageStateEvent,
    VideoStateEvent,
}
