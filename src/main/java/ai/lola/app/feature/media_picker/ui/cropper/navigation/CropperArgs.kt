/*
 * Serializable bundle pairing the media item to crop with the result type the picker should
 * produce, so kotlinx.serialization can encode it.
 */
package ai.lola.app.feature.media_picker.ui.cropper.navigation

import ai.lola.app.feature.media_picker.navigation.MediaPickerResultType
import ai.lola.app.feature.media_picker.ui.utils.MediaData
import kotlinx.serialization.Serializable

@Serializable
data class CropperArgs(
    val mediaData: MediaData,
    val resultType: MediaPickerResultType
)
