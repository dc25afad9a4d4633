package app.core

import ai.lola.app.feature.private_call.ui.root.PrivateCallRootComponent.ChildInstance
import ai.lola.app.testing.LolaAppHarness
import android.app.Application
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J45 from the app's start: in an answered call, text that Anna sends reaches the app over the
 * socket, is stored for the call's chat, and the call's message list shows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InCallChatReceiveFromStartTest {
    private val harness = LolaAppHarness()

    @After
    fun stop() = harness.stop()

    @Test
    fun textFromTheOtherUserShowsInTheCall() {
        val (ui, activity, anna) = harness.startCallerOnHome()
        harness.privateCallFrom(anna)
        harness.awaitScreen(ui, Screen.AppScreen.CallFlow.Incoming)
        ui.clickAbove(ui.text(Res.string.accept))
        ui.waitUntil { activity.privateCallScreen() is ChildInstance.CallChild }

        harness.server.sendMessage(anna.userId, harness.account!!.userId, """[{"type":"text","text":"Hi from Anna"}]""")

        ui.waitUntil(30_000) { ui.shows("Hi from Anna") }
    }
}
