/*
 * Turns picker send actions into media uploads and reports their progress through the shared
 * ChatController upload state. handleEvent chooses which items to send, and upload() sets the
 * state to Uploading, calls onUploadMedia in lifecycleScope, then sets Idle or Error and navigates
 * to a dismiss or error effect. pendingItems holds a failed preview upload so that Retry can
 * resend exactly those items.
 */
package app.core

import ai.lola.app.feature.new_media_picker.data.model.GalleryMediaItem
import arrow.core.Either
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.inject
import co.touchlab.kermit.Logger

class NewMediaPickerSendLogic(
    private val context: PickerHost,
    private val onUploadMedia: suspend (MediaUploadPayload) -> Either<MediaUploadError, Unit>,
    private val controller: ChatController,
) : AppKoinComponent, PickerHost by context, CoroutineLauncher {

    private val logger = Logger.withTag("NewMediaPickerSendLogic")
    private val mediaStore by inject<GalleryMediaCache>()

    /**
     * Started eagerly, so sendState.value tracks controller.uploadingState even with no collector;
     * handleEvent reads it to block duplicate sends.
     */
    val sendState: StateFlow<SendUiState> =
        mapStateFlow(lifecycleScope, SharingStarted.Eagerly, controller.uploadingState) { uploadState -> SendUiState(uploadState) }

    // Items kept for a retry after a failed upload started from the preview.
    private var pendingItems: List<SelectedMediaItem>? = null

    fun handleEvent(event: MediaPickerSendAction) {
        when (event) {
            MediaPickerSendAction.Send -> {
                // A Send that arrives while an upload is running is dropped.
                if (sendState.value.uploadState != UploadState.Uploading.INSTANCE) uploadAll()
            }
            MediaPickerSendAction.Retry -> {
                val items = pendingItems
                if (items != null) {
                    // Cleared before re-uploading, so another failure stores the items again and a
                    // Retry with nothing stored falls back to the whole current selection.
                    pendingItems = null
                    upload(items, fromPreview = true)
                } else {
                    uploadAll()
                }
            }
            is MediaPickerSendAction.SendFromPreview -> {
                if (sendState.value.uploadState != UploadState.Uploading.INSTANCE) {
                    // event.isSelected is the flag: when true, the whole selection is sent with
                    // the previewed item last; when false, only the previewed item is sent.
                    val items = buildSendList(event.previewItem, event.isSelected)
                    if (items.isNotEmpty()) upload(items, fromPreview = true)
                }
            }
        }
    }

    /**
     * Uses the cached copy of the item when mediaStore has one; otherwise it keeps the item that
     * was passed in.
     */
    private fun resolveItem(item: GalleryMediaItem): GalleryMediaItem =
        mediaStore.getItem(item.id) ?: item

    private fun buildSendList(item: GalleryMediaItem, fromPreview: Boolean): List<SelectedMediaItem> {
        val resolved = resolveItem(item)
        val selectedNow = selectedItems.value.map { resolveItem(it) }
        if (fromPreview) {
            // With selection [A, B, C] and preview B, this gives [A, C, B]; with preview D not
            // selected, it gives [A, B, C, D].
            val orderedItems = selectedNow.filter { it.id != resolved.id } + resolved
            return orderedItems.map { selected -> selected.toMediaItem() }
        }
        return listOf(resolved.toMediaItem())
    }

    private fun uploadAll() {
        val items = selectedItems.value.map { resolveItem(it) }
        // An empty selection starts no upload and leaves the state unchanged.
        if (items.isEmpty()) return
        upload(
            items = items.map { item -> item.toMediaItem() },
            fromPreview = false,
        )
    }

    private fun upload(items: List<SelectedMediaItem>, fromPreview: Boolean) {
        if (items.isEmpty()) return
        // Set synchronously before launching, so the Uploading guard in handleEvent can see it as
        // soon as sendState reflects it.
        controller.setUploading(UploadState.Uploading.INSTANCE)

        lifecycleScope.launch {
            // The gift is read once when the coroutine starts, and that value goes into the
            // payload.
            val gift = gift.value
            logger.d {
                "Starting picker upload: fromPreview=$fromPreview itemCount=${items.size} mimeTypes=${items.joinToString { it.mimeType }} hasGift=${gift != null}"
            }
            val result = onUploadMedia(
                MediaUploadPayload(
                    items = items,
                    gift = gift,
                )
            )

            result.fold(
                ifLeft = { error ->
                    logger.w {
                        "Picker upload failed: fromPreview=$fromPreview itemCount=${items.size} showErrorSheet=${error.showErrorSheet} message=${error.message}"
                    }
                    if (!error.showErrorSheet) {
                        // Errors that need no sheet return the state to Idle without showing any
                        // feedback.
                        controller.setUploading(UploadState.Idle.INSTANCE)
                    } else {
                        controller.setUploading(UploadState.Error.INSTANCE)
                        if (fromPreview) {
                            // Only preview uploads keep their items; the retry callback goes back
                            // through handleEvent as a Retry action.
                            pendingItems = items
                            navigate(NewMediaPickerEffect.ShowNetworkErrorFromPreview(retry = {
                                handleEvent(MediaPickerSendAction.Retry)
                            }))
                        } else {
                            navigate(NewMediaPickerEffect.ShowNetworkError)
                        }
                    }
                },
                ifRight = {
                    logger.d {
                        "Picker upload finished successfully: fromPreview=$fromPreview itemCount=${items.size}"
                    }
                    controller.setUploading(UploadState.Idle.INSTANCE)
                    if (fromPreview) {
                        navigate(NewMediaPickerEffect.DismissFromPreview)
                    } else {
                        navigate(NewMediaPickerEffect.Dismiss)
                    }
                },
            )
        }
    }
}
