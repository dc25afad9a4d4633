/*
 * Serializable arguments for the media preview screen: the gallery item, its selection state, and
 * camera and premium flags that default to false.
 */
package ai.lola.app.feature.new_media_picker.preview.navigation

import ai.lola.app.feature.new_media_picker.data.model.GalleryMediaItem
import kotlinx.serialization.Serializable

@Serializable
data class MediaPickerPreviewArgs(
    val mediaItem: GalleryMediaItem,
    val isSelected: Boolean,
    val selectionPosition: Int,
    val canBeSelected: Boolean,
    val isFromCamera: Boolean = false,
    val canSendPremiumMessage: Boolean = false,
)
