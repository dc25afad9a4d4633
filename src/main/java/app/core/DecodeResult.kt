package app.core

/**
 * A wrapper for the decoded drawable with sample tracking.
 */
data class DecodeResult(
    val image: CanvasDrawable,
    val isSampled: Boolean
)
