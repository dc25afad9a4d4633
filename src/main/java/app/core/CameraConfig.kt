/*
 * Camera settings, defaulting to front lens, flash off and video recording enabled.
 */
package app.core

data class CameraConfig(
    val preferredLens: CameraFacing = CameraFacing.Front,
    val flashlightState: FlashMode = FlashMode.Off,
    val enableVideoRecording: Boolean = true,
    val outputDirectory: String? = null,
)
