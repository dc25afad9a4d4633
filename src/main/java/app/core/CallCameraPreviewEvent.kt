package app.core

/**
 * Events of the camera preview on the call screen, wrapped by CallProcessEvent.CallScreenCameraPreview.
 */
sealed interface CallCameraPreviewEvent {
    /** The balance row was tapped in match mode. */
    data object OpenGemShop : CallCameraPreviewEvent

    /** The swap-camera button was tapped. */
    data object SwitchCamera : CallCameraPreviewEvent
}
