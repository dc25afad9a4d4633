/*
 * Compresses a bitmap to WebP at quality 50 and returns the bytes as single-line Base64, or null
 * if the bitmap is recycled.
 */
package app.core

import android.graphics.Bitmap
import android.os.Build
import android.util.Base64

import java.io.ByteArrayOutputStream

fun Bitmap.toWebpBase64(): String? {
    if (isRecycled) return null
    ByteArrayOutputStream(allocationByteCount).use { output ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            compress(Bitmap.CompressFormat.WEBP_LOSSY, 50, output)
        } else {
            @Suppress("DEPRECATION")
            compress(Bitmap.CompressFormat.WEBP, 50, output)
        }
        return Base64.encodeToString(output.toByteArray(), Base64.NO_WRAP)
    }
}
