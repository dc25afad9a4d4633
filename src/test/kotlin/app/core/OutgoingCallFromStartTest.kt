package app.core

import ai.lola.app.testing.LolaAppHarness
import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J43 from the app's start: the user opens Anna's profile from the Following tab and taps Video
 * call; the app starts a private call to her on the backend (POST call/init, which rings her) and
 * shows the outgoing call screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OutgoingCallFromStartTest {
    private val harness = LolaAppHarness()

    @After
    fun stop() = harness.stop()

    @Test
    fun videoCallFromAProfileCallsOnTheBackend() {
        val (ui, _, anna) = harness.videoCallFromAnnasProfile()

        val me = harness.account!!.userId
        ui.waitUntil { harness.server.callsOf(anna.userId).any { it.callerId == me } }
        val call = harness.server.callsOf(anna.userId).single()
        assertEquals(anna.userId, call.calleeId)
        assertEquals("PRIVATE", call.visibility)
        ui.waitUntil { harness.navigation.state.value is Screen.AppScreen.CallFlow.Outgoing }
        assertTrue(ui.shows("Anna"))
    }
}
