/*
 * Events a camera screen reports: user clicks, mode and camera-state changes, errors, capture
 * results, and acknowledgements that capture or error events were consumed.
 */
package app.core

/**
 * Being sealed, a when over these events can be exhaustive without an else branch.
 */
sealed class CameraUiEvent {
    data class Result(val result: CaptureResult): CameraUiEvent()
    data object CapturePhotoEventConsumed: CameraUiEvent()
    data object CaptureVideoEventConsumed: CameraUiEvent()
    data object StopCaptureVideoEventConsumed: CameraUiEvent()
    data object OpenGalleryClicked: CameraUiEvent()
    data object CaptureButtonClicked: CameraUiEvent()
    data object SwitchCameraClicked: CameraUiEvent()
    data object ToggleFlashlightClicked: CameraUiEvent()
    data object CloseClicked: CameraUiEvent()
    data object ErrorEventConsumed: CameraUiEvent()
    data class ModeSwitched(val mode: CaptureMode): CameraUiEvent()
    data class ErrorOccurred(val error: String): CameraUiEvent()
    data class CameraStateChanged(val state: CameraState): CameraUiEvent()
}
