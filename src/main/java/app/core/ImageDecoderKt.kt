package app.core

import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

/**
 * Decodes an ImageBitmap from a ByteArray using Android's BitmapFactory.
 *
 * Usage: ImageBitmap.decodeImageBitmap(bytesData)
 */
fun ImageBitmap.Companion.decodeImageBitmap(bytes: ByteArray): ImageBitmap {
    // Bytes BitmapFactory cannot decode yield null, so the next call throws instead of returning.
    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    return bitmap.asImageBitmap()
}
