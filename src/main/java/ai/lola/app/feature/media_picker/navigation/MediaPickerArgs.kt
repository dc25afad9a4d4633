/*
 * Serializable media picker arguments; mediaType falls back to PHOTO when a caller omits it.
 */
package ai.lola.app.feature.media_picker.navigation

import kotlinx.serialization.Serializable

@Serializable
data class MediaPickerArgs(
    val resultType: MediaPickerResultType,
    val mediaType: MediaPickerMediaType = MediaPickerMediaType.PHOTO,
)
