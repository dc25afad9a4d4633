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
 * J43 from the app's start: the user video-calls Anna from her profile (a private call from the user
 * to her on the backend; the outgoing screen shows her name) and she declines, as her app's decline
 * button does; the outgoing screen says the call was declined and offers Recall,
 * and Recall rings her again with a new call on the backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OutgoingCallDeclinedFromStartTest {
    private val harness = LolaAppHarness()

    @After
    fun stop() = harness.stop()

    @Test
    fun aDeclinedCallSaysSoAndRecallRingsAgain() {
        val (ui, _, anna) = harness.videoCallFromAnnasProfile()
        ui.waitUntil { harness.navigation.state.value is Screen.AppScreen.CallFlow.Outgoing }
        assertTrue(ui.shows("Anna"))
        val call = harness.server.callsOf(anna.userId).single()
        assertEquals(harness.account!!.userId to "PRIVATE", call.callerId to call.visibility)
        val first = call.id

        harness.server.endCall(anna.userId, first, ClientReasonKey.IncomingCallEvent.Declined.eventKey)
        ui.waitFor(ui.text(Res.string.callRejectedText))
        repeat(5) { ui.settle() } // a second passes on the main clock before the user taps Recall
        ui.clickAbove(ui.text(Res.string.recall))

        ui.waitUntil { harness.server.callsOf(anna.userId).size == 2 }
        assertEquals("PENDING", harness.server.callsOf(anna.userId).single { it.id != first }.state)
    }

    @Test
    fun aDeclinedCallLeavesItsChannel() {
        val (ui, _, anna) = harness.videoCallFromAnnasProfile()
        val agora = harness.koin.get<AgoraService>()
        ui.waitUntil { agora.getAllChannelConnections().isNotEmpty() }

        harness.server.endCall(anna.userId, harness.server.callsOf(anna.userId).single().id, ClientReasonKey.IncomingCallEvent.Declined.eventKey)
        ui.waitFor(ui.text(Res.string.callRejectedText))
        ui.waitUntil { agora.getAllChannelConnections().isEmpty() }
    }
}
