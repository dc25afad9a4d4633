/*
 * Drives an image-cropping screen. It loads the source image from in-memory bytes or a file path,
 * decodes it and passes it to the cropper. A successful crop is re-encoded and routed by the args'
 * result type, either to the upload service or to a data manager. UI state (loading, cropping,
 * error, button spinner) lives in stateFlow, and navigation outcomes go out through eventChannel.
 * SetCropperEvent has to come before RequestCropEvent, because the manual crop reads the cropper
 * back from stateFlow.
 */
package app.core

import ai.lola.app.feature.media_picker.navigation.MediaPickerResultType
import ai.lola.app.feature.media_picker.ui.cropper.navigation.CropperArgs
import ai.lola.app.feature.media_picker.ui.utils.MediaData
import co.touchlab.kermit.Logger
import com.attafitamim.krop.core.crop.CropError
import com.attafitamim.krop.core.crop.CropResult
import com.attafitamim.krop.core.crop.ImageCropper
import com.attafitamim.krop.core.crop.crop
import com.attafitamim.krop.core.crop.doCreateResult
import io.github.vinceglb.filekit.PlatformFile
import io.github.vinceglb.filekit.readBytes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class MediaCropperViewModel(
    private val args: CropperArgs,
    private val lockerPhotosDataManager: CropperRepository,
    private val mediaUploadService: MediaUploadService,
    private val avatarDataManager: AvatarDataManager,
) : BaseInstance() {

    /**
     * Carries navigation outcomes (back, done, upload failure) apart from the UI state in
     * stateFlow.
     */
    private val eventChannel = EventChannel<MediaCropperState>()

    val navigationEvents = eventChannel.asEventFlow()

    /**
     * Starts with isLoading true. In the shown code it is cleared only by a crop failure or a
     * failed upload.
     */
    val stateFlow = MutableStateFlow(
        CropperUIState(
            isLoading = true,
            mediaData = args.mediaData,
            buttonUiState = ButtonUiState.Text(
                title = Res.string.commonNext.ofResource(),
                style = ButtonUiState.Style.Primary,
                layout = ButtonUiState.Layout.XLarge,
            )
        )
    )

    /**
     * Single entry point for UI events. The crop paths also call back into it from coroutines with
     * CropSucceededEvent or CropFailedEvent, so success and failure are handled in one place.
     */
    fun handleEvent(event: CropperEvent) {
        when (event) {
            is CropperEvent.SetCropperEvent -> {
                // The cropper is stored in state before loading. RequestCropEvent later reads it
                // from there, not from the event.
                scope.launch {
                    stateFlow.update { it.copy(imageCropper = event.imageCropper) }
                    logger.d { "CropperInstance: ImageCropper set, loading image..." }
                    cropImage(event.imageCropper)
                }
            }

            CropperEvent.ConfirmEvent -> {
                // Only sets the isCropping flag. This branch starts no crop and no upload.
                stateFlow.update { it.copy(isCropping = true) }
            }

            is CropperEvent.CropSucceededEvent -> {
                logger.d { "CropperInstance: Crop completed, uploading..." }
                uploadCroppedImage(event.mediaData)
            }

            is CropperEvent.CropFailedEvent -> {
                Logger.e { "CropperInstance: Error occurred: ${event.message}" }
                // Hides the cropper interface and clears every busy flag so the screen can show
                // the error message.
                stateFlow.update {
                    it.copy(
                        isLoading = false,
                        isCropping = false,
                        error = event.message,
                        showCropperInterface = false,
                        buttonUiState = it.buttonUiState.copy(loading = false),
                    )
                }
            }

            CropperEvent.ResetEvent -> {
                // Clears the error and goes back to loading. It does not reload the image or call
                // cropImage again.
                stateFlow.update { it.copy(isLoading = true, error = null) }
            }

            CropperEvent.RequestCropEvent -> {
                // Sets the button spinner synchronously, before the coroutine starts, so the UI
                // reacts at once.
                stateFlow.update {
                    it.copy(
                        isCropping = true,
                        buttonUiState = it.buttonUiState.copy(
                            loading = true,
                        )
                    )
                }
                scope.launch {
                    // Builds the result from the cropper's current crop state, encodes it and
                    // wraps it as media. If any step yields null, or no cropper was set, the
                    // coroutine ends with no further event and the flags set above stay as they
                    // are.
                    val cropResult = stateFlow.value.imageCropper
                        ?.cropState
                        ?.doCreateResult(null)
                        ?.let {
                            it.encodeBitmap()
                        }
                        ?.let {
                           it.createImageMedia()
                        }
                        ?: return@launch
                    handleEvent(CropperEvent.CropSucceededEvent(cropResult))
                }
            }

            CropperEvent.BackEvent -> {
                // Back and close both emit the same NavigationBack outcome.
                eventChannel.setValue(MediaCropperState.NavigationBack)
            }

            CropperEvent.CloseEvent ->{
                eventChannel.setValue(MediaCropperState.NavigationBack)
            }

        }
    }

    /**
     * Decoding and cropping run on the Default dispatcher. The outcome is reported only by
     * dispatching events, never by returning a value.
     */
    private suspend fun cropImage(cropper: ImageCropper) {
        withContext(Dispatchers.Default) {
            try {
                // In-memory bytes take precedence. The file is read only when the bytes array is
                // empty.
                val byteArray = if (args.mediaData.bytes.isEmpty()) {
                    val filePath = args.mediaData.filePath
                    if(filePath.isNullOrEmpty()) {
                        // Thrown inside the try, so a missing path becomes a CropFailedEvent and
                        // does not crash the coroutine.
                        throw IllegalArgumentException("MediaData bytes empty and filePath is null")
                    }
                    PlatformFile(filePath).readBytes()
                } else {
                    args.mediaData.bytes
                }
                val imageBitmap = byteArray.decodeBitmap()

                val cropResult = cropper.crop(imageBitmap)
                logger.d { "CropperInstance: Crop result: $cropResult" }
                // Three outcomes. Success re-encodes and forwards the cropped image, an error
                // becomes CropFailedEvent, and cancellation changes no state.
                when (cropResult) {
                    is CropResult.Success -> {
                        val croppedBitmap = cropResult.bitmap
                        val croppedByteArray = croppedBitmap.encodeBitmap()
                        val croppedMediaData = croppedByteArray.createImageMedia()
                        logger.d { "CropperInstance: Cropped data size: ${croppedMediaData.bytes.size}" }
                        handleEvent(CropperEvent.CropSucceededEvent(croppedMediaData))
                    }

                    is CropError -> {
                        logger.d { "CropperInstance: Crop error: $cropResult" }
                        handleEvent(CropperEvent.CropFailedEvent("Failed to crop image: $cropResult"))
                    }

                    CropResult.Cancelled -> {
                        // No state update happens here, so isLoading stays true after a cancel.
                        logger.d { "CropperInstance: Crop cancelled" }
                    }
                }
            } catch (e: Exception) {
                Logger.e(e) { "CropperInstance: Exception during crop operation" }
                // Any exception from reading, decoding, cropping or encoding ends here. Its
                // message is put into the failure text.
                handleEvent(CropperEvent.CropFailedEvent("Failed to crop image: ${e.message}"))
            }
        }
    }

    /**
     * Sets all busy flags before branching, so every path starts from a loading screen.
     */
    fun uploadCroppedImage(croppedMediaData: MediaData) {
        scope.launch {
            stateFlow.update {
                it.copy(
                    isLoading = true,
                    isCropping = true,
                    buttonUiState = it.buttonUiState.copy(loading = true),
                )
            }
            logger.d { "CropperInstance: Uploading cropped image... args.resultType: ${args.resultType}" }
            // Only Avatar and Photo produce a result to fold below. The other branches finish
            // inside the when.
            val result = when (args.resultType) {
                is MediaPickerResultType.Upload.Avatar -> {
                    logger.d { "CropperInstance: Uploading avatar..." }
                    // Both the original and the cropped media are passed. Avatar uses copyItem
                    // while Photo uses moveItem.
                    mediaUploadService.copyItem(args.mediaData, croppedMediaData)
                }
                is MediaPickerResultType.Upload.Photo -> {
                    logger.d { "CropperInstance: Uploading post..." }
                   mediaUploadService.moveItem(args.mediaData, croppedMediaData)
                }

                is MediaPickerResultType.Upload.PhotoLocker -> {
                    logger.d { "CropperInstance: Uploading locker photo..." }
                    // Locker photos are handed to the repository as an original/cropped pair and
                    // no upload happens here. Navigation completes at once.
                    lockerPhotosDataManager.setListener(
                        LockerPhotoData(
                            mediaData = args.mediaData,
                            croppedMediaData = croppedMediaData
                        )
                    )
                    eventChannel.setValue(MediaCropperState.NavigationDone)
                    return@launch
                }

                MediaPickerResultType.Upload.OnboardingAvatar -> {
                    logger.d { "CropperInstance: Uploading onboarding avatar photo..." }
                    // Onboarding avatars are stored the same way through the avatar manager, with
                    // no upload.
                    avatarDataManager.addPhoto(
                        AvatarData(
                            mediaData = args.mediaData,
                            croppedMediaData = croppedMediaData
                        )
                    )
                    eventChannel.setValue(MediaCropperState.NavigationDone)
                    return@launch
                }
                else -> {
                    // Unlisted result types return without resetting the loading flags or emitting
                    // navigation.
                    logger.d { "CropperInstance: Uploading unknown result type..." }
                    return@launch
                }
            }

            // Left keeps the user on the screen with the error and emits UploadFailedEvent with
            // the cropped data. Right emits NavigationDone.
            result.fold(
                ifLeft = { uploadError ->
                    logger.e { "Upload failed: $uploadError" }
                    // Update error field in UI state
                    stateFlow.update {
                        it.copy(
                            isLoading = false,
                            isCropping = false,
                            error = uploadError.toString(),
                            buttonUiState = it.buttonUiState.copy(
                                loading = false,
                            )
                        )
                    }
                    eventChannel.setValue(UploadFailedEvent(croppedMediaData))
                },
                ifRight = {
                    logger.d { "Upload successful" }
                    eventChannel.setValue(MediaCropperState.NavigationDone)
                }
            )

        }
    }

}
