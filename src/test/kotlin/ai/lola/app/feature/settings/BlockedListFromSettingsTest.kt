package ai.lola.app.feature.settings

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.appToken
import ai.lola.app.testing.launchToHome
import ai.lola.app.testing.openSettings
import android.app.Application
import app.core.LocalStrings
import app.core.StringResources2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J65 from the app's start: a user who blocked Zoe on the backend opens Settings, then the blocked
 * list; Zoe is listed, the row's button unblocks her on the backend, and then blocks her again.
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

        // The unblocked row's button blocks her again.
        ui.click(ui.text(StringResources2.block()))
        ui.waitUntil { blocked() == listOf(zoe.userId) }
    }

    private fun blocked(): List<String> =
        app.call("GET", "blocked-profiles", app.appToken()).toString().let { body ->
            Regex("\"id\":\"([^\"]+)\"").findAll(body).map { it.groupValues[1] }.toList()
        }
}
