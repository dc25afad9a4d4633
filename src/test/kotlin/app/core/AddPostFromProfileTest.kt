/*
 * Drives the app through the harness from a signed-in start: the add-post menu opens the gallery,
 * the gallery's result is answered with a temp PNG, and the crop is confirmed. The backend's post
 * list and the navigation state are then polled to check the outcome.
 */
package app.core

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.appToken
import ai.lola.app.testing.launchToHome
import ai.lola.app.testing.signUp
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J38 from the app's start: on her own profile the user taps Add post, picks a photo from the
 * gallery, confirms the crop, and the photo is uploaded and registered as her post on the backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddPostFromProfileTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun aPickedPhotoBecomesAPost() {
        app.start(signedIn = true, username = "Ava")
        app.signUp("ava@example.com", streamer = false)
        // A real 64x64 PNG on disk, so the returned Uri points at an image the app can decode.
        val photo = File.createTempFile("pick", ".png").apply {
            outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val ui = app.launchToHome()

        ui.click("Avatar")
        ui.click(ui.text(Res.string.add_post))
        ui.click(ui.text(Res.string.gallery))
        val activity = shadowOf(app.mainActivity())
        // This is the intent the gallery tap started. Answering it with RESULT_OK and the file's
        // Uri stands in for the user's pick.
        val pick = activity.nextStartedActivityForResult
        activity.receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        ui.click(ui.text(Res.string.commonNext))

        // The upload and the post registration finish asynchronously, so this polls for up to 20 s
        // until the post data lists a mediaUrl.
        ui.waitUntil(20_000) { app.call("GET", "profiles/me/posts", app.appToken())["data"].toString().contains("mediaUrl") }
        ui.waitUntil { app.navigation.state.value == Screen.AppScreen.PersonalProfile }
    }
}
