package app.core

import ai.lola.app.feature.private_call.ui.root.PrivateCallRootComponent.ChildInstance
import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.launchToHome
import ai.lola.app.testing.signUp
import android.app.Application
import l.o.l.a.stayInCallString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J45 from the app's start: a streamer answers Anna's call and the in-call screen shows her name;
 * the call's end-call button asks first (the end-call confirmation sheet), "Stay in call" keeps the
 * call, and "End call" ends it on the backend and returns to Home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InCallEndConfirmFromStartTest {
    private val harness = LolaAppHarness()

    @After
    fun stop() = harness.stop()

    @Test
    fun aStreamerConfirmsTheEndOfTheCall() {
        harness.start()
        harness.signUp("streamer-end@example.com", streamer = true)
        harness.server.setPrivateCallPrice(0)
        val me = harness.account!!.userId
        val anna = harness.createAccount("anna-${System.nanoTime()}", "Anna")
        val ui = harness.launchToHome()
        val activity = harness.activity!!
        ui.waitUntil { harness.server.isConnected(me) }
        repeat(10) { ui.settle() }

        harness.privateCallFrom(anna)
        harness.awaitScreen(ui, Screen.AppScreen.CallFlow.Incoming)
        ui.clickAbove(ui.text(Res.string.accept))
        ui.waitUntil { activity.privateCallScreen() is ChildInstance.CallChild }
        ui.waitFor("Anna")
        val call = (activity.privateCallScreen() as ChildInstance.CallChild).component

        call.onAction(CallProcessEvent.EndCallButton(VideoEvent.Serializer))
        ui.click(ui.text(stayInCallString()))
        ui.settle()
        assertEquals("ACCEPTED", harness.server.callsOf(me).single().state)

        call.onAction(CallProcessEvent.EndCallButton(VideoEvent.Serializer))
        ui.click(ui.text(endCallResource()))
        ui.waitUntil { harness.server.callsOf(me).single().state == "ENDED" }
        harness.awaitScreen(ui, Screen.AppScreen.Home)
    }
}
