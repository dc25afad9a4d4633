package app.core

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.appToken
import ai.lola.app.testing.launchToHome
import ai.lola.app.testing.openOwnProfile
import ai.lola.app.testing.signUp
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import java.io.File
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaMetadataRetriever

/**
 * J38 from the app's start: a streamer taps + on her own profile, picks an 8 s video from the
 * gallery, adds a text on the video preview and sends it; the video and its first frame are
 * uploaded and the backend lists the story with its text.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddStoryFromProfileTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun aPickedVideoBecomesAStory() {
        app.start(signedIn = true, username = "Mia")
        app.signUp("mia@example.com", streamer = true)
        // Robolectric reads no video: its length and first frame are registered as a phone reads them from the file.
        val video = File.createTempFile("story", ".mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "8000")
        ShadowMediaMetadataRetriever.addFrame(video.path, 0, Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888))
        val ui = app.launchToHome()

        ui.openOwnProfile(app)
        ui.click("Add")
        ui.click(ui.text(Res.string.gallery))
        val activity = shadowOf(app.mainActivity())
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(video)))
        ui.click("Add Text")
        ui.send("Beach day")
        ui.click(ui.text(Res.string.common_send))

        ui.waitUntil(20_000) { "Beach day" in app.call("GET", "profiles/me", app.appToken())["stories"].toString() }
    }
}
