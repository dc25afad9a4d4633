package app.core

/**
 * Encoding used when a bitmap is written out as bytes.
 */
enum class ImageFormat {
    PNG,
    JPEG,
    WEBP,
}
