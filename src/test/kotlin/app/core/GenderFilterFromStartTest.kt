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
 * J42 from the app's start: a user who prefers women and has coins for the filter starts matching;
 * the app offers to match with women only, and once the user accepts, the search it starts on the
 * backend (start_matching) carries the women filter.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GenderFilterFromStartTest {
    private val harness = LolaAppHarness()

    @After
    fun stop() = harness.stop()

    @Test
    fun theAcceptedFilterGoesWithTheSearch() {
        harness.start()
        val me = harness.account!!
        harness.registerAndBuyCoins(50)
        harness.server.setActionFlow(me.userId, "COMBAT")
        harness.call("PATCH", "profiles/me", me.accessToken, """{"sexualPreference":"female"}""")
        val ui = harness.launchToHome()
        ui.waitUntil { harness.server.isConnected(me.userId) }

        ui.click(ui.text(Res.string.startMatching))
        ui.waitFor("chatting with women")
        ui.click("Continue")

        ui.waitUntil(20_000) { harness.server.matchingFilterOf(me.userId) != null }
        assertEquals("women", harness.server.matchingFilterOf(me.userId))
    }
}
