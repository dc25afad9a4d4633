package app.core

import ai.lola.app.feature.media_picker.ui.utils.MediaData

/**
 * One locker gesture photo to upload, with the id of the example it answers.
 */
data class PhotoUploadRequest(
    val mediaData: MediaData,
    val modelId: String,
)
