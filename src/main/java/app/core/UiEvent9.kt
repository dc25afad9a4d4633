package app.core

/**
 * Events of the camera preview on the call screen, wrapped by ScreenEvent2.CallScreenCameraPreview.
 */
sealed interface UiEvent9
