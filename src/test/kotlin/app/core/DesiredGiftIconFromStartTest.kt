package app.core

import ai.lola.app.feature.private_call.ui.root.PrivateCallRootComponent.ChildInstance
import ai.lola.app.testing.LolaAppHarness
import android.app.Application
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * In-call gifts from the app's start: with the remote A/B group desired_gift_icon_group at
 * "test_group" and desired_gift_name "Rose", a private call shows the Rose as the desired-gift
 * icon; a tap on it opens the one-click gifting sheet, whose send button sends the Rose to Anna.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DesiredGiftIconFromStartTest {
    private val harness = LolaAppHarness()

    @After
    fun stop() = harness.stop()

    @Test
    fun theDesiredGiftIconSendsItsGift() {
        val (ui, activity, anna) = harness.startCallerOnHome(beforeLaunch = {
            // The values Remote Config serves for the A/B parameters.
            val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(
                mapOf("desired_gift_icon_group" to "test_group", "desired_gift_name" to "Rose")
            )
            harness.waitUntil { defaults.isComplete }
        })
        harness.privateCallFrom(anna)
        val me = harness.account!!.userId
        harness.awaitScreen(ui, Screen.AppScreen.CallFlow.Incoming)
        ui.clickAbove(ui.text(Res.string.accept))
        ui.waitUntil { activity.privateCallScreen() is ChildInstance.CallChild }
        val call = (activity.privateCallScreen() as ChildInstance.CallChild).component

        ui.waitUntil { call.errors.value.desiredGiftIcon != null }
        assertEquals(GiftId("rose"), call.errors.value.desiredGiftIcon!!.giftId)

        // The icon shows the gift's price; a tap on it opens the one-click sheet.
        ui.click(call.errors.value.desiredGiftIcon!!.price.toString())
        ui.click(ui.text(Res.string.sendGift))
        ui.waitUntil { harness.server.balanceOf(me) == 190L }
    }
}
