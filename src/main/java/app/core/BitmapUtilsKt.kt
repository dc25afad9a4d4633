package app.core

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Doubles from 1 until both sides fit: 5000x3000 with a 2048 limit tries 2 (2500 is still too
 * wide) and stops at 4 (1250x750). Non-positive bounds return 1.
 */
internal fun BitmapFactory.Options.calculateInSampleSize(reqWidth: Int, reqHeight: Int): Int {
    val height = outHeight
    val width = outWidth
    var inSampleSize = 1
    while (width / inSampleSize > reqWidth || height / inSampleSize > reqHeight) {
        inSampleSize *= 2
    }
    return inSampleSize
}

suspend fun saveCroppedToCache(bytes: ByteArray): String {
    return withContext(Dispatchers.IO) {
        val context = AppContextHolder.getContext()
        val file = File(context.cacheDir, "cropped_${System.currentTimeMillis()}.jpg")
        file.writeBytes(bytes)
        "file://${file.absolutePath}"
    }
}

fun ImageBitmap.encodeBitmap(
    format: ImageFormat = ImageFormat.JPEG,
    quality: Int = 90
): ByteArray {
    val bitmap = this.asAndroidBitmap()
    val stream = ByteArrayOutputStream()
    val compressFormat = when (format) {
        ImageFormat.PNG -> Bitmap.CompressFormat.PNG
        ImageFormat.JPEG -> Bitmap.CompressFormat.JPEG
        ImageFormat.WEBP -> Bitmap.CompressFormat.WEBP
    }
    // PNG is lossless and ignores quality.
    bitmap.compress(compressFormat, quality, stream)
    return stream.toByteArray()
}

fun ByteArray.decodeBitmap(): ImageBitmap {
    // This pass only reads the bounds: it fills outWidth and outHeight without allocating pixels.
    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeByteArray(this, 0, size, options)

    val sampleSize = options.calculateInSampleSize(
        reqWidth = 2048,
        reqHeight = 2048
    )
    var decodeOptions = BitmapFactory.Options().apply {
        // RGB_565 uses two bytes per pixel instead of four and has no alpha.
        inPreferredConfig = Bitmap.Config.RGB_565
        inDither = true
        inScaled = false
        this.inSampleSize = if (sampleSize > 0) sampleSize else 1
    }

    // При нехватке памяти повторяем декодирование с бо́льшим inSampleSize (не более трёх попыток)
    var attempts = 0
    while (true) {
        try {
            val bmp = BitmapFactory.decodeByteArray(this, 0, size, decodeOptions)
                ?: throw IllegalArgumentException("Failed to decode image bytes")
            return bmp.asImageBitmap()
        } catch (oom: OutOfMemoryError) {
            // At most two retries follow the first decode: a sample of 4 becomes 8, then 16, and a
            // third failure is rethrown. A null decode result throws instead and is never retried.
            if (++attempts >= 3) throw oom
            val nextSize = (decodeOptions.inSampleSize * 2).coerceAtLeast(2)
            decodeOptions = BitmapFactory.Options().apply {
                inPreferredConfig = Bitmap.Config.RGB_565
                inDither = true
                inScaled = false
                this.inSampleSize = nextSize
            }
        }
    }
}

/**
 * Uri of a "content://" or "file://" string, as handed to PlatformFile.
 */
fun parseUri(path: String): android.net.Uri = android.net.Uri.parse(path)
