// Stand-in for the RenderScript Intrinsics Replacement Toolkit (com.google.android.renderscript),
// which no registry here serves. Only the YUV to RGB conversion the app calls, in plain Kotlin.
package com.google.android.renderscript

import android.graphics.Bitmap

enum class YuvFormat {
    /** Full-size Y plane, then interleaved V/U samples at half resolution. */
    NV21,
}

object Toolkit {
    /**
     * Converts a YUV image of [sizeX] x [sizeY] pixels to an ARGB_8888 bitmap (BT.601, video range).
     */
    fun yuvToRgbBitmap(inputArray: ByteArray, sizeX: Int, sizeY: Int, format: YuvFormat): Bitmap {
        require(format == YuvFormat.NV21) { "Unsupported YUV format $format" }
        val chromaRowBytes = 2 * ((sizeX + 1) / 2)
        require(inputArray.size >= sizeX * sizeY + chromaRowBytes * ((sizeY + 1) / 2)) {
            "Input of ${inputArray.size} bytes is too small for $sizeX x $sizeY NV21"
        }
        val colors = IntArray(sizeX * sizeY)
        val chromaStart = sizeX * sizeY
        for (y in 0 until sizeY) {
            for (x in 0 until sizeX) {
                val lum = (inputArray[y * sizeX + x].toInt() and 0xFF) - 16
                val chroma = chromaStart + (y / 2) * chromaRowBytes + (x / 2) * 2
                val v = (inputArray[chroma].toInt() and 0xFF) - 128
                val u = (inputArray[chroma + 1].toInt() and 0xFF) - 128
                val c = 298 * lum.coerceAtLeast(0)
                val r = ((c + 409 * v + 128) shr 8).coerceIn(0, 255)
                val g = ((c - 100 * u - 208 * v + 128) shr 8).coerceIn(0, 255)
                val b = ((c + 516 * u + 128) shr 8).coerceIn(0, 255)
                colors[y * sizeX + x] = (0xFF shl 24) or (r shl 16) or (g shl 8) or b
            }
        }
        return Bitmap.createBitmap(colors, sizeX, sizeY, Bitmap.Config.ARGB_8888)
    }
}
