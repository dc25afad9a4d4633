package app.core

/**
 * Events of the camera preview on the call screen, wrapped by CallProcessEvent.CallScreenCameraPreview.
 */
sealed interface UiEvent9 {
    /** The balance row was tapped in match mode. */
    data object OpenGemShop : UiEvent9

    /** The swap-camera button was tapped. */
    data object SwitchCamera : UiEvent9
}
