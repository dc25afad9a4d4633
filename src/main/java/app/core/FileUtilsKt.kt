/*
 * Helpers for picked files: one gets a file's byte size from disk or from the content provider's
 * size column, and the other reads at most a set number of bytes in 8192-byte chunks.
 */
package app.core

import android.provider.OpenableColumns
import io.github.vinceglb.filekit.AndroidFile
import io.github.vinceglb.filekit.PlatformFile
import io.github.vinceglb.filekit.source
import kotlinx.io.buffered
import kotlinx.io.readByteArray
import java.io.ByteArrayOutputStream

fun PlatformFile.getFileSize(platformContext: AppContextHolder): Long? {
    val androidFile = androidFile
    return when (androidFile) {
        is AndroidFile.FileWrapper -> androidFile.file.length()
        is AndroidFile.UriWrapper -> {
            val projection = arrayOf(OpenableColumns.SIZE)
            val cursor = platformContext.getContext().contentResolver.query(androidFile.uri, projection, null, null, null)
            return cursor?.use {
                val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
                // The result is null when the query gives no cursor, no row or no SIZE column.
                if (it.moveToFirst() && sizeIndex != -1) {
                    it.getLong(sizeIndex)
                } else null
            }
        }
    }
}

fun PlatformFile.readBytes(maxFileSize: Int): ByteArray {
    val buffer = ByteArrayOutputStream()
    val chink = 8192

    val source = source().buffered()
    source.use { source ->
        while (true) {
            val remaining = maxFileSize - buffer.size()
            // Asks for the smaller of 8192 and the bytes left, so a limit of 10000 reads 8192 and
            // then 1808; a limit of zero or less returns an empty array.
            val toRead = minOf(chink, remaining.coerceAtLeast(0))
            if (toRead <= 0) break

            val chunk = runCatching {
                // When fewer than toRead bytes remain, the rest of the input is read, and a read
                // error ends the loop with the bytes read so far.
                if (source.request(toRead.toLong())) source.readByteArray(toRead) else source.readByteArray()
            }.getOrNull() ?: break

            buffer.write(chunk)
            if (chunk.isEmpty()) break
        }
    }

    return buffer.toByteArray()
}
