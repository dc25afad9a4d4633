package app.core

import ai.lola.app.feature.new_media_picker.data.model.GalleryMediaItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * What the new media picker and its preview share with the chat room that opened them: the
 * preview's actions go out through [events], the upload state and the premium-message state come
 * in, and the picker tells the room how to close it and how to show a network error.
 */
interface ChatController {
    val events: MutableSharedFlow<PreviewAction>
    val uploadingState: StateFlow<UploadState>
    val statusFlow: StateFlow<MediaPickerPremiumMessageState?>

    /** Send from the preview, with whether the item was selected. */
    fun onItemToggled(previewItem: GalleryMediaItem, isCheckout: Boolean)

    /** Back from the preview, with whether the item was selected. */
    fun onItemAction(previewItem: GalleryMediaItem, isCheckout: Boolean)

    /** Crop asked for from the preview. */
    fun onPreviewItem(previewItem: GalleryMediaItem)

    fun onPremiumMessage(onPremiumMessageEvent: GiftAction)

    fun onClose()

    fun setCallbacks(onRequestClose: () -> Unit, onShowNetworkError: (() -> Unit) -> Unit)

    fun setUploading(isUploading: UploadState)

    fun setStatus(status: MediaPickerPremiumMessageState?)

    fun showRetry(retry: () -> Unit)
}
