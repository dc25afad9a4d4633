// Stand-in for krop (com.attafitamim.krop:core), which Maven Central does not serve for Android:
// the crop frame over one source image, and the cut that takes it out. The frame is not moved by
// gestures here; it stays where the style and the aspect lock put it.
package com.attafitamim.krop.core.crop

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CompletableDeferred
import kotlin.math.min
import kotlin.math.roundToInt

class CropState internal constructor(val src: ImageBitmap) {
    private val bounds = Rect(0f, 0f, src.width.toFloat(), src.height.toFloat())

    /** The part of [src] that is cut out, in source pixels. */
    var region: Rect by mutableStateOf(bounds)

    /** When set, the frame keeps the first aspect ratio of the style. */
    var aspectLock: Boolean by mutableStateOf(false)

    var style: CropperStyle? by mutableStateOf(null)
        private set

    /** The style the cropper starts from; setting it fits the frame to the style. */
    var initialState: CropperStyle?
        get() = style
        @JvmName("assignInitialState")
        set(value) {
            if (value != null) setInitialState(value)
        }

    fun setInitialState(style: CropperStyle) {
        this.style = style
        val aspect = style.aspects.firstOrNull()
        region = if (aspectLock && aspect != null) centredRegion(aspect.value) else bounds
    }

    internal val done = CompletableDeferred<Boolean>()

    /** Ends the crop: [accept] true takes the frame, false cancels. */
    fun done(accept: Boolean) {
        done.complete(accept)
    }

    private fun centredRegion(aspect: Float): Rect {
        val width = min(bounds.width, bounds.height * aspect)
        val height = width / aspect
        val left = (bounds.width - width) / 2f
        val top = (bounds.height - height) / 2f
        return Rect(left, top, left + width, top + height)
    }
}

/**
 * Cuts the frame out of the source image, scaled down to fit [maxSize] when one is given; null
 * when the frame holds no pixels.
 */
fun CropState.doCreateResult(maxSize: IntSize?): ImageBitmap? {
    val area = region.intersect(Rect(0f, 0f, src.width.toFloat(), src.height.toFloat()))
    val width = area.width.roundToInt()
    val height = area.height.roundToInt()
    if (width <= 0 || height <= 0) return null
    val scale = if (maxSize == null) 1f else min(1f, min(maxSize.width.toFloat() / width, maxSize.height.toFloat() / height))
    val outSize = IntSize((width * scale).roundToInt().coerceAtLeast(1), (height * scale).roundToInt().coerceAtLeast(1))
    val result = ImageBitmap(outSize.width, outSize.height)
    Canvas(result).drawImageRect(
        image = src,
        srcOffset = IntOffset(area.left.roundToInt(), area.top.roundToInt()),
        srcSize = IntSize(width, height),
        dstOffset = IntOffset.Zero,
        dstSize = outSize,
        paint = Paint(),
    )
    return result
}
