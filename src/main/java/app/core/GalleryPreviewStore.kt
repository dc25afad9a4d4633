/*
 * Connects a media picker preview screen to its host. Item, crop and premium actions become
 * PreviewAction values, each emitted on the events flow from a coroutine launched in the given
 * scope. The host pushes upload and premium-message status into state flows that the screen
 * observes. Close and network-error handling are plain callbacks stored by setCallbacks; until it
 * runs, onClose and showRetry do nothing because both start as null.
 */
package app.core

import ai.lola.app.feature.new_media_picker.data.model.GalleryMediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class GalleryPreviewStore(private val scope: CoroutineScope) : ChatController {
    private var closeAction: (() -> Unit)? = null
    private var networkErrorAction: ((() -> Unit) -> Unit)? = null
    /**
     * With replay 0, an action emitted while no collector is subscribed is dropped. With a
     * collector, one action can wait in the extra buffer, and further emits suspend only their
     * launched coroutine, not the caller.
     */
    override val events = MutableSharedFlow<PreviewAction>(extraBufferCapacity = 1)
    private val _uploadingState = MutableStateFlow<UploadState>(UploadState.Idle.INSTANCE)
    override val uploadingState = _uploadingState.asStateFlow()
    private val _premiumMessageState = MutableStateFlow<MediaPickerPremiumMessageState?>(null)

    /**
     * Emitting inside launch lets this return at once even when emit has to wait for buffer space.
     */
    override fun onItemToggled(previewItem: GalleryMediaItem, isCheckout: Boolean) {
        scope.launch {
            events.emit(PreviewAction.Send(previewItem, isCheckout))
        }
    }

    override fun onItemAction(previewItem: GalleryMediaItem, isCheckout: Boolean) {
        scope.launch {
            events.emit(PreviewAction.Cancel(previewItem, isCheckout))
        }
    }

    override fun onPreviewItem(previewItem: GalleryMediaItem) {
        scope.launch {
            events.emit(PreviewAction.Crop(previewItem))
        }
    }

    override fun onPremiumMessage(onPremiumMessageEvent: GiftAction) {
        scope.launch {
            events.emit(PreviewAction.PremiumMessageEventReceived(onPremiumMessageEvent))
        }
    }

    override fun onClose() {
        closeAction?.invoke()
    }

    override fun setCallbacks(onRequestClose: () -> Unit, onShowNetworkError: (() -> Unit) -> Unit) {
        closeAction = onRequestClose
        networkErrorAction = onShowNetworkError
    }

    override fun setUploading(isUploading: UploadState) {
        _uploadingState.value = isUploading
    }

    override fun setStatus(status: MediaPickerPremiumMessageState?) {
        _premiumMessageState.value = status
    }

    /**
     * Unlike uploadingState, this publishes the MutableStateFlow itself rather than a read-only
     * view of it.
     */
    override val statusFlow = _premiumMessageState

    /**
     * The host's error callback receives the retry action and decides whether and when to invoke
     * it.
     */
    override fun showRetry(retry: () -> Unit) {
        networkErrorAction?.invoke(retry)
    }
}
