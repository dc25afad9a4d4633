/*
 * Hosts a CameraX preview in Compose, binds preview, still capture and video capture to the
 * current lifecycle owner, and turns one-shot capture events from the UI state into photo or video
 * work. On first composition it reports Loading and asks for camera and audio permission if either
 * is missing. Whenever the lens or flash state changes, it fetches the provider, unbinds
 * everything, binds the three use cases again, stores the new capture objects in remembered state
 * and reports Ready. Capture events read those stored objects and send results or errors back
 * through obtainEvent. On disposal the provider is unbound and the executor is shut down.
 */
package app.core

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.concurrent.futures.await
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.coroutines.cancellation.CancellationException

/**
 * Only the video recording helpers below write to this logger.
 */
private val logger = TaggedLogger.DEFAULT.withTag("CameraView")

/**
 * uiState supplies the output config, lens, flash mode and pending events; obtainEvent is the only
 * path by which results, errors and status changes leave this composable.
 */
@Composable
fun CameraView(
    modifier: Modifier = Modifier,
    uiState: CameraUIState,
    obtainEvent: (CameraUiEvent) -> Unit
) {

    val config = uiState.config

    // Context & lifecycle
    val context = LocalContext.current
    // Passed to bindToLifecycle, so CameraX starts and stops the camera with this owner's
    // lifecycle.
    val lifecycleOwner = LocalLifecycleOwner.current

    // CameraX preview view (created once)
    val previewView = remember {
        // Remembered so recomposition keeps one view: the AndroidView factory returns this
        // instance, and each bind attaches its new Preview to this view's surfaceProvider.
        PreviewView(context)
    }

    // Executor for camera operations (background thread)
    val cameraExecutor = remember {
        // Photo callbacks and recording events run on this one thread, so onResult and obtainEvent
        // are called off the main thread from there; the executor is shut down in onDispose.
        Executors.newSingleThreadExecutor()
    }

    // CameraX use cases (stored so we can use them later)
    val imageCapture = remember {
        // Null until a bind succeeds, then replaced on every rebind, so a photo always uses the
        // capture built with the current flash mode.
        mutableStateOf<ImageCapture?>(null)
    }

    val videoCapture = remember {
        mutableStateOf<VideoCapture<Recorder>?>(null)
    }

    // Camera provider
    val cameraProvider = remember {
        // Kept so that onDispose can unbind the camera.
        mutableStateOf<ProcessCameraProvider?>(null)
    }

    // Video recording
    val recording = remember { mutableStateOf<Recording?>(null) }

    // Permission launcher
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val cameraGranted = permissions[Manifest.permission.CAMERA] ?: false
        // A permission missing from the result map counts as denied; if either one is denied, a
        // single error event is sent.
        val audioGranted = permissions[Manifest.permission.RECORD_AUDIO] ?: false

        if (!cameraGranted || !audioGranted) {
            obtainEvent(CameraUiEvent.ErrorOccurred("Camera permissions required"))
        }
    }

    // Loading is sent once, before any bind; Ready only comes from bindCamera's onReady.
    LaunchedEffect(Unit) {
        obtainEvent(CameraUiEvent.CameraStateChanged(CameraStatus.Loading))
    }

    // Permission handling (runs once)
    LaunchedEffect(Unit) {
        val cameraPermission = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        )

        val audioPermission = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.RECORD_AUDIO
        )

        // The launcher is started only when either permission is missing, and the binding effect
        // below does not wait for the answer.
        if (cameraPermission != PackageManager.PERMISSION_GRANTED ||
            audioPermission != PackageManager.PERMISSION_GRANTED
        ) {
            launcher.launch(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
                )
            )
        }
    }

    // Bind / rebind camera when UI state changes
    LaunchedEffect(
        uiState.cameraLens,
        uiState.flashlightState
    ) {

        // Get camera provider
        val future = ProcessCameraProvider.getInstance(context)

        // Fetches the process-wide provider and waits on its future without blocking the main
        // thread, then stores it. This repeats on every lens or flash change; a provider that
        // fails to start is reported as an error.
        val provider = try {
            future.await()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a lens or flash change during the await restarts
            // the effect instead of being reported as a camera error.
            throw e
        } catch (e: Exception) {
            obtainEvent(CameraUiEvent.ErrorOccurred("Failed to start camera: ${e.message}"))
            return@LaunchedEffect
        }
        cameraProvider.setCameraProvider(provider)

        // Rebind use cases when those states changes
        bindCamera(context,
            provider = cameraProvider.readCameraProvider()!!,
            previewView = previewView,
            lifecycleOwner = lifecycleOwner,
            selector = uiState.cameraLens.getCameraSelector(),
            flashMode = uiState.flashlightState.getFlashModeValue(),
            onImageCaptureReady = { imageCapture.assignImageCapture(it) },
            onVideoCaptureReady = { videoCapture.assignVideoCapture(it) },
            onReady = { obtainEvent(CameraUiEvent.CameraStateChanged(CameraStatus.Ready)) },
            onError = { obtainEvent(CameraUiEvent.ErrorOccurred(it)) }
        )
    }

    // Event effects

    EventEffect(event = uiState.capturePhotoEvent,
        onConsumed = {
            obtainEvent(CameraUiEvent.CapturePhotoEventConsumed)
        }) {
        // The capture is null until a bind has succeeded, in which case the event body does
        // nothing.
        val capture = imageCapture.getImageCapture() ?: return@EventEffect
        context.takePhoto(
            capture = capture,
            outputDir = config.outputDirectory,
            executor = cameraExecutor,
            onResult = { result ->
                when (result) {
                    is CaptureResult.PhotoCaptured -> {
                        // takePhoto only produces PhotoCaptured or Error, so the else branch never
                        // receives anything from it.
                        obtainEvent(CameraUiEvent.Result(CaptureResult.PhotoCaptured(result.filePath)))
                    }
                    is CaptureResult.Error -> {
                        obtainEvent(CameraUiEvent.ErrorOccurred(result.message))
                    }

                    else -> Unit
                }
            }
        )
    }

    EventEffect(event = uiState.captureVideoEvent,
        onConsumed = {
            obtainEvent(CameraUiEvent.CaptureVideoEventConsumed)
        }) {
        val capture = videoCapture.getVideoCapture() ?: return@EventEffect
        // Every recording result, including errors raised while starting, reaches the caller
        // wrapped in Result.
        recording.assignRecording(
            startRecording(
                context = context,
                capture = capture,
                outputDir = config.outputDirectory,
                executor = cameraExecutor,
                onResult = { result ->
                    obtainEvent(CameraUiEvent.Result(result))
                }
            ))
    }

    EventEffect(event = uiState.stopCaptureVideoEvent,
        onConsumed = {
            obtainEvent(CameraUiEvent.StopCaptureVideoEventConsumed)
        }) {
        // stop() only asks the recorder to finish; the Finalize event arrives later on the
        // executor and reports the file or an error.
        recording.readRecording()?.stop()
    }

    // Disposal
    DisposableEffect(Unit) {
        onDispose {
            // Unbinding releases the camera; shutdown lets queued tasks finish but accepts no new
            // ones.
            cameraProvider.readCameraProvider()?.unbindAll()
            cameraExecutor.shutdown()
        }
    }

    // PreviewView host
    AndroidView(
        factory = { previewView },
        modifier = modifier.fillMaxSize()
    )
}

