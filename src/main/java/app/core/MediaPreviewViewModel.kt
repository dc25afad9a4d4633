/*
 * Drives the preview screen for a single media item. It keeps the shown item and its selected flag
 * in two state flows. It merges them with the cropped-item store, the upload flag and the optional
 * premium message into one UI state, shared eagerly on the view model's scope. UI events arrive
 * through onEvent, which flips the selection locally and otherwise hands the current item and
 * selection to the callbacks supplied in Args.
 */
package app.core

import ai.lola.app.feature.new_media_picker.data.model.GalleryMediaItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.getAndUpdate

class MediaPreviewViewModel(
    private val args: Args,
    private val croppedGalleryStore: GalleryMediaCache,
) : BaseViewModel() {
    data class Args(
        val initialMediaItem: GalleryMediaItem,
        val initialIsSelected: Boolean,
        val selectionPosition: Int,
        val canBeSelected: Boolean,
        val isFromCamera: Boolean,
        val onSendClick: (GalleryMediaItem, Boolean) -> Unit,
        val onBackClick: (GalleryMediaItem, Boolean) -> Unit,
        val onCropClick: (GalleryMediaItem) -> Unit,
        val navigateBack: () -> Unit,
        val isUploadingFlow: StateFlow<Boolean>,
        val canSendPremiumMessage: Boolean,
        val premiumMessageState: StateFlow<MediaPickerPremiumMessageState?>?,
        val onPremiumMessageEvent: ((GiftAction) -> Unit)?,
    )

    private val mediaItemState = MutableStateFlow(args.initialMediaItem)
    private val isSelectedState = MutableStateFlow(args.initialIsSelected)

    /**
     * The store's items value is ignored. Its emission only triggers a recompute, so getItem can
     * pick up a newly cropped version of the item.
     */
    val uiState =
        combineStateFlows5(
            scope,
            SharingStarted.Eagerly,
            mediaItemState,
            isSelectedState,
            croppedGalleryStore.itemsFlow,
            args.isUploadingFlow,
            args.premiumMessageState ?: MutableStateFlow(null),
        ) { mediaItem, isSelected, _, isUploading, premiumMessageState ->
            // Prefer the cropped version of the item when the store has one
            val currentItem = croppedGalleryStore.getItem(mediaItem.id) ?: mediaItem
            MediaPreviewUiState(
                previewItem = currentItem,
                isSelected = isSelected,
                selectionPosition = args.selectionPosition,
                isSelectionVisible = !args.isFromCamera,
                isUploading = isUploading,
                premiumMessage =
                    if (args.canSendPremiumMessage) {
                        // The premium message passes through only when the args allow sending one.
                        // Otherwise the state carries null even if the flow emits a message.
                        premiumMessageState
                    } else {
                        null
                    },
            )
        }

    fun onEvent(event: MediaPickerAction) {
        when (event) {
            MediaPickerAction.ToggleSelection -> {
                // Deselecting is always allowed, but selecting needs canBeSelected. For example,
                // an unselected item with canBeSelected false stays unselected.
                if (isSelectedState.value || args.canBeSelected) {
                    isSelectedState.getAndUpdate { !it }
                }
            }

            MediaPickerAction.Back -> {
                // The back callback receives the current item and selection before navigateBack
                // runs.
                args.onBackClick(mediaItemState.value, isSelectedState.value)
                args.navigateBack()
            }

            MediaPickerAction.Crop -> {
                // mediaItemState is never reassigned in this class, so this passes the initial
                // item rather than the cropped one shown in uiState.
                args.onCropClick(mediaItemState.value)
            }

            MediaPickerAction.Send -> {
                args.onSendClick(mediaItemState.value, isSelectedState.value)
            }

            is MediaPickerAction.SelectGift -> {
                // A gift selection is dropped when no premium event handler was supplied.
                args.onPremiumMessageEvent?.invoke(GiftAction.SelectGift(event.gift))
            }
        }
    }
}
