package app.core

import ai.lola.app.feature.new_media_picker.crop.navigation.MediaPickerCropArgs
import co.touchlab.kermit.Logger
import com.attafitamim.krop.core.crop.ImageCropper
import com.attafitamim.krop.core.crop.crop
import com.attafitamim.krop.core.crop.doCreateResult
import io.github.vinceglb.filekit.PlatformFile
import io.github.vinceglb.filekit.readBytes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Crop instance implementation.
 *
 * Handles image cropping business logic:
 * - Stores the ImageCropper handed over by the UI and loads the source image into it
 * - Extracts CropState from stored cropper when crop button pressed
 * - Processes cropped bitmap and writes to temp file
 *
 * Completion is signalled with [CropOutput.Done]; no result is returned.
 *
 * @property args Navigation arguments with the media item being cropped
 * @property croppedGalleryStore Store receiving the cropped media item
 */
internal class CropComponent(
    private val args: MediaPickerCropArgs,
    private val croppedGalleryStore: GalleryMediaCache,
) : BaseInstance() {

    /** Internal channel for outputs */
    private val outputChannel = EventChannel<CropOutput>()

    /** Outputs flow */
    val outputFlow: EventFlow<CropOutput> = outputChannel.asEventFlow()

    /** Instance-local UI state containing ImageCropper */
    val stateFlow = MutableStateFlow(
        MediaPickerCropUiState(
            buttonUiState = ButtonUiState.Text(
                title = Res.string.title.ofResource(),
                style = ButtonUiState.Style.Primary,
                layout = ButtonUiState.Layout.XLarge,
            ),
        ),
    )

    fun onEvent(event: MediaPickerCropEvent) {
        when (event) {
            /**
             * Confirm crop - extracts cropped image from stored ImageCropper.
             */
            MediaPickerCropEvent.Confirm -> {
                // Flags are raised before the task starts so the button shows loading at once;
                // they are cleared on the failure branch below or after the save in Cropped.
                stateFlow.update {
                    it.copy(
                        isCropping = true,
                        buttonUiState = it.buttonUiState.copy(loading = true),
                    )
                }

                scope.launch {
                    // Read when the task runs, not when Confirm arrives. It is null until a
                    // CropperSet task has stored a cropper.
                    val cropper = stateFlow.value.imageCropper
                    val cropState = cropper?.cropState

                    // A null at any step (no cropper, no crop state, no bitmap, failed encoding)
                    // ends in the reset branch instead of an output.
                    val bitmap = cropState?.doCreateResult(null)
                    val bytes = bitmap?.encodeBitmap()

                    if (bytes != null) {
                        // Re-enters onEvent so UI-delivered bytes and bytes taken here share one
                        // save path.
                        onEvent(MediaPickerCropEvent.Cropped(bytes))
                    } else {
                        // Cropper not ready or operation failed - reset state
                        stateFlow.update {
                            it.copy(isCropping = false, buttonUiState = it.buttonUiState.copy(loading = false))
                        }
                    }
                }
            }

            /**
             * ImageCropper provided by the UI - store it and load the source image
             */
            is MediaPickerCropEvent.CropperReady -> {
                scope.launch {
                    // Stored before loading, so a Confirm during the load already finds this
                    // cropper.
                    stateFlow.update { it.copy(imageCropper = event.cropper) }
                    logger.d { "CropInstance: ImageCropper set, loading image..." }
                    loadAndCrop(event.cropper)
                }
            }

            /**
             * Cancel cropping - complete without returning result
             */
            MediaPickerCropEvent.Back -> {
                // Emits Done without touching the store, so an earlier crop of this item stays in
                // place.
                outputChannel.setValue(CropOutput.Done)
            }

            /**
             * Cropped image data received from UI layer
             */
            is MediaPickerCropEvent.Cropped -> {
                scope.launch {
                    logger.d { "CropInstance: Crop completed, saving to temp file..." }

                    // Save cropped bytes to temp file
                    val croppedPath = saveCroppedToCache(event.bytes)

                    // Update gallery store with cropped path, keeping the original content URI
                    val originalItem = args.mediaItem
                    // Example: a first crop of A saved to B gives contentUri B and
                    // originalContentUri A. Re-cropping that item keeps A, so every crop starts
                    // from A.
                    val updatedItem = originalItem.copy(
                        contentUri = croppedPath,
                        // Preserve original if already set, otherwise set current (first crop)
                        originalContentUri = originalItem.originalContentUri ?: originalItem.contentUri,
                    )
                    // Keyed by the item id, so a later crop of the same item replaces the earlier
                    // entry.
                    croppedGalleryStore.put(args.mediaItem.id, updatedItem)

                    stateFlow.update {
                        it.copy(
                            isCropping = false,
                            buttonUiState = it.buttonUiState.copy(loading = false),
                        )
                    }

                    // Complete the instance - just Done, no result needed
                    outputChannel.setValue(CropOutput.Done)
                }
            }
        }
    }

    /**
     * Load source image and crop using the stored cropper.
     */
    private suspend fun loadAndCrop(cropper: ImageCropper) {
        // Reading and decoding the file runs on Dispatchers.Default, off the calling dispatcher.
        withContext(Dispatchers.Default) {
            try {
                // Prefer the original file over a previously cropped one
                val sourcePath = args.mediaItem.originalContentUri ?: args.mediaItem.contentUri

                // Load source image as ImageBitmap
                val platformFile = PlatformFile(parseUri(sourcePath))
                val bytes = platformFile.readBytes()
                val imageBitmap = bytes.decodeBitmap()

                // Perform crop
                val result = cropper.crop(imageBitmap)

                logger.d { "CropInstance: Crop result: $result" }
            } catch (e: Exception) {
                // Failures are only logged. The cropper stays stored and no output is emitted.
                Logger.e(e) { "CropInstance: Exception during load/crop operation" }
            }
        }
    }
}
