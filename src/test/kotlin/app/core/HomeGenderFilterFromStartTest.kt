package app.core

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.appToken
import ai.lola.app.testing.appWindows
import ai.lola.app.testing.launchToHome
import ai.lola.app.testing.signUp
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Home tab (J28) from the app's start: the user picks Men in Home's gender dialog, and the choice
 * is saved as the profile's sexual preference on the backend and shown on Home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeGenderFilterFromStartTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun theChosenFilterChangesTheProfile() {
        app.start(signedIn = true, username = "Gina")
        app.signUp("gina@example.com", streamer = false)
        val ui = app.launchToHome()

        ui.click("Women")
        ui.click("Men")
        ui.waitUntil { app.call("GET", "profiles/me", app.appToken())["sexualPreference"].toString().equals("\"male\"", ignoreCase = true) }
        ui.waitFor("Men")
    }

    @Test
    fun theGenderDialogDimsHomeBehindIt() {
        app.start(signedIn = true, username = "Gina")
        app.signUp("gina@example.com", streamer = false)
        val ui = app.launchToHome()

        ui.click("Women")
        ui.waitFor("Men")
        repeat(3) { ui.settle() }
        val dialog = appWindows().last()
        val bitmap = Bitmap.createBitmap(dialog.width, dialog.height, Bitmap.Config.ARGB_8888)
        dialog.draw(Canvas(bitmap))
        // At the window's left edge, beside the dialog, only the scrim is drawn.
        assertTrue(Color.alpha(bitmap.getPixel(1, dialog.height / 2)) > 0)
    }
}
