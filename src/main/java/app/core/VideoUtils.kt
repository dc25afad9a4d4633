package app.core

import ai.lola.app.feature.media_picker.ui.utils.MediaData
import ai.lola.app.feature.media_picker.ui.utils.MediaType
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import io.github.vinceglb.filekit.PlatformFile
import io.github.vinceglb.filekit.readBytes
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.mp.KoinPlatform

suspend fun getVideoDuration(videoPath: String): Long = withContext(Dispatchers.IO) {
    val retriever = MediaMetadataRetriever()
    try {
        // In every branch, a missing or non-numeric duration value gives 0L instead of an error.
        val durationMs = when {
            videoPath.startsWith("content://") -> {
                val context: Context = KoinPlatform.getKoin().get()
                val uri = Uri.parse(videoPath)
                // The URI is opened read-only, and use closes the descriptor once the duration has
                // been read.
                val fd = context.contentResolver.openFileDescriptor(uri, "r")
                    ?: throw Exception("Cannot open file descriptor for $videoPath")
                fd.use {
                    retriever.setDataSource(it.fileDescriptor)
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
                }
            }
            videoPath.startsWith("file://") -> {
                retriever.setDataSource(toFilePath(videoPath))
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
            }
            else -> {
                // Other strings go straight to setDataSource first, and the file is copied only if
                // that throws.
                try {
                    retriever.setDataSource(videoPath)
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
                } catch (e: Exception) {
                    val context: Context = KoinPlatform.getKoin().get()
                    // Fall back to reading the video from a temporary copy in the cache directory
                    val tempFile = withContext(Dispatchers.IO) {
                        val source = PlatformFile(toFilePath(videoPath))
                        val bytes = source.readBytes()
                        // The copy is named by the current time in milliseconds and is deleted in
                        // the finally below, whether extraction succeeds or not.
                        val tmp = File(context.cacheDir, "temp_video_${System.currentTimeMillis()}.mp4")
                        tmp.writeBytes(bytes)
                        tmp
                    }
                    try {
                        retriever.setDataSource(tempFile.absolutePath)
                        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
                    } finally {
                        tempFile.delete()
                    }
                }
            }
        }
        // Integer division truncates, so 90500 ms gives 90 seconds and anything under 1000 ms
        // gives 0.
        durationMs / 1000  // Convert to seconds
    } catch (e: Exception) {
        // Every failure, including a descriptor that cannot be opened, is thrown again as a plain
        // Exception that keeps only the message text.
        throw Exception("Failed to get video duration: ${e.message}")
    } finally {
        try {
            retriever.release()
        } catch (ignored: Exception) {
        }
    }
}

suspend fun createThumbnail(videoPath: String): MediaData? = withContext(Dispatchers.IO) {
    val retriever = MediaMetadataRetriever()
    try {
        when {
            videoPath.startsWith("content://") -> {
                val context: Context = KoinPlatform.getKoin().get()
                val uri = Uri.parse(videoPath)
                retriever.setDataSource(context, uri)
            }
            // Unlike getVideoDuration, this also treats paths starting with "/" as files, and
            // content URIs use the Context overload.
            videoPath.startsWith("file://") || videoPath.startsWith("/") -> {
                retriever.setDataSource(toFilePath(videoPath))
            }
            else -> {
                retriever.setDataSource(videoPath)
            }
        }
        
        // The frame is the sync frame closest to time 0, and a null frame makes the function
        // return null.
        val bmp = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        bmp?.let {
            try {
                val baos = ByteArrayOutputStream()
                // The frame is compressed at JPEG quality 85, and the bitmap is recycled in
                // finally once its bytes are copied out.
                it.compress(Bitmap.CompressFormat.JPEG, 85, baos)
                MediaData(baos.toByteArray(), MediaType.IMAGE, null)
            } finally {
                try {
                    it.recycle()
                } catch (ignored: Exception) {
                }
            }
        }
    } catch (e: Exception) {
        // Any failure in setting the source or extracting the frame returns null instead of
        // throwing.
        null
    } finally {
        try {
            retriever.release()
        } catch (ignored: Exception) {
        }
    }
}

/**
 * Plain file-system path of a "file://" URI; other strings are returned unchanged.
 */
private fun toFilePath(path: String): String =
    if (path.startsWith("file://")) Uri.parse(path).path ?: path.removePrefix("file://") else path
