package ai.lola.app.feature.private_call

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.UiDriver
import android.Manifest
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
import org.robolectric.Shadows.shadowOf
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
        h.call("POST", "auth/sign-up", me.accessToken, """{"email":"me@example.com","password":"Secret123"}""")
        h.server.setAccountStatus(me.userId, null)
        h.call("POST", "profiles/${zoe.userId}/follow", me.accessToken)
        h.call("POST", "profiles/${me.userId}/follow", zoe.accessToken)
        shadowOf(h.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val ui = UiDriver(h)
        h.launchMain()
        ui.waitUntil { h.navigation.state.value == Screen.AppScreen.Home }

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
