/*
 * Keeps the camera screen's UI state in one MutableStateFlow and changes it in response to the
 * CameraUiEvent values passed to onEvent. User actions become one-shot requests (capture photo,
 * start or stop video, show error): each is raised by setting its LiveEvents field to idleState
 * and lowered by the matching Consumed event. Capture outcomes come back as Result events. These
 * move recordingState between Recording and NotRecording and start or cancel a one-second duration
 * timer held in recordingJob. Notifications go out to the optional listener in args, and all
 * coroutines run in the scope taken from context.
 */
package app.core

import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import org.koin.core.component.KoinComponent

/**
 * Implements ScopedMarker by passing coroutineScope and navigate through to context, so every
 * coroutine launched here lives in that scope.
 */
class CameraLogic(
    private val context: ScopedMarker<Nothing>,
    private val args: CameraArgs,
) :
    KoinComponent,
    InstanceKeeper.Instance,
    ScopedMarker<Nothing>,
    CameraListener {

    /**
     * The running duration timer. startRecordingTimer cancels the previous job before replacing
     * it, and a finished, failed or stopped video cancels it.
     */
    private var recordingJob: Job? = null

    /**
     * config seeds the initial state. listener receives close, error and capture notifications;
     * when it is null, those notifications are dropped.
     */
    class CameraArgs(
        val config: CameraConfig = CameraConfig(),
        val listener: CameraListener? = null  // Callback for events
    )

    private val logger = TaggedLogger.DEFAULT.withTag("CameraUILogic")

    /**
     * Current camera UI state
     */
    val stateFlow = MutableStateFlow(
        CameraUIState(
            config = args.config,
            recordingState = CameraUIState.RecordingState.NotRecording,
            cameraLens = args.config.preferredLens,
            flashlightState = args.config.flashlightState,
        )
    )

    init {
        logger.debug { "CameraUILogic initialized with config: ${args.config}" }
    }

    /**
     * Read from context on every access rather than stored.
     */
    override val coroutineScope: CoroutineScope
        get() = context.coroutineScope

    override val scope: CoroutineScope get() = coroutineScope

    override fun navigate(target: Nothing) {
        context.navigate(target)
    }

    /**
     * onEvent forwards events to args.listener directly, not through these overrides, which only
     * log.
     */
    override fun onError(error: String) {
        logger.error { "Camera error: $error" }
    }

    override fun onVideoCaptured(filePath: String) {
        logger.debug { "Video captured: $filePath" }
    }

    override fun onPhotoCaptured(filePath: String) {
        logger.debug { "Photo captured: $filePath" }
    }

    override fun onClose() {}

    /**
     * Handle camera events and user interactions
     */
    fun onEvent(event: CameraUiEvent){
        when(event){
            // Each one-shot request is raised by setting its field to LiveEvents.idleState; the
            // matching Consumed event sets it to LiveEvents.activeState so the same request is
            // not acted on twice.
            CameraUiEvent.CapturePhotoEventConsumed -> stateFlow.update {
                it.copy(capturePhotoEvent = LiveEvents.activeState)
            }

            CameraUiEvent.CaptureVideoEventConsumed -> stateFlow.update {
                it.copy(captureVideoEvent = LiveEvents.activeState)
            }

            CameraUiEvent.ErrorEventConsumed -> stateFlow.update {
                it.copy(errorEvent = LiveEvents.activeState, errorMessage = null)
            }

            CameraUiEvent.StopCaptureVideoEventConsumed -> stateFlow.update {
                it.copy(stopCaptureVideoEvent = LiveEvents.activeState)
            }

            CameraUiEvent.CaptureButtonClicked -> onCaptureClick()
            CameraUiEvent.CloseClicked -> args.listener?.onClose()
            CameraUiEvent.OpenGalleryClicked -> openGallery()
            CameraUiEvent.SwitchCameraClicked -> switchCamera()
            CameraUiEvent.ToggleFlashlightClicked -> toggleFlash()
            is CameraUiEvent.ErrorOccurred -> {
                // Raises the error request in state and also notifies the listener.
                showError(event.error)
                args.listener?.onError(event.error)
            }
            is CameraUiEvent.CameraStateChanged -> {
                logger.debug { "Handling camera state change: ${event.state}" }
                // previewState is stored first, so later readiness checks in capturePhoto and
                // startVideoRecording see the new status. The Error status additionally raises a
                // generic error.
                stateFlow.update { it.copy(previewState = event.state) }

                when (event.state) {
                    CameraStatus.Error -> {
                        showError("Camera initialization failed")
                    }
                    else -> {}
                }
            }
            is CameraUiEvent.ModeSwitched ->{
                setCaptureMode(event.mode)
            }
            is CameraUiEvent.Result -> when (val result = event.result) {
                is CaptureResult.PhotoCaptured -> args.listener?.onPhotoCaptured(result.filePath)
                is CaptureResult.VideoCaptured -> {
                    // recordingDuration is left as is here; stopVideoRecording has already zeroed
                    // it when the stop came from this class.
                    stateFlow.update {
                        it.copy(recordingState = CameraUIState.RecordingState.NotRecording)
                    }
                    recordingJob?.cancel()
                    args.listener?.onVideoCaptured(result.filePath)
                }
                is CaptureResult.VideoStart -> {
                    logger.debug { "Recording started" }
                    // Recording must be set before the timer starts, because the timer coroutine
                    // returns at once if the state is anything else.
                    stateFlow.update {
                        it.copy(recordingState = CameraUIState.RecordingState.Recording)
                    }
                    startRecordingTimer()
                }
                is CaptureResult.VideoInProgress -> {}
                is CaptureResult.VideoPause -> {}
                is CaptureResult.VideoResume -> {}
                is CaptureResult.Error -> {
                    // The reset applies only while recording, so a failed photo capture changes
                    // nothing here.
                    if (stateFlow.value.recordingState == CameraUIState.RecordingState.Recording) {
                        stateFlow.update {
                            it.copy(
                                recordingState = CameraUIState.RecordingState.NotRecording,
                                recordingDuration = 0L
                            )
                        }
                        recordingJob?.cancel()
                    }
                }
            }
        }
    }

    /**
     * Handle capture button click based on current mode
     */
    private fun onCaptureClick() {
        // In video mode the button toggles. Recording is only set once a VideoStart result
        // arrives, so until then a tap takes the start path.
        logger.debug { "Capture button clicked, mode: ${stateFlow.value.currentMode}, recording: ${stateFlow.value.recordingState}" }
        when (stateFlow.value.currentMode) {
            CaptureMode.Photo -> capturePhoto()
            CaptureMode.Video -> {
                if (stateFlow.value.recordingState == CameraUIState.RecordingState.Recording) stopVideoRecording()
                else startVideoRecording()
            }
        }
    }

    /**
     * Switch between front and back camera
     */
    private fun switchCamera() {
        // Needs at least two entries; with a one-camera list the lens stays unchanged.
        if (stateFlow.value.availableCameras.size < 2)  {
            logger.warn { "Cannot switch camera: only one camera available" }
            return
        }

        // Flips between the two facings, e.g. Front becomes Back.
        val newLens = when (stateFlow.value.cameraLens) {
            CameraFacing.Back -> CameraFacing.Front
            CameraFacing.Front -> CameraFacing.Back

        }
        logger.debug { "Switching camera to: $newLens" }

        stateFlow.update {
            it.copy(cameraLens = newLens)
        }

    }

    /**
     * Toggle flashlight mode
     */
    private fun toggleFlash() {
        // Cycles Off to On to Auto and back to Off; for example, Auto becomes Off.
        if (!stateFlow.value.isFlashlightAvailable) {
            logger.warn { "Flashlight not available on this device" }
            return
        }
        val newMode = when (stateFlow.value.flashlightState) {
            FlashMode.Off -> FlashMode.On
            FlashMode.On -> FlashMode.Auto
            FlashMode.Auto -> FlashMode.Off
        }
        logger.debug { "Toggling flashlight to: $newMode" }
        stateFlow.update { currentState ->
            currentState.copy(flashlightState = newMode)
        }
    }

    /**
     * Switch between photo and video capture modes
     */
    private fun setCaptureMode(mode: CaptureMode) {
        logger.debug { "Switching to $mode mode" }
        // Leaving for Photo while recording first requests a stop. stopVideoRecording applies its
        // change in a launched coroutine, so the mode update below lands first.
        if (mode == CaptureMode.Photo && stateFlow.value.recordingState == CameraUIState.RecordingState.Recording) {
            stopVideoRecording()
        }
        stateFlow.update {
            it.copy(currentMode = mode)
        }
    }

    /**
     * Open device gallery
     */
    private fun openGallery() {
        logger.debug { "Opening gallery..." }
        coroutineScope.launch {

        }
    }

    /**
     * Display error to user
     */
    private fun showError(message: String) {
        logger.error { "Camera error: $message" }
        // Setting errorEvent to LiveEvents.idleState raises the error request. It stays raised
        // until ErrorEventConsumed arrives.
        stateFlow.update {
            it.copy(errorEvent = LiveEvents.idleState, errorMessage = message)
        }
    }

    /**
     * Start tracking recording duration
     */
    private fun startRecordingTimer() {
        // Prevents two loops from incrementing recordingDuration at the same time.
        recordingJob?.cancel()

        recordingJob = coroutineScope.launch {
            logger.debug { "Start recording timer: ${stateFlow.value.recordingState == CameraUIState.RecordingState.Recording}, ${isActive}" }
            // Zeroed inside the coroutine, so counting starts from 0 whatever value was left.
            stateFlow.update {
                it.copy(recordingDuration = 0L)
            }

            // Ends early if recording stopped before the coroutine got to run.
            if (stateFlow.value.recordingState != CameraUIState.RecordingState.Recording || !isActive)
                return@launch

            // The first increment comes one second in. Trace: ticks at 1s, 2s and 3s give a
            // duration of 3 at about 3.5 seconds.
            delay(1.seconds)

            while (true) {
                stateFlow.update {
                    it.copy(recordingDuration = it.recordingDuration + 1)
                }
                // Checked after each increment, so the loop ends within one tick once
                // recordingState leaves Recording. A cancel during delay ends it immediately.
                if (stateFlow.value.recordingState != CameraUIState.RecordingState.Recording || !isActive)
                    break

                delay(1.seconds)
            }
        }
    }

    /**
     * Initiate video recording
     */
    private fun startVideoRecording() {
        // Recording needs a Ready preview; otherwise the user gets an error and nothing is
        // requested.
        if (stateFlow.value.previewState != CameraStatus.Ready) {
            logger.warn { "Cannot start recording: camera not ready" }
            showError("Camera not ready")
            return
        }

        if (stateFlow.value.recordingState == CameraUIState.RecordingState.Recording) {
            logger.warn { "Already recording video" }
            return
        }

        logger.debug { "Starting video recording..." }
        // Only raises captureVideoEvent and zeroes the duration. recordingState stays NotRecording
        // until a VideoStart result arrives through onEvent.
        coroutineScope.launch {
            stateFlow.update {
                it.copy(
                    recordingDuration = 0L,
                    captureVideoEvent = LiveEvents.idleState
                )
            }
        }
    }

    /**
     * Stop video recording
     */
    private fun stopVideoRecording() {
        // A stop without a running recording is ignored with a warning.
        if (stateFlow.value.recordingState != CameraUIState.RecordingState.Recording) {
            logger.warn { "Not currently recording video" }
            return
        }

        logger.debug { "Stopping video recording..." }

        // Stops the timer and raises stopCaptureVideoEvent. recordingState stays Recording until a
        // VideoCaptured or Error result resets it.
        coroutineScope.launch {
            recordingJob?.cancel()
            stateFlow.update {
                it.copy(
                    recordingDuration = 0L,
                    stopCaptureVideoEvent = LiveEvents.idleState
                )
            }
        }
    }

    /**
     * Capture a photo from the camera
     */
    private fun capturePhoto() {
        // Readiness is checked before mode, so an unready camera reports "Camera not ready" even
        // outside photo mode.
        if (stateFlow.value.previewState != CameraStatus.Ready) {
            logger.warn { "Cannot capture photo: camera not ready" }
            showError("Camera not ready")
            return
        }

        if (stateFlow.value.currentMode != CaptureMode.Photo) {
            logger.warn { "Cannot capture photo: not in photo mode" }
            showError("Switch to photo mode to capture photos")
            return
        }

        logger.debug { "Capturing photo..." }
        // Raises the request only; the resulting PhotoCaptured is later passed to the listener
        // without any state change.
        stateFlow.update {
            it.copy(capturePhotoEvent = LiveEvents.idleState)
        }
    }

}
