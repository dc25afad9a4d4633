package ai.lola.app.feature.media_picker.ui.utils

import kotlinx.serialization.Serializable

/**
 * What the picker does with a chosen photo: hand it back to the caller or upload it.
 */
@Serializable
enum class PhotoProcessingMode {
    RETURN,
    UPLOAD,
}
