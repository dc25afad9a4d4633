package ai.lola.app.service.static_media

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.UiDriver
import android.Manifest
import android.app.Application
import android.app.DownloadManager
import app.core.GiftRepository
import app.core.GiftVideoState
import app.core.Res
import app.core.community_rules_agree
import app.core.startNow
import java.io.File
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * 3D gift media (J76): the device sign-in from the start screen refreshes the gift catalogue, and
 * the backend's animated gift has its video and sound queued on the system download service
 * (GiftMediaCoordinator through MediaDownloader) into the app's gifts folder; once they are
 * there, the app's gift store holds both as loaded at those files.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Gift3dMediaDownloadTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun signInDownloadsTheAnimatedGiftsVideoAndSound() {
        app.start(signedIn = false)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val ui = UiDriver(app)
        app.launchMain()
        ui.click(ui.text(Res.string.startNow))
        ui.click(ui.text(Res.string.community_rules_agree))

        // The system's download service, played here: each queued file is fetched from its URL.
        val downloads = shadowOf(app.app.getSystemService(DownloadManager::class.java))
        ui.waitUntil { downloads.requestCount == 2 }
        val fetched = (0 until 2).associate { id ->
            val request = shadowOf(downloads.getRequest(id.toLong()))
            val bytes = URL(request.uri.toString()).readBytes()
            File(request.destination.path!!).writeBytes(bytes)
            request.status = DownloadManager.STATUS_SUCCESSFUL
            request.uri.toString().substringAfterLast('/') to bytes
        }
        assertEquals(setOf("teddy.mp4", "teddy.mp3"), fetched.keys)

        val gifts = app.koin.get<GiftRepository>()
        fun teddy() = runBlocking { gifts.findGiftById("teddy") }.getOrNull()?.getOrNull()
        ui.waitUntil {
            teddy()?.let { it.videoLoadingState == GiftVideoState.LOADED && it.soundLoadingState == GiftVideoState.LOADED } == true
        }
        assertArrayEquals(fetched.getValue("teddy.mp4"), File(teddy()!!.localVideoPath!!).readBytes())
        assertArrayEquals(fetched.getValue("teddy.mp3"), File(teddy()!!.localSoundPath!!).readBytes())
    }
}
