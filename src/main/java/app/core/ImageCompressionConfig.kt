/*
 * Describes how to compress an image: a quality level, bounds on width and height, an output
 * format and whether to drop metadata. Three presets share the JPEG format and metadata stripping.
 */
package app.core

data class ImageCompressionConfig(
    val quality: Int,
    val maxWidth: Int,
    val maxHeight: Int,
    val format: ImageFormat = ImageFormat.JPEG,
    val stripMetadata: Boolean = true
) {
    companion object {
        /**
         * Full quality, capped at 2560 px on each side.
         */
        val HIGH_QUALITY = ImageCompressionConfig(
            quality = 100,
            maxWidth = 2560,
            maxHeight = 2560
        )
        
        val MEDIUM_QUALITY = ImageCompressionConfig(
            quality = 95,
            maxWidth = 1920,
            maxHeight = 1920
        )
        
        /**
         * The smallest preset, capped at 1280 px on each side at quality 90.
         */
        val LOW_QUALITY = ImageCompressionConfig(
            quality = 90,
            maxWidth = 1280,
            maxHeight = 1280
        )
        
        /**
         * Returns the shared medium preset instance, not a new copy.
         */
        fun getDefault() = MEDIUM_QUALITY
    }
}
