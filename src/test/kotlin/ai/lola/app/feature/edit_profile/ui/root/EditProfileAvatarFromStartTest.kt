package ai.lola.app.feature.edit_profile.ui.root

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.launchToHome
import ai.lola.app.testing.openOwnProfile
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import app.core.Res
import app.core.avatarIndicatorText
import app.core.commonNext
import app.core.gallery
import java.io.File
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J38 from the app's start: on Edit profile the user picks a gallery photo as her avatar and uploads
 * it; her profile, whose avatar now has a photo and no mascot, still loads, and the own profile shows
 * the photo as her avatar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditProfileAvatarFromStartTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun anUploadedPhotoIsShownOnTheOwnProfile() {
        app.start(signedIn = true)
        val photo = File.createTempFile("pick", ".png").apply {
            outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val ui = app.launchToHome()
        ui.openOwnProfile(app)
        ui.click("Edit profile")
        ui.click("Avatar")
        ui.click(ui.text(Res.string.gallery))
        val activity = shadowOf(app.mainActivity())
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        ui.click(ui.text(Res.string.commonNext))
        ui.waitFor("Username", 30_000) // uploaded: back on Edit profile
        ui.pressBack()

        ui.waitFor(ui.text(Res.string.avatarIndicatorText), 30_000)
    }
}
