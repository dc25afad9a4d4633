package app.core

/**
 * Targets for re-encoding a video: bitrate in bits per second and frames per second.
 */
data class VideoCompressionConfig(
    val bitrate: Int,
    val frameRate: Int,
)
