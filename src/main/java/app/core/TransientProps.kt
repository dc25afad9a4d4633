/*
 * Pairs a @Transient bitmap rendering, left out of serialization, with a duration.
 */
package app.core

data class TransientProps(
    @Transient
    var bitmapRendering: BitmapRendering? = null,
    val duration: Long = 0L
)
