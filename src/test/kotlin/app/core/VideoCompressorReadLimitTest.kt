package app.core

import ai.lola.app.service.media_upload.impl.utils.VideoCompressor
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.io.File
import java.io.IOException

/**
 * A compressed video is read back with a byte limit (J09): a file at the limit is read whole, one
 * byte more fails, so MediaCompressor falls back to the original instead.
 */
class VideoCompressorReadLimitTest {

    @Test
    fun fileOverTheLimitIsRefused() {
        val file = File.createTempFile("compressed", ".mp4").apply { deleteOnExit() }
        val bytes = ByteArray(10) { it.toByte() }
        file.writeBytes(bytes)

        assertArrayEquals(bytes, VideoCompressor.readFile(file, limit = 10))
        assertThrows(IOException::class.java) { VideoCompressor.readFile(file, limit = 9) }
    }
}
