/*
 * Adapts a Drawable to CanvasDrawable, sizing it from the intrinsic dimensions and reporting ready
 * only when shareable.
 */
package app.core

import android.graphics.Canvas
import android.graphics.drawable.Drawable

data class DrawableImage(
    val drawable: Drawable,
    private val shareable: Boolean,
) : CanvasDrawable {
    override val width: Int get() = drawable.intrinsicWidth
    override val height: Int get() = drawable.intrinsicHeight
    /**
     * Four bytes per pixel; for example width -1 and height 10 gives -40, which is clamped to 0.
     */
    override val size: Long
        get() = (width * 4L * height)
            .coerceAtLeast(0L)

    override fun draw(canvas: Canvas) {
        drawable.draw(canvas)
    }

    override fun isReady(): Boolean = shareable
}
