package app.core

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.appToken
import ai.lola.app.testing.launchToHome
import ai.lola.app.testing.signUp
import android.app.Application
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J30 from the app's start: a signed-up regular user turns Home to the cards flow, sees Nina's
 * card from the backend's user list and likes it; the like follows Nina on the backend and her
 * card leaves the stack (or, on a match, the crush screen opens).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CardsFlowFromStartTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun likingACardFollowsItsUser() {
        app.start(signedIn = true, username = "Carl")
        app.signUp("carl@example.com", streamer = false)
        val nina = app.createAccount("nina-phone", "Nina")
        app.call("PATCH", "profiles/me", nina.accessToken, """{"birthDate":"1995-05-05T00:00:00.000Z"}""")
        val ui = app.launchToHome()

        ui.click(ui.text(Res.string.camera))
        ui.clickIconBelow("Nina")
        ui.waitUntil { app.call("GET", "followees", app.appToken()).toString().contains(nina.userId) }
        // A like is a mutual match one time in five (CardFlowService): the crush screen opens then.
        ui.waitUntil { ui.shows("You ran out of people") || app.navigation.state.value is Screen.AppScreen.CardsFlowCrush }
    }
}
