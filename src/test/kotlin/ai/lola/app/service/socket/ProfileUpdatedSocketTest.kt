package ai.lola.app.service.socket

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.appToken
import ai.lola.app.testing.launchToHome
import android.app.Application
import app.core.Screen
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J69 from the app's start: the own profile is open when the account is renamed elsewhere; the
 * backend pushes profile_updated over the socket, the app stores the pushed profile and the open
 * screen shows the new name without reloading.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileUpdatedSocketTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun aPushedProfileReachesTheOpenScreen() {
        app.start(signedIn = true)
        val ui = app.launchToHome()
        ui.click("Avatar")
        ui.waitUntil { app.navigation.state.value == Screen.AppScreen.PersonalProfile }

        app.call("PATCH", "profiles/me", app.appToken(), """{"username":"Renamed Elsewhere"}""")
        ui.waitFor("Renamed Elsewhere")
    }
}
