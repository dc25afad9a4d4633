/*
 * Wraps a Bitmap as a CanvasDrawable that paints it unscaled at the canvas origin with no Paint,
 * and reports the bitmap's own dimensions and allocation size.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.Canvas

data class BitmapImage(
    val bitmap: Bitmap,
    override val shareable: Boolean
) : CanvasDrawable {
    override fun draw(canvas: Canvas) {
        canvas.drawBitmap(
            bitmap,
            0f,
            0f,
            null
        )
    }

    override val height: Int
        get() = bitmap.height

    override val size: Long
        get() = bitmap.allocationByteCountCompat()

    override val width: Int
        get() = bitmap.width
}