/* ============================== */
/* Helpers */
/* ============================== */

private fun MutableState<Recording?>.readRecording(): Recording? {
    // These accessors only read or write value; writing to the remembered state is how a bind
    // hands its use cases to later events.
    return this.value
}

private fun MutableState<ProcessCameraProvider?>.setCameraProvider(
    provider: ProcessCameraProvider?
) {
    this.value = provider
}

private fun MutableState<Recording?>.assignRecording(recording: Recording?) {
    this.value = recording
}

private fun MutableState<ImageCapture?>.assignImageCapture(imageCapture: ImageCapture?) {
    this.value = imageCapture
}

private fun MutableState<ImageCapture?>.getImageCapture(): ImageCapture? {
    return this.value
}

private fun MutableState<VideoCapture<Recorder>?>.assignVideoCapture(
    videoCapture: VideoCapture<Recorder>?
) {
    this.value = videoCapture
}

private fun MutableState<VideoCapture<Recorder>?>.getVideoCapture(): VideoCapture<Recorder>? {
    return this.value
}

private fun MutableState<ProcessCameraProvider?>.readCameraProvider(): ProcessCameraProvider? {
    return this.value
}

/**
 * Maps the lens choice to CameraX's default front or back selector.
 */
private fun CameraFacing.getCameraSelector(): CameraSelector =
    when (this) {
        CameraFacing.Front -> CameraSelector.DEFAULT_FRONT_CAMERA
        CameraFacing.Back -> CameraSelector.DEFAULT_BACK_CAMERA
    }

