package ai.lola.app.feature.settings

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.appToken
import ai.lola.app.testing.launchToHome
import ai.lola.app.testing.openSettings
import android.app.Application
import app.core.LocalStrings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J65 from the app's start: a user who blocked Zoe on the backend opens Settings, then the blocked
 * list; Zoe is listed, and the row's button unblocks her on the backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BlockedListFromSettingsTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun aBlockedUserIsListedAndUnblocked() {
        app.start(signedIn = true)
        val zoe = app.createAccount("zoe-blocked", "Zoe", "female")
        app.call("POST", "blocked-profiles/${zoe.userId}/block", app.account!!.accessToken)
        val ui = app.launchToHome()
        ui.openSettings(app)

        ui.scrollTo(ui.text(LocalStrings.current.blockedListTitle))
        ui.click(ui.text(LocalStrings.current.blockedListTitle))
        ui.waitFor("Zoe")
        ui.click("Unblock")
        ui.waitUntil { blocked().isEmpty() }
        assertEquals(emptyList<String>(), blocked())
    }

    private fun blocked(): List<String> =
        app.call("GET", "blocked-profiles", app.appToken()).toString().let { body ->
            Regex("\"id\":\"([^\"]+)\"").findAll(body).map { it.groupValues[1] }.toList()
        }
}
