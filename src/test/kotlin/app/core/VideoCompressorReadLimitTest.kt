package app.core

import ai.lola.app.service.media_upload.impl.utils.VideoCompressionService
import ai.lola.app.service.media_upload.impl.utils.VideoCompressor
import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.io.IOException

/**
 * A compressed video is read back with a byte limit (J09): a file at the limit is read whole, one
 * byte more fails, so MediaCompressor falls back to the original instead. A compression that starts
 * while another is running leaves the other's output file in place.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoCompressorReadLimitTest {

    @Test
    fun fileOverTheLimitIsRefused() {
        val file = File.createTempFile("compressed", ".mp4").apply { deleteOnExit() }
        val bytes = ByteArray(10) { it.toByte() }
        file.writeBytes(bytes)

        assertArrayEquals(bytes, VideoCompressor.readFile(file, limit = 10))
        assertThrows(IOException::class.java) { VideoCompressor.readFile(file, limit = 9) }
    }

    @Test
    fun aSecondCompressionKeepsTheFirstOutput() {
        val app = RuntimeEnvironment.getApplication()
        // Two requests as the app makes them; the system starts the service with each one's intent.
        val requests = listOf("first.mp4", "second.mp4").map { path ->
            CoroutineScope(Dispatchers.Unconfined).launch { VideoCompressionService.requestCompression(app, path, 1_500_000, 24) }
            shadowOf(app).nextStartedService
        }
        val service = Robolectric.buildService(VideoCompressionService::class.java, requests[0]).create().startCommand(0, 1)
        val outputs = File(app.externalCacheDir, "compression")
        val first = outputs.walk().filter { it.isFile }.single()
        service.withIntent(requests[1]).startCommand(0, 2)
        assertTrue(first.exists())
        assertEquals(2, outputs.walk().count { it.isFile })
    }
}
