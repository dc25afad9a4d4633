package ai.lola.app.feature.new_media_picker.crop.navigation

import ai.lola.app.feature.new_media_picker.data.model.GalleryMediaItem
import kotlinx.serialization.Serializable

/**
 * Type-safe navigation arguments for the MediaPickerCropScreen.
 *
 * @property mediaItem The selected gallery media item to crop
 */
@Serializable
data class MediaPickerCropArgs(
    val mediaItem: GalleryMediaItem,
)
