package app.core

import ai.lola.app.testing.LolaAppHarness
import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J43 from the app's start: while a video call to Anna rings out, the app going to the background
 * cancels the call on the backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OutgoingCallBackgroundTest {
    private val harness = LolaAppHarness()

    @After
    fun stop() = harness.stop()

    @Test
    fun goingToTheBackgroundWhileRingingCancelsTheCall() {
        val (ui, activity, anna) = harness.videoCallFromAnnasProfile()
        ui.waitUntil { harness.navigation.state.value is Screen.AppScreen.CallFlow.Outgoing }
        assertEquals("PENDING", harness.server.callsOf(anna.userId).single().state)

        activity.pause().stop()
        ui.waitUntil { harness.server.callsOf(anna.userId).single().state == "ENDED" }
    }
}