/**
 * The flash mode is fixed when the ImageCapture is built, which is why flashlightState is a key of
 * the binding effect.
 */
private fun FlashMode.getFlashModeValue(): Int =
    when (this) {
        FlashMode.Auto -> ImageCapture.FLASH_MODE_AUTO
        FlashMode.On -> ImageCapture.FLASH_MODE_ON
        FlashMode.Off -> ImageCapture.FLASH_MODE_OFF
    }

private fun bindCamera(
    context: Context,
    provider: ProcessCameraProvider,
    previewView: PreviewView,
    lifecycleOwner: LifecycleOwner,
    selector: CameraSelector,
    flashMode: Int,
    onImageCaptureReady: (ImageCapture) -> Unit,
    onVideoCaptureReady: (VideoCapture<Recorder>) -> Unit,
    onReady: () -> Unit,
    onError: (String) -> Unit
) {
    try {
        // Every call starts from an empty binding, so the previous Preview, ImageCapture and
        // VideoCapture are detached before new ones are bound.
        provider.unbindAll()

        val preview = Preview.Builder()
            .build()
            .apply {
                setSurfaceProvider(previewView.surfaceProvider)
            }

        val imageCapture = ImageCapture.Builder()
            .setFlashMode(flashMode)
            .build()

        val recorder = Recorder.Builder().build()
        val videoCapture = VideoCapture.withOutput(recorder)

        // All three use cases are bound in one call; if the lens or the combination is not
        // supported, the exception goes to the catch below and the stored use cases from the last
        // bind are kept.
        provider.bindToLifecycle(
            lifecycleOwner,
            selector,
            preview,
            imageCapture,
            videoCapture
        )

        // The callbacks run only after a successful bind, in this order, so Ready is sent only
        // once both capture objects are stored.
        onImageCaptureReady(imageCapture)
        onVideoCaptureReady(videoCapture)
        onReady()

    } catch (e: Exception) {
        // Any failure, in any step, becomes one error string, and Ready is not sent.
        onError("Failed to start camera: ${e.message}")
    }
}

