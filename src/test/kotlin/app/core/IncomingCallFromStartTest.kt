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
 * J44 from the app's start: Anna calls the user on the backend; the app, on Home, opens the incoming
 * call screen with her name, and Decline ends the call on the backend and returns to Home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IncomingCallFromStartTest {
    private val harness = LolaAppHarness()

    @After
    fun stop() = harness.stop()

    @Test
    fun aDeclinedCallEndsOnTheBackend() {
        val (ui, _, anna) = harness.startCallerOnHome()
        val callId = harness.privateCallFrom(anna)

        harness.awaitScreen(ui, Screen.AppScreen.CallFlow.Incoming)
        ui.waitFor("Anna")
        ui.clickAbove(ui.text(Res.string.decline))

        val me = harness.account!!.userId
        ui.waitUntil { harness.server.callsOf(me).single().state == "ENDED" }
        assertEquals(callId, harness.server.callsOf(me).single().id)
        harness.awaitScreen(ui, Screen.AppScreen.Home)
    }
}
