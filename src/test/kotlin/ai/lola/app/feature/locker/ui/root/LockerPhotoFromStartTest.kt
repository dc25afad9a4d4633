/*
 * Starts the harness, signs up a streamer, sets the backend's locker target and writes a small PNG
 * before launching, so the first locker rules the app reads already hold the profile back on the
 * Photo screen. The gallery pick runs through Robolectric's shadow activity: the activity the
 * gallery button starts for a result gets a RESULT_OK intent carrying the file's URI, and Next and
 * upload then send the crop. The test ends when the backend's rules report no lock and navigation
 * reaches Home.
 */
package ai.lola.app.feature.locker.ui.root

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.appToken
import ai.lola.app.testing.launchGranted
import ai.lola.app.testing.signUp
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import app.core.Res
import app.core.Screen
import app.core.addPhotoResource
import app.core.commonNext
import app.core.gallery
import app.core.uploadPhotosButton
import java.io.File
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J26 from the app's start: the locker holds back a profile that lacks its photo. The user adds
 * one from the gallery, crops it and uploads it; the backend no longer locks the profile and Main opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LockerPhotoFromStartTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun aGalleryPhotoCompletesTheProfileAndMainOpens() {
        app.start()
        app.signUp("locker-photo@example.com", streamer = true)
        // Set before launch, so the app's first read of the rules already carries this target.
        app.server.setLockerTarget(1, 0, 0, 0)
        // A real 64 by 64 PNG written to a temp file, so the crop step gets an image it can
        // decode.
        val photo = File.createTempFile("pick", ".png").apply {
            outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val ui = app.launchGranted()
        ui.waitUntil(20_000) { app.navigation.state.value == Screen.PhotoFlow.Photo }
        ui.click(ui.text(addPhotoResource()))
        ui.click(ui.text(Res.string.gallery))
        val activity = shadowOf(app.mainActivity())
        // Taken after the gallery click, since that click is what starts the picker this result
        // answers.
        val pick = activity.nextStartedActivityForResult
        activity.receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        ui.click(ui.text(Res.string.commonNext))
        ui.click(ui.text(Res.string.uploadPhotosButton))

        // The lock field's JSON text is compared with false, so this passes only when the backend
        // sends a boolean false.
        ui.waitUntil(20_000) { app.call("GET", "locker/rules", app.appToken())["lock"].toString() == "false" }
        ui.waitUntil(20_000) { app.navigation.state.value == Screen.AppScreen.Home }
    }
}
