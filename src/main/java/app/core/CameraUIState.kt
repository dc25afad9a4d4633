/*
 * Holds an immutable snapshot of the camera screen: capture mode, lens, flash, preview status,
 * recording duration, and one-shot capture and error events. Every field except recordingState has
 * a default. Changes are made by copying the snapshot with new values.
 */
package app.core

/**
 * recordingState is the only property without a default, so every construction must pass a
 * RecordingState.
 */
data class CameraUIState(
    val config: CameraConfig = CameraConfig(),
    val currentMode: CaptureMode = CaptureMode.Photo,
    val recordingState: RecordingState,
    val cameraLens: CameraFacing = CameraFacing.Front,
    val changeCurrentCameraLens: AmountUpdateValue = NoValue,
    val flashlightState: FlashMode = FlashMode.Off,
    val previewState: CameraStatus = CameraStatus.Loading,
    val recordingDuration: Long = 0L,
    val capturePhotoEvent: CaptureEvent = LiveEvents.activeState,
    val captureVideoEvent: CaptureEvent = LiveEvents.activeState,
    val stopCaptureVideoEvent: CaptureEvent = LiveEvents.activeState,
    val errorEvent: CaptureEvent = LiveEvents.activeState,
    val errorMessage: String? = null,
    val isFlashlightAvailable: Boolean = false,
    val availableCameras: List<CameraFacing> = emptyList()
) {

    /**
     * There are only two states, so a when over RecordingState needs no else branch, and the data
     * objects give readable toString output.
     */
    sealed interface RecordingState {
        data object NotRecording : RecordingState
        data object Recording : RecordingState
    }
}
