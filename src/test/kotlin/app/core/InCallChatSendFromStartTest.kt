package app.core

import ai.lola.app.feature.private_call.ui.root.PrivateCallRootComponent.ChildInstance
import ai.lola.app.testing.LolaAppHarness
import android.app.Application
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J45 from the app's start: in an answered call, text typed into the call's input and sent goes into
 * the call's chat: Anna's side of the backend holds it, and the call's message list shows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InCallChatSendFromStartTest {
    private val harness = LolaAppHarness()

    @After
    fun stop() = harness.stop()

    @Test
    fun textSentInTheCallReachesTheOtherUserAndShowsInTheCall() {
        val (ui, activity, anna) = harness.startCallerOnHome()
        harness.privateCallFrom(anna)
        harness.awaitScreen(ui, Screen.AppScreen.CallFlow.Incoming)
        ui.clickAbove(ui.text(Res.string.accept))
        ui.waitUntil { activity.privateCallScreen() is ChildInstance.CallChild }

        // The call input's typing and its send button, as CallInput hands them to the call's component.
        val call = (activity.privateCallScreen() as ChildInstance.CallChild).component
        call.onAction(CallProcessEvent.CallProcessInput(CallInputEvent.MessageChanged("Hello Anna")))
        call.onAction(CallProcessEvent.CallProcessInput(CallInputEvent.SendMessage))
        ui.settle()

        val chatId = harness.call("GET", "chat/by-users?userIds=${harness.account!!.userId}", anna.accessToken)["chatId"]!!.jsonPrimitive.content
        harness.waitUntil(30_000) { "Hello Anna" in harness.call("GET", "chat/messages/$chatId", anna.accessToken).toString() }
        ui.waitUntil(30_000) { ui.shows("Hello Anna") }
        assertTrue(call.errors.value.callProcessInputUIState.message.isEmpty())
    }
}
