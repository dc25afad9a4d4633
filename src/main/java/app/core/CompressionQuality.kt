package app.core

/**
 * JPEG quality (0..100) and optional bounds for compressing an image.
 */
data class CompressionQuality(
    val quality: Int,
    val maxWidth: Int? = null,
    val maxHeight: Int? = null,
)
