package ai.lola.app.root.ui

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.appToken
import ai.lola.app.testing.launchToHome
import ai.lola.app.testing.signUp
import android.app.Application
import app.core.Res
import app.core.Screen
import app.core.photo_description
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J17: signed in on Home, an account whose role may see the locker gets locker rules that lock it
 * (the backend pushes them over the socket after a profile change); the root gate then replaces
 * Main with the locker's photo step.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RootLockerGateTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun pushedLockingRulesOpenTheLocker() {
        app.start()
        app.signUp("locker@example.com", streamer = true)
        val ui = app.launchToHome()
        ui.waitUntil { app.server.isConnected(app.account!!.userId) }

        app.server.setLockerTarget(1, 0, 0, 0)
        app.call("PATCH", "profiles/me", app.appToken(), """{"bio":"Hello there"}""")

        ui.waitUntil(20_000) { app.navigation.state.value is Screen.PhotoFlow }
        assertEquals(Screen.PhotoFlow.Photo, app.navigation.state.value)
        ui.waitFor(ui.text(Res.string.photo_description))
        assertTrue(app.call("GET", "locker/rules", app.appToken())["lock"].toString() == "true")
    }
}