// -------------------------
// CAPTURE
// -------------------------
private fun Context.takePhoto(
    capture: ImageCapture,
    outputDir: String?,
    executor: ExecutorService,
    onResult: (CaptureResult) -> Unit
) {
    // The configured path is used when it is non-null; otherwise the app's external files
    // directory is used, or internal filesDir when that is unavailable. The directory is not
    // created here.
    val baseDir =
        outputDir?.let(::File)
            ?: getExternalFilesDir(null)
            ?: filesDir

    // The name has year, month, day, hour, minute, second and millisecond fields; Locale.US keeps
    // the digits ASCII whatever the device locale is.
    val photoFile = File(
        baseDir,
        "${SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
            .format(System.currentTimeMillis())}.jpg"
    )

    val output = ImageCapture.OutputFileOptions.Builder(photoFile).build()

    capture.takePicture(
        output,
        executor,
        object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                // When CameraX reports no saved Uri, the file's own Uri is used, and its path
                // falls back to the absolute path.
                val savedUri = output.savedUri ?: Uri.fromFile(photoFile)
                onResult(CaptureResult.PhotoCaptured(savedUri.path ?: photoFile.absolutePath))
                savedUri.toString()
            }

            // Capture failures are passed to onResult with the exception attached, not thrown.
            override fun onError(exception: ImageCaptureException) {
                onResult(
                    CaptureResult.Error(
                        message = "Photo capture failed: ${exception.message}",
                        throwable = exception
                    )
                )
            }
        }
    )
}

private fun startRecording(
    context: Context,
    capture: VideoCapture<Recorder>,
    outputDir: String?,
    executor: ExecutorService,
    onResult: (CaptureResult) -> Unit
): Recording? {

    // Chooses the directory by the same rule as takePhoto.
    val baseDir =
        outputDir?.let(::File)
            ?: context.getExternalFilesDir(null)
            ?: context.filesDir

    val videoFile = File(
        baseDir,
        "${SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
            .format(System.currentTimeMillis())}.mp4"
    )

    val options = FileOutputOptions.Builder(videoFile).build()

    return try {
        // Audio is always recorded; if starting throws, for example without audio permission, the
        // catch reports an error and no Recording is returned.
        val recording = capture.output
            .prepareRecording(context, options)
            .withAudioEnabled()
            .start(executor) { event ->
                onVideoRecordEvent(onResult, videoFile, event)
            }

        // Logged when start() returns; the Start event is logged separately when the recorder
        // sends it.
        logger.debug { "Video recording started successfully: ${videoFile.absolutePath}" }
        recording

    } catch (e: Exception) {
        onResult(
            CaptureResult.Error(
                message = "Video recording failed: ${e.message}",
                throwable = e
            )
        )
        logger.error(e) { "Video recording failed" }
        // The caller stores this null, so a later stop event finds no recording.
        null
    }
}

private fun onVideoRecordEvent(
    onResult: (CaptureResult) -> Unit,
    videoFile: File,
    event: VideoRecordEvent
) {
    // Each event is turned into a CaptureResult that carries the path chosen before the recording
    // started.
    when (event) {

        is VideoRecordEvent.Start -> {
            logger.debug { "Video recording started: ${videoFile.absolutePath}" }
            onResult(CaptureResult.VideoStart(videoFile.absolutePath))
        }

        is VideoRecordEvent.Status -> {
            // Status events repeat while recording runs, so VideoInProgress is sent many times for
            // one recording.
            onResult(CaptureResult.VideoInProgress(videoFile.absolutePath))
        }

        is VideoRecordEvent.Resume -> {
            logger.debug { "Video recording resumed: ${videoFile.absolutePath}" }
            onResult(CaptureResult.VideoResume(videoFile.absolutePath))
        }

        is VideoRecordEvent.Pause -> {
            logger.debug { "Video recording paused: ${videoFile.absolutePath}" }
            onResult(CaptureResult.VideoPause(videoFile.absolutePath))
        }

        is VideoRecordEvent.Finalize -> {
            logger.debug { "Video recording finalized: ${videoFile.absolutePath}" }
            // The path reported is the one chosen before start, not one read from the event. A
            // recording that ended with an error is reported as an Error instead.
            if (event.hasError()) {
                onResult(
                    CaptureResult.Error(
                        message = "Video recording failed: ${event.cause?.message}",
                        throwable = event.cause
                    )
                )
            } else {
                onResult(CaptureResult.VideoCaptured(videoFile.absolutePath))
            }
        }

        else -> {
            // Other event types are only logged and send no result.
            logger.warn { "Unknown video recording event: $event" }
        }
    }
}
