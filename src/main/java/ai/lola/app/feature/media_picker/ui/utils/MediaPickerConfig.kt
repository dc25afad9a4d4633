/*
 * Bundles the settings for one media pick: media kind, photo handling, video length bounds,
 * optional upload target and image size caps, serializable so it can be passed as encoded data.
 */
package ai.lola.app.feature.media_picker.ui.utils

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

/**
 * By default, videos are bounded to 5–25 seconds, images to 2560 pixels per side, and nothing is
 * uploaded.
 */
@Immutable
@Serializable
data class MediaPickerConfig(
    val mediaType: MediaType,
    val photoProcessingMode: PhotoProcessingMode = PhotoProcessingMode.RETURN,

    val videoMinDurationSeconds: Int = 5,
    val videoMaxDurationSeconds: Int = 25,

    val shouldUpload: Boolean = false,
    val uploadDestination: UploadDestination? = null,

    val imageMaxHeight: Int? = 2560, // Maximum target height for image
    val imageMaxWidth: Int? = 2560 // Maximum target width for image
)
