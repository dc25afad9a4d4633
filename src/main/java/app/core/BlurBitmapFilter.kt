package app.core

import android.graphics.Bitmap
import androidx.core.graphics.scale
import coil3.size.Size
import coil3.transform.Transformation

/**
 * Blurs the decoded bitmap: scales it down by [sampling], then runs a horizontal and a vertical
 * box blur of [radius] pixels over the smaller copy.
 */
class BlurBitmapFilter(private val radius: Int, private val sampling: Int) : Transformation() {

    override val cacheKey: String = "${BlurBitmapFilter::class.qualifiedName}-$radius-$sampling"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val width = (input.width / sampling).coerceAtLeast(1)
        val height = (input.height / sampling).coerceAtLeast(1)
        val scaled = input.scale(width, height).copy(Bitmap.Config.ARGB_8888, true)
        val pixels = IntArray(width * height)
        scaled.getPixels(pixels, 0, width, 0, 0, width, height)
        boxBlur(pixels, width, height, 1, width)
        boxBlur(pixels, height, width, width, 1)
        scaled.setPixels(pixels, 0, width, 0, 0, width, height)
        return scaled
    }

    /** Averages each pixel with its [radius] neighbours on both sides along one axis. */
    private fun boxBlur(pixels: IntArray, length: Int, lines: Int, step: Int, lineStep: Int) {
        val line = IntArray(length)
        for (l in 0 until lines) {
            val start = l * lineStep
            for (i in 0 until length) line[i] = pixels[start + i * step]
            for (i in 0 until length) {
                var a = 0; var r = 0; var g = 0; var b = 0
                val from = (i - radius).coerceAtLeast(0)
                val to = (i + radius).coerceAtMost(length - 1)
                for (j in from..to) {
                    val c = line[j]
                    a += c ushr 24; r += (c shr 16) and 0xFF; g += (c shr 8) and 0xFF; b += c and 0xFF
                }
                val n = to - from + 1
                pixels[start + i * step] = ((a / n) shl 24) or ((r / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
    }
}
