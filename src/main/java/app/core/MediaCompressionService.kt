/*
 * Compresses picked images and videos on the IO dispatcher and returns failures as typed values
 * instead of throwing. Each method checks the media type and reads the leading bytes to name a
 * format for the debug log only. It then passes the bytes to FileKit for images or to
 * VideoCompressor for video. Any exception is captured into Either and turned into a FileLoadError
 * by keywords in its message.
 */
package app.core

import ai.lola.app.feature.media_picker.ui.utils.MediaData
import ai.lola.app.feature.media_picker.ui.utils.MediaType
import arrow.core.Either
import io.github.vinceglb.filekit.FileKit
import io.github.vinceglb.filekit.ImageFormat
import io.github.vinceglb.filekit.compressImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ai.lola.app.service.media_upload.impl.utils.MediaCompressor
import ai.lola.app.service.media_upload.impl.utils.VideoCompressor

/**
 * Implementation of MediaCompressor; images are compressed with FileKit's compressImage
 */
class MediaCompressionService : MediaCompressor {

    private val logger = Logger3.withTag("MediaCompressionService")

    /**
     * The result is Right with a copy of the input that holds the new bytes, or Left with a mapped
     * FileLoadError.
     */
    override suspend fun compressImage(
        data: MediaData,
        config: CompressionQuality,
    ): Either<FileLoadError, MediaData> = withContext(Dispatchers.IO) {
        // The require check sits inside Either.catch, so a type mismatch also becomes a Left. For
        // example, VIDEO media produces "Expected image data, got VIDEO", which matches no keyword
        // and becomes Unknown.
        Either.catch {
            // Log compression start
            logger.d { "Compressing image: ${data.bytes.size} bytes, quality: ${config.quality}" }
            
            // Validate input data
            require(data.type == MediaType.IMAGE) { "Expected image data, got ${data.type}" }
            
            // Get image format info for logging
            val format = detectImageFormat(data.bytes)
            // The detected format only feeds this log line. The call below always asks FileKit for
            // JPEG output, so PNG or WEBP input comes back as JPEG bytes, while the other
            // MediaData fields are copied unchanged.
            logger.d { "Detected image format: $format" }
            
            // Use FileKit's compressImage to compress the image
            val compressedBytes = FileKit.compressImage(
                bytes = data.bytes,
                imageFormat = ImageFormat.JPEG,
                quality = config.quality,
                maxWidth = config.maxWidth,
                maxHeight = config.maxHeight
            )
            
            logger.d { "Image compressed with FileKit: ${data.bytes.size} -> ${compressedBytes.size}" }
            
            // Create new MediaData with compressed bytes
            data.copy(bytes = compressedBytes)
        }.mapLeft { throwable ->
            logger.e(throwable) { "Image compression failed" }
            // Keywords are tested in this order and the first hit wins, so a message with both
            // "memory" and "format" maps to InsufficientMemory. A null message skips every branch
            // and falls to Unknown with a fixed text.
            if (throwable.message?.contains("memory", ignoreCase = true) == true) {
                FileLoadError.InsufficientMemory
            } else if (throwable.message?.contains("format", ignoreCase = true) == true) {
                FileLoadError.UnsupportedFormat("unknown", MediaType.IMAGE)
            } else if (throwable.message?.contains("corrupted", ignoreCase = true) == true) {
                FileLoadError.CorruptedFile
            } else {
                FileLoadError.Unknown(throwable.message ?: "Image compression failed", throwable)
            }
        }
    }

    override suspend fun compressVideo(
        data: MediaData,
        config: VideoCompressionConfig,
    ): Either<FileLoadError, MediaData> = withContext(Dispatchers.IO) {
        Either.catch {
            // Log compression start
            logger.d { "Compressing video: ${data.bytes.size} bytes, bitrate: ${config.bitrate}" }
            
            // Validate input data
            require(data.type == MediaType.VIDEO) { "Expected video data, got ${data.type}" }
            
            // Get video format info for logging
            val format = detectVideoFormat(data.bytes)
            logger.d { "Detected video format: $format" }
            
            // The compressor's own MediaData is returned as is rather than copied from data.
            val compressedData = VideoCompressor.compress(data, config)
            
            logger.d { "Video compressed: ${data.bytes.size} -> ${compressedData.bytes.size} bytes" }
            compressedData
        }.mapLeft { throwable ->
            logger.e(throwable) { "Video compression failed" }
            // "exceed" is tested first, so a message such as "size exceeds limit, out of memory"
            // becomes FileTooLarge rather than InsufficientMemory.
            if (throwable.message?.contains("exceed", ignoreCase = true) == true) {
                FileLoadError.FileTooLarge(25_000_000L)
            } else if (throwable.message?.contains("memory", ignoreCase = true) == true) {
                FileLoadError.InsufficientMemory
            } else if (throwable.message?.contains("format", ignoreCase = true) == true) {
                FileLoadError.UnsupportedFormat("unknown", MediaType.VIDEO)
            } else if (throwable.message?.contains("corrupted", ignoreCase = true) == true) {
                FileLoadError.CorruptedFile
            } else if (throwable.message?.contains("timeout", ignoreCase = true) == true) {
                FileLoadError.Timeout(30)
            } else {
                FileLoadError.Unknown(throwable.message ?: "Video compression failed", throwable)
            }
        }
    }
    
    /**
     * Detect image format from bytes (for logging purposes)
     */
    private fun detectImageFormat(bytes: ByteArray): String {
        return when {
            // Each branch checks the array length before indexing into it, so short or empty
            // arrays fall through to "UNKNOWN" instead of throwing.
            bytes.size >= 4 && bytes[0] == 0x89.toByte() && bytes[1] == 0x50.toByte() && bytes[2] == 0x4E.toByte() && bytes[3] == 0x47.toByte() -> "PNG"
            bytes.size >= 3 && bytes[0] == 0xFF.toByte() && bytes[1] == 0xD8.toByte() && bytes[2] == 0xFF.toByte() -> "JPEG"
            // Reads offsets 0 to 3 and 8 to 11 but skips 4 to 7, which is why at least 12 bytes
            // are needed.
            bytes.size >= 12 && bytes[0] == 0x52.toByte() && bytes[1] == 0x49.toByte() && bytes[2] == 0x46.toByte() && bytes[3] == 0x46.toByte() &&
            bytes[8] == 0x57.toByte() && bytes[9] == 0x45.toByte() && bytes[10] == 0x42.toByte() && bytes[11] == 0x50.toByte() -> "WEBP"
            else -> "UNKNOWN"
        }
    }
    
    /**
     * Detect video format from bytes (for logging purposes)
     */
    private fun detectVideoFormat(bytes: ByteArray): String {
        return when {
            // QuickTime brand must be checked before the generic ftyp box
            bytes.size >= 12 && bytes[4] == 0x66.toByte() && bytes[5] == 0x74.toByte() && bytes[6] == 0x79.toByte() && bytes[7] == 0x70.toByte() &&
            bytes[8] == 0x71.toByte() && bytes[9] == 0x74.toByte() -> "MOV"
            // Buffers of 8 to 11 bytes with these marker bytes land here, because the MOV branch
            // needs 12 bytes.
            bytes.size >= 8 && bytes[4] == 0x66.toByte() && bytes[5] == 0x74.toByte() && bytes[6] == 0x79.toByte() && bytes[7] == 0x70.toByte() -> "MP4"
            else -> "UNKNOWN"
        }
    }
}
