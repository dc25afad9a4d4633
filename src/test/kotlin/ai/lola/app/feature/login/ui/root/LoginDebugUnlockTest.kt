package ai.lola.app.feature.login.ui.root

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.UiDriver
import android.app.Application
import app.core.Res
import app.core.Screen
import app.core.startNow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J23: ten taps on the start screen's logo ask for the debug password; a wrong one opens no debug
 * menu: the sheet stays and the start screen with it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginDebugUnlockTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun aWrongPasswordOpensNoDebugMenu() {
        app.start(signedIn = false)
        val ui = UiDriver(app)
        app.launchMain()
        ui.waitFor(ui.text(Res.string.startNow))

        repeat(10) { ui.clickUnlabeled() }
        ui.type("assword", "debug")
        ui.click("Continue")

        assertTrue(ui.shows("Enter password"))
        assertEquals(Screen.LoginFlow.StartLogin, app.navigation.state.value)
    }
}
