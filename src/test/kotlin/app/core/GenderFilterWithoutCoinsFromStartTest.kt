package app.core

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.launchToHome
import ai.lola.app.testing.signUp
import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J42 from the app's start without the coins for the filter: accepting the women-only offer shows the
 * insufficient-coins sheet instead of searching, and its Cancel searches everyone. A class of its own
 * (a JVM of its own): after another start in the same JVM the filter's stored state can stay stale.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GenderFilterWithoutCoinsFromStartTest {
    private val harness = LolaAppHarness()

    @After
    fun stop() = harness.stop()

    @Test
    fun withoutCoinsTheFilterSheetShowsAndCancelSearchesEveryone() {
        harness.start()
        val me = harness.account!!
        harness.signUp("${me.userId}@example.com", streamer = false)
        harness.server.setActionFlow(me.userId, "COMBAT")
        harness.call("PATCH", "profiles/me", me.accessToken, """{"sexualPreference":"female"}""")
        val ui = harness.launchToHome()
        ui.waitUntil { harness.server.isConnected(me.userId) }

        ui.click(ui.text(Res.string.startMatching))
        ui.waitFor("chatting with women")
        ui.click("Continue")
        ui.waitFor("You are out of coins")
        assertEquals(null, harness.server.matchingFilterOf(me.userId))

        ui.click("Cancel")
        ui.waitUntil(20_000) { harness.server.matchingFilterOf(me.userId) != null }
        assertEquals("both", harness.server.matchingFilterOf(me.userId))
    }
}
