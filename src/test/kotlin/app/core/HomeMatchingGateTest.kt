package app.core

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.launchToHome
import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Home tab (J28): Start matching opens the matching flow only for a role with OpenMatchingProcess;
 * a guest, signed in from the app's start, is offered account creation instead and stays on Home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeMatchingGateTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun aGuestIsOfferedAnAccountInsteadOfMatching() {
        app.start(signedIn = true, username = "Gus")
        val ui = app.launchToHome()

        ui.click(ui.text(Res.string.startMatching))
        ui.waitFor(ui.text(Res.string.action_signup_dialog))
        assertEquals(Screen.AppScreen.Home, app.navigation.state.value)
    }
}
