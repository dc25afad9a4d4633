/*
 * Compresses a picked video for upload and, when compression fails, falls back to the original
 * content. VideoCompressor.compress hands the file path to VideoCompressionService, reads the
 * resulting temporary file into memory with readFile, deletes it and returns a copy of the
 * MediaData carrying the new bytes. Any failure other than cancellation is logged, then the
 * original path is parsed as a Uri and read through the content resolver with readUri. Both
 * readers copy in 8 KB chunks and throw IOException once a 25,000,000-byte cap is passed.
 */
package ai.lola.app.service.media_upload.impl.utils

import ai.lola.app.feature.media_picker.ui.utils.MediaData
import android.content.Context
import android.net.Uri
import app.core.CompressionQuality
import app.core.FileLoadError
import app.core.DEFAULT
import app.core.LogLevel
import app.core.TaggedLogger
import app.core.VideoCompressionConfig
import app.core.level
import arrow.core.Either
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Shrinks picked media before upload; MediaCompressionService is the implementation.
 */
interface MediaCompressor {
    suspend fun compressImage(data: MediaData, config: CompressionQuality): Either<FileLoadError, MediaData>

    suspend fun compressVideo(data: MediaData, config: VideoCompressionConfig): Either<FileLoadError, MediaData>
}

/**
 * The Context is injected lazily by Koin on first use, so Koin must be started before compress
 * runs.
 */
object VideoCompressor : KoinComponent {
    private val context by inject<Context>()
    private val logger = TaggedLogger.DEFAULT.withTag("AndroidVideoCompressor")

    suspend fun compress(
        originalMedia: MediaData,
        config: VideoCompressionConfig,
    ): MediaData {
        try {
            val compressedPath = VideoCompressionService.requestCompression(
                context = context,
                videoPath = originalMedia.filePath!!,
                bitrate = config.bitrate,
                framerate = config.frameRate,
            )
            // A null result means the service produced no output; throwing routes it into the same
            // fallback as any other failure.
            if (compressedPath != null) {
                val compressedFile = java.io.File(compressedPath)
                val compressedBytes = readFile(compressedFile)
                // The temporary output is deleted only after its bytes are held in memory.
                compressedFile.delete()

                if (logger.config.level <= LogLevel.Debug) {
                    val origSize = originalMedia.bytes.size
                    val compSize = compressedBytes.size
                    // Example: 3,145,728 bytes divided by 1,048,576 formats as 3.00.
                    val compressedMb = String.format("%.2f", compressedBytes.size / (1024.0 * 1024.0))
                    logger.log(
                        LogLevel.Debug,
                        logger.tag,
                        null,
                        "Video compression successful: $origSize -> $compSize bytes $compressedMb MB)",
                    )
                }
                // Only the bytes are replaced; filePath and the other fields still describe the
                // original file.
                return originalMedia.copy(bytes = compressedBytes)
            } else {
                throw Exception("Video compression failed")
            }
        } catch (e: CancellationException) {
            // Rethrown first so coroutine cancellation is not swallowed by the fallback below.
            throw e
        } catch (e: Exception) {
            if (logger.config.level <= LogLevel.Error) {
                logger.log(LogLevel.Error, logger.tag, e, "Video compression failed: $e")
            }
            // Fall back to the original, uncompressed content
            val path = originalMedia.filePath
            val uri = if (path != null) Uri.parse(path) else null

            if (uri != null) {
                val orig = readUri(uri, context)
                return originalMedia.copy(bytes = orig)
            }
            // Reached only when there is no path, so the caller receives the original failure.
            throw e
        }
    }

    /**
     * Read at most [limit] bytes from a content Uri.
     * Throws with descriptive IOException if the limit is exceeded.
     */
    fun readUri(uri: android.net.Uri, context: Context, limit: Long = 25_000_000L): ByteArray {
        val buffer = ByteArray(8192)
        val stream = context.contentResolver.openInputStream(uri)
            ?: throw IOException("Cannot open uri: $uri")
        return stream.use { input ->
            val out = ByteArrayOutputStream()
            var totalBytesRead = 0L
            var bytesRead: Int
            // also stores the read count before the comparison, so the loop ends when read returns
            // -1 at end of stream.
            while (input.read(buffer).also { bytesRead = it } != -1) {
                totalBytesRead += bytesRead
                // Checked before writing, so a source of exactly limit bytes passes; with the
                // default, the chunk that takes the total to 25,000,001 or more throws before it
                // is buffered.
                if (totalBytesRead > limit) {
                    throw IOException("Uri exceeds $limit bytes")
                }
                out.write(buffer, 0, bytesRead)
            }
            out.toByteArray()
        }
    }

    /**
     * Read at most [limit] bytes from a file.
     * Throws with descriptive IOException if the limit is exceeded.
     */
    fun readFile(file: File, limit: Long = 25_000_000L): ByteArray {
        val buffer = ByteArray(8192)
        return file.inputStream().use { input ->
            val out = ByteArrayOutputStream()
            var totalBytesRead = 0L
            var bytesRead: Int
            // Same chunked loop and cap as readUri, but reading straight from the file.
            while (input.read(buffer).also { bytesRead = it } != -1) {
                totalBytesRead += bytesRead
                if (totalBytesRead > limit) {
                    throw IOException("File exceeds $limit bytes")
                }
                out.write(buffer, 0, bytesRead)
            }
            out.toByteArray()
        }
    }
}
