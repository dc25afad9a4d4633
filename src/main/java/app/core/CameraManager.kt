package app.core

/**
 * Takes photos and videos with the system camera; each result comes back through its callback.
 */
interface CameraManager {
    fun initialize()
    fun capturePhoto(callback: (CameraCaptureOutcome) -> Unit)
    fun captureVideo(durationLimit: Int, callback: (CameraCaptureOutcome) -> Unit)
}
