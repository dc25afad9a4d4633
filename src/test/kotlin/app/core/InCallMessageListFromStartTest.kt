package app.core

import ai.lola.app.feature.private_call.ui.root.PrivateCallRootComponent.ChildInstance
import ai.lola.app.testing.LolaAppHarness
import android.app.Application
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J45 from the app's start: in an answered call, a tap on the call chat's message list (held by the
 * call's store) hides the call's controls, and a second tap shows them again, as a tap on the video does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InCallMessageListFromStartTest {
    private val harness = LolaAppHarness()

    @After
    fun stop() = harness.stop()

    @Test
    fun aTapOnTheMessageListTogglesTheControls() {
        val (ui, activity, anna) = harness.startCallerOnHome()
        harness.privateCallFrom(anna)
        harness.awaitScreen(ui, Screen.AppScreen.CallFlow.Incoming)
        ui.clickAbove(ui.text(Res.string.accept))
        ui.waitUntil { activity.privateCallScreen() is ChildInstance.CallChild }
        val call = (activity.privateCallScreen() as ChildInstance.CallChild).component
        assertTrue(call.errors.value.uiVisible)

        call.onAction(ScreenEvent2.PlainMessages(DeviceEvent.DefaultClick))
        ui.settle()
        assertFalse(call.errors.value.uiVisible)

        call.onAction(ScreenEvent2.PlainMessages(DeviceEvent.DefaultClick))
        ui.settle()
        assertTrue(call.errors.value.uiVisible)
    }
}
