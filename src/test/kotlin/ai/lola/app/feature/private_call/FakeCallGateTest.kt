package ai.lola.app.feature.private_call

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.launchToHome
import ai.lola.app.testing.signUp
import android.app.Application
import app.core.Res
import app.core.Screen
import app.core.tab_following
import app.core.video_call
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J71: an account whose role may not place real private calls (White, a moderator) that video-calls a user it
 * follows both ways gets a simulated call: the app reports private_call_fake_started (to
 * Amplitude's endpoint) and the backend is never asked to start a call.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FakeCallGateTest {
    private val h = LolaAppHarness()

    @After
    fun stop() = h.stop()

    @Test
    fun aWhiteAccountCallingAMutualFollowGetsAFakeCall() {
        h.start()
        val me = h.account!!
        val zoe = h.createAccount("zoe-phone", "Zoe", "female")
        h.signUp("me@example.com", streamer = false)
        h.call("POST", "profiles/${zoe.userId}/follow", me.accessToken)
        h.call("POST", "profiles/${me.userId}/follow", zoe.accessToken)
        val ui = h.launchToHome()

        ui.click(ui.text(Res.string.tab_following))
        ui.click("Zoe")
        ui.waitUntil { h.navigation.state.value is Screen.AppScreen.UserProfile }
        ui.click(ui.text(Res.string.video_call))

        ui.waitUntil(30_000) { fakeCallStarts().isNotEmpty() }
        assertEquals("moderatorFlow", fakeCallStarts().first())
        assertFalse(h.call("GET", "call/list", zoe.accessToken).toString().contains(me.userId))
    }

    private fun fakeCallStarts() = h.server.amplitudeEvents()
        .filter { it["event_type"]?.asString == "private_call_fake_started" }
        .map { it.getAsJsonObject("event_properties")["reason"].asString }
}
