package app.core

import ai.lola.app.feature.private_call.ui.root.PrivateCallRootComponent.ChildInstance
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
 * J45 from the app's start: the user accepts Anna's call, which the backend then holds as accepted,
 * and the in-call screen opens with her name; its end-call button ends the call on the backend and
 * the app returns to Home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InCallFromStartTest {
    private val harness = LolaAppHarness()

    @After
    fun stop() = harness.stop()

    @Test
    fun anAnsweredCallIsEndedFromTheCallScreen() {
        val (ui, activity, anna) = harness.startCallerOnHome()
        harness.privateCallFrom(anna)
        val me = harness.account!!.userId
        harness.awaitScreen(ui, Screen.AppScreen.CallFlow.Incoming)
        ui.clickAbove(ui.text(Res.string.accept))

        ui.waitUntil { harness.server.callsOf(me).single().state != "PENDING" }
        assertEquals("ACCEPTED", harness.server.callsOf(me).single().state)
        ui.waitUntil { activity.privateCallScreen() is ChildInstance.CallChild }
        ui.waitFor("Anna")
        harness.screenshot("call-in-progress")

        (activity.privateCallScreen() as ChildInstance.CallChild).component.onAction(ScreenEvent2.EndCallButton(VideoEvent.Serializer))
        ui.settle()
        ui.waitUntil { harness.server.callsOf(me).single().state == "ENDED" }
        harness.awaitScreen(ui, Screen.AppScreen.Home)
    }
}
