/*
 * Turns camera and gallery requests into picked media and sends the outcome to the UI. onEvent is
 * the single entry point. Camera requests first pass a permission gate before CameraManager
 * captures: the camera alone for images, camera plus microphone through PermissionChecker for
 * video. Gallery requests only set a flag in mediaState, which the UI resets through
 * onEventConsumed. Images are read and compressed to JPEG through FileKit off the main thread, and
 * videos are checked against the configured minimum and maximum duration. Results, duration errors
 * and close or permanently-denied signals go out through eventChannel, while failures are only
 * logged through reportError.
 */
package app.core

import ai.lola.app.feature.media_picker.ui.utils.MediaData
import ai.lola.app.feature.media_picker.ui.utils.MediaPickerConfig
import ai.lola.app.feature.media_picker.ui.utils.MediaType

import dev.icerock.moko.permissions.Permission
import dev.icerock.moko.permissions.PermissionState
import dev.icerock.moko.permissions.PermissionsController
import dev.icerock.moko.permissions.camera.CAMERA

import io.github.vinceglb.filekit.FileKit
import io.github.vinceglb.filekit.ImageFormat
import io.github.vinceglb.filekit.PlatformFile
import io.github.vinceglb.filekit.compressImage
import io.github.vinceglb.filekit.name
import io.github.vinceglb.filekit.path
import io.github.vinceglb.filekit.readBytes

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import l.o.l.a.storyTooLongHolder
import l.o.l.a.storyTooShortHolder
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class MediaPickerViewModel(
    private val mediaPickerConfig: MediaPickerConfig,
    private val cameraManager: CameraManager,
    private val analytics: NotificationPermissionTracker,
) : BaseInstance() {

    /**
     * Stays null until PermissionsControllerReadyEvent arrives. Both permission gates stop with an
     * error while it is null, and DismissEvent then skips opening settings.
     */
    internal var permissionsController: PermissionsController? = null

    /**
     * Carries one-off outcomes to the UI: every setValue call in this class targets this channel,
     * and collectors observe it through eventFlow.
     */
    private val eventChannel: EventChannel<MediaSourceEvent> = EventChannel()
    val eventFlow = eventChannel.asVideoItem()

    private val uiStateFlow = MutableStateFlow(CameraOrGalleryUIState())
    val uiState: StateFlow<CameraOrGalleryUIState> = uiStateFlow.asStateFlow()

    /**
     * Holds the gallery-open flags. GalleryClickedEvent sets the flag for the configured media
     * type to idleState, and onEventConsumed sets it back to activeState once the UI reports it
     * handled.
     */
    private val mediaStateFlow = MutableStateFlow(CameraOrGalleryStateEvent())
    val mediaState: StateFlow<CameraOrGalleryStateEvent> = mediaStateFlow.asStateFlow()

    /**
     * Only writes an error log and emits nothing. A caller that returns after it leaves the UI
     * without any result event.
     */
    private fun reportError(message: String) {
        logger.e { "Error: $message" }
    }

    /**
     * Several branches re-enter onEvent, so one user action can pass through two or three events.
     * A camera tap goes CameraClickedEvent, then ImageCaptureRequestedEvent or
     * VideoCaptureRequestedEvent, then a CameraManager callback.
     */
    fun onEvent(event: CameraOrGalleryEvent) {
        when (event) {
            CameraOrGalleryEvent.BackClickedEvent -> {
                eventChannel.setValue(MediaSourceEvent.ClosePickerEvent)
            }

            is CameraOrGalleryEvent.MediaSelectedEvent -> {
                // Re-dispatching makes a selection behave exactly like a direct camera or gallery
                // click.
                when (event.selectedMedia) {
                    SelectedMedia.Camera -> onEvent(CameraOrGalleryEvent.CameraClickedEvent)
                    SelectedMedia.Gallery -> onEvent(CameraOrGalleryEvent.GalleryClickedEvent)
                }
            }

            is CameraOrGalleryEvent.PermissionsControllerReadyEvent -> {
                permissionsController = event.controller
            }

            CameraOrGalleryEvent.CameraClickedEvent -> {
                // The permission gates suspend, so they run in scope. The nested event launches
                // its own coroutine and runs its gate again; after a grant here, that second check
                // takes the already-granted branch and starts capture without another prompt.
                scope.launch {
                    when (mediaPickerConfig.mediaType) {
                        MediaType.IMAGE -> ensureCameraPermission {
                            onEvent(CameraOrGalleryEvent.ImageCaptureRequestedEvent)
                        }

                        MediaType.VIDEO -> ensureCameraPermissions {
                            onEvent(CameraOrGalleryEvent.VideoCaptureRequestedEvent)
                        }
                    }
                }
            }

            CameraOrGalleryEvent.ImageCaptureRequestedEvent -> {
                scope.launch {
                    ensureCameraPermission {
                        cameraManager.capturePhoto { result -> handleCameraResult(result) }
                    }
                }
            }

            CameraOrGalleryEvent.VideoCaptureRequestedEvent -> {
                scope.launch {
                    ensureCameraPermissions {
                        // Only the maximum duration is handed to the camera. Both the minimum and
                        // the maximum are checked later in processVideo, so a capture that is too
                        // short still reaches the duration error.
                        cameraManager.captureVideo(mediaPickerConfig.videoMaxDurationSeconds) { result ->
                            handleVideoResult(result)
                        }
                    }
                }
            }

            CameraOrGalleryEvent.GalleryClickedEvent -> {
                logger.d { "OpenGallery requested: mediaType=${mediaPickerConfig.mediaType}, shouldUpload=${mediaPickerConfig.shouldUpload}, uploadDestination=${mediaPickerConfig.uploadDestination}" }
                // No permission check or coroutine is used for the gallery. The request is only
                // recorded in mediaStateFlow for the UI to act on.
                when (mediaPickerConfig.mediaType) {
                    MediaType.IMAGE -> mediaStateFlow.update {
                        it.copy(
                            openPhotoGallery = StateHolders.idleState,
                        )
                    }

                    MediaType.VIDEO -> mediaStateFlow.update {
                        it.copy(
                            openVideoGallery = StateHolders.idleState,
                        )
                    }
                }
            }

            is CameraOrGalleryEvent.VideoPickedEvent -> {
                logger.d { "Selected video from gallery: ${event.media.filePath}" }
                processVideo(event.media, SelectedMedia.Gallery)
            }

            is CameraOrGalleryEvent.FileSelectedEvent -> {
                // Two try blocks split the failures. A read or compression failure returns early,
                // so onImageSelected is never called; the second block catches failures while
                // building or emitting the MediaData.
                scope.launch(Dispatchers.IO) {
                    val imageBytes = try {
                        readAndCompressImage(event.file)
                    } catch (e: Exception) {
                        logger.e(e) { "Failed to process image: ${event.file.path}" }
                        reportError("Failed to process image: ${e.message}")
                        return@launch
                    }

                    try {
                        val path = event.file.path
                        logger.d { "Reading image file: $path" }
                        // The gallery image keeps its source path in the MediaData, unlike the
                        // camera image in handleCameraResult, which is built without one.
                        onImageSelected(
                            imageBytes.createImageMedia(path = path)
                        )
                    } catch (e: Exception) {
                        logger.e(e) { "Failed to read image file: ${event.file.path}" }
                        reportError("Failed to read image file: ${e.message}")
                    }
                }
            }

            CameraOrGalleryEvent.DismissEvent -> {
                // runCatching keeps a failing analytics call from stopping the settings screen
                // from opening.
                runCatching { analytics.trackOpenSettingsClick(type = "camera") }
                permissionsController?.openAppSettings()
            }
        }
    }

    /**
     * Only the flag for the consumed media kind changes; the other flag keeps its value.
     */
    fun onEventConsumed(eventConsumed: CameraOrGalleryStateEventConsumed) {
        when (eventConsumed) {
            CameraOrGalleryStateEventConsumed.ImageStateEvent -> mediaStateFlow.update {
                it.copy(
                    openPhotoGallery = StateHolders.activeState,
                )
            }

            CameraOrGalleryStateEventConsumed.VideoStateEvent -> mediaStateFlow.update {
                it.copy(
                    openVideoGallery = StateHolders.activeState,
                )
            }
        }
    }

    /**
     * For FileSelectedEvent the bytes arrive already compressed by readAndCompressImage. The data
     * is forwarded unchanged as MediaSelectedResult.
     */
    fun onImageSelected(data: MediaData) {
        logger.d { "onImageSelected: size=${data.bytes.size}, type=${data.type}, shouldUpload=${mediaPickerConfig.shouldUpload}, uploadDestination=${mediaPickerConfig.uploadDestination}" }
        eventChannel.setValue(MediaSourceEvent.MediaSelectedResult(data = data))
    }

    fun onVideoCaptured(path: String) {
        logger.d { "Captured video file: $path" }
        // Only type and filePath are given here. The source tag Camera becomes retryType if the
        // duration check fails.
        processVideo(MediaData(type = MediaType.VIDEO, filePath = path), SelectedMedia.Camera)
    }

    private fun processVideo(
        data: MediaData,
        source: SelectedMedia,
    ) {
        // Runs on Dispatchers.Default, so callers return at once and the result arrives later on
        // eventChannel. A null, empty or whitespace-only path stops before any duration check.
        scope.launch(Dispatchers.Default) {
            val path = data.filePath
            if (path.isNullOrBlank()) {
                reportError("Video file path is missing")
                return@launch
            }
            val minDuration = mediaPickerConfig.videoMinDurationSeconds
            val maxDuration = mediaPickerConfig.videoMaxDurationSeconds
            // Each result type maps to exactly one outcome. Valid emits the original data
            // untouched, TooLong and TooShort emit an error sheet state, and Failure is only
            // logged.
            val validationResult = validateVideoDuration(path, minDuration, maxDuration)
            when (validationResult) {
                is VideoDurationResult.Valid -> {
                    eventChannel.setValue(MediaSourceEvent.MediaSelectedResult(data = data))
                }

                is VideoDurationResult.TooLong -> {
                    eventChannel.setValue(
                        VideoDurationError(
                            VideoDurationErrorBottomSheetUIState(
                                title = ofResource(storyTooLongHolder.value),
                                subtitle = ofResource(StringResources.durationTwentyFiveSeconds()),
                                retryType = source,
                            )
                        )
                    )
                }

                is VideoDurationResult.TooShort -> {
                    eventChannel.setValue(
                        VideoDurationError(
                            VideoDurationErrorBottomSheetUIState(
                                title = ofResource(storyTooShortHolder.value),
                                subtitle = ofResource(StringResources.durationFiveSeconds()),
                                retryType = source,
                            )
                        )
                    )
                }

                is VideoDurationResult.Failure -> {
                    reportError("Video validation error: ${validationResult.message}")
                }
            }

        }
    }

    /**
     * Only Success yields media. Pending and Error are logged and emit nothing, so the UI gets no
     * event for them.
     */
    private fun handleCameraResult(result: CameraCaptureOutcome) {
        when (result) {
            CameraCaptureOutcome.Pending -> {
                logger.w { "CameraCaptureResult.Cancelled" }
            }

            is CameraCaptureOutcome.Error -> {
                logger.e { "CameraCaptureResult.Error: message = ${result.message}" }
            }

            is CameraCaptureOutcome.Success -> {
                logger.d { "CameraCaptureResult.Success: path = ${result.filePath}" }
                scope.launch(Dispatchers.IO) {
                    val path = result.filePath
                    try {
                        logger.d { "Processing image file: $path" }
                        // apply makes the PlatformFile the receiver for
                        // readAndCompressImage(this). return@launch in the inner catch ends the
                        // whole coroutine, and the outer catch covers building the PlatformFile
                        // and emitting the result.
                        PlatformFile(path).apply {
                            val imageBytes = try {
                                readAndCompressImage(this)
                            } catch (e: Exception) {
                                logger.e(e) { "Failed to process image: $path" }
                                reportError("Failed to process image: ${e.message}")
                                return@launch
                            }
                            logger.d { "Image processed, size: ${imageBytes.size} bytes" }
                            eventChannel.setValue(
                                MediaSourceEvent.MediaSelectedResult(imageBytes.createImageMedia())
                            )
                        }
                    } catch (e: Exception) {
                        logger.e(e) { "Failed to process image: $path" }
                        reportError("Failed to process image: ${e.message}")
                    }
                }
            }
        }
    }

    /**
     * Unlike the image handler, Error also goes through reportError. Success hands the path to
     * onVideoCaptured, which tags it as Camera before validation.
     */
    private fun handleVideoResult(result: CameraCaptureOutcome) {
        when (result) {
            is CameraCaptureOutcome.Success -> {
                logger.d { "Video captured: ${result.filePath}" }
                onVideoCaptured(result.filePath)
            }

            is CameraCaptureOutcome.Error -> {
                logger.e { "Video camera error: ${result.message}" }
                reportError("Video camera error: ${result.message}")
            }

            CameraCaptureOutcome.Pending -> {
                logger.d { "Video camera cancelled" }
            }
        }
    }

    /**
     * Camera-only gate used for image capture. It runs action only when the state reads Granted,
     * either before or after the request.
     */
    private suspend fun ensureCameraPermission(action: suspend () -> Unit) {
        val controller = permissionsController
        if (controller == null) {
            logger.e { "PermissionsController is null, cannot request permissions" }
            reportError("Camera permissions not available")
            return
        }

        val cameraPermission = Permission.CAMERA
        val initStatus = controller.getPermissionState(cameraPermission)
        if (initStatus == PermissionState.Granted) {
            logger.d { "Camera permission already granted, executing action" }
            action()
            return
        }

        logger.d { "Requesting camera permission..." }
        // runCatching swallows any exception the request throws on refusal. The outcome is then
        // read back from getPermissionState rather than from the request itself.
        runCatching { controller.providePermission(cameraPermission) }
        val finalStatus = controller.getPermissionState(cameraPermission)
        when (finalStatus) {
            PermissionState.Granted -> {
                logger.d { "Camera permission was granted, executing action" }
                action()
            }

            PermissionState.NotGranted, PermissionState.DeniedAlways -> {
                // Example: with an initial NotGranted and a final DeniedAlways, the skip condition
                // is false and PermanentlyDeniedEvent is emitted. With an initial state outside
                // those two and a final NotGranted, only reportError runs and no event reaches the
                // UI.
                if (initStatus != PermissionState.NotGranted && initStatus != PermissionState.DeniedAlways) {
                    logger.w { "Camera permission denied by user" }
                    reportError("Camera permission is required to use this feature")
                    return
                }
                // It was already refused before this request
                logger.w { "Camera permission was denied by user many times" }
                eventChannel.setValue(PermanentlyDeniedEvent)
            }

            else -> {
                logger.w { "Camera permission denied by user" }
                reportError("Camera permission is required to use this feature")
            }
        }
    }

    /**
     * Video gate that needs both camera and microphone through PermissionChecker. It has no
     * permanently-denied branch, so every refusal ends in reportError.
     */
    private suspend fun ensureCameraPermissions(action: suspend () -> Unit) {
        val controller = permissionsController
        if (controller == null) {
            logger.e { "PermissionsController is null, cannot request permissions" }
            reportError("Camera permissions not available")
            return
        }

        // The try also wraps both action() calls. An exception thrown by the capture itself lands
        // in this catch and is logged under the permission-request message.
        try {
            if (PermissionChecker.isCameraAndMicrophoneGranted(controller)) {
                logger.d { "All permissions already granted, executing action" }
                action()
                return
            }

            logger.d { "Requesting camera permissions..." }
            PermissionChecker.requestCameraAndMicrophone(controller)

            // The grant is checked again after the request instead of trusting the request call.
            // Any combination short of both permissions counts as denied.
            if (PermissionChecker.isCameraAndMicrophoneGranted(controller)) {
                logger.d { "Permissions granted after request, executing action" }
                action()
            } else {
                logger.w { "Permissions denied by user" }
                reportError("Camera permission is required to use this feature")
            }
        } catch (e: Exception) {
            logger.e(e) { "Error requesting permissions" }
            reportError("Failed to request camera permission: ${e.message}")
        }
    }


    /**
     * Callers run it on Dispatchers.IO, and withContext moves the read and compression to
     * Dispatchers.Default. Each stage logs and rethrows, and the outer catch logs again before
     * rethrowing, so one failure writes two error entries and still reaches the caller's catch.
     */
    private suspend fun readAndCompressImage(file: PlatformFile): ByteArray {
        try {
            return withContext(Dispatchers.Default) {
                val originalBytes = try {
                    file.readBytes()
                } catch (e: Exception) {
                    logger.e(e) { "Failed to read image bytes from ${file.path}" }
                    throw e
                }

                val compressed = try {
                    // Output is JPEG with quality 95 and is kept within the configured
                    // imageMaxWidth and imageMaxHeight. An exception here skips the success logs
                    // below.
                    FileKit.compressImage(
                        bytes = originalBytes,
                        maxWidth = mediaPickerConfig.imageMaxWidth,
                        maxHeight = mediaPickerConfig.imageMaxHeight,
                        imageFormat = ImageFormat.JPEG,
                        quality = 95,
                    ).also {
                        logger.d { "Image compressed successfully: original=${originalBytes.size} bytes, output=${it.size} bytes, file=${file.name}" }
                    }
                } catch (e: Exception) {
                    logger.e(e) { "Failed to compress image: ${file.name}" }
                    throw e
                }

                logger.d { "Successfully processed image with FileKit: ${file.name}" }
                compressed
            }
        } catch (e: Exception) {
            logger.e(e) { "Failed to process image with FileKit: ${file.path}" }
            throw e
        }
    }
}
