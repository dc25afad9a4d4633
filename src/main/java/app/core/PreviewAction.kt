package app.core

import ai.lola.app.feature.new_media_picker.data.model.GalleryMediaItem

/**
 * Represents actions that can be performed in the media preview screen.
 */
sealed class PreviewAction {

    /**
     * Cancel and Send also carry whether the previewed item was selected.
     */
    data class Cancel(val previewItem: GalleryMediaItem, val isSelected: Boolean) : PreviewAction()
    data class Crop(val previewItem: GalleryMediaItem) : PreviewAction()
    data class Send(val previewItem: GalleryMediaItem, val isSelected: Boolean) : PreviewAction()
    /**
     * This action carries a GiftAction, not a gallery item.
     */
    data class PremiumMessageEventReceived(val previewItem: GiftAction) : PreviewAction()
}
