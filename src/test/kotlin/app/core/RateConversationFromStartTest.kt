package app.core

import ai.lola.app.feature.main.ui.DefaultMainComponent
import ai.lola.app.feature.main.ui.MainComponentBase.MainChild
import ai.lola.app.feature.private_call.ui.root.PrivateCallRootComponent.ChildInstance
import ai.lola.app.testing.LolaAppHarness
import android.app.Application
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J46 from the app's start: a call with Anna ended within 15 s goes back to Home with no rating. The
 * user then answers Anna's next call, which runs past 15 s and is ended from the call screen; the
 * rating screen opens for that call and Anna, the user gives it four stars and sends her a Rose; the
 * backend takes its 10 coins, Anna gets the gift, and the screen closes back to Home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RateConversationFromStartTest {
    private val harness = LolaAppHarness()

    @After
    fun stop() = harness.stop()

    @Test
    fun aCallThatRanIsRatedAndTipped() {
        val (ui, activity, anna) = harness.startCallerOnHome()
        // A call ended within 15 s opens no rating: the app goes back to Home.
        harness.privateCallFrom(anna)
        harness.awaitScreen(ui, Screen.AppScreen.CallFlow.Incoming)
        ui.clickAbove(ui.text(Res.string.accept))
        ui.waitUntil { activity.privateCallScreen() is ChildInstance.CallChild }
        (activity.privateCallScreen() as ChildInstance.CallChild).component.onAction(CallProcessEvent.EndCallButton(VideoEvent.Serializer))
        harness.awaitScreen(ui, Screen.AppScreen.Home)
        // The first call's screens leave with an animation; its Accept must be gone before the next call rings.
        ui.waitUntil { !ui.shows(ui.text(Res.string.accept)) }

        val callId = harness.privateCallFrom(anna)
        harness.awaitScreen(ui, Screen.AppScreen.CallFlow.Incoming)
        ui.clickAbove(ui.text(Res.string.accept))
        ui.waitUntil { activity.privateCallScreen() is ChildInstance.CallChild }
        // The call runs on for 16 s of real time, by which the call screen measures its length.
        val answered = System.currentTimeMillis()
        ui.waitUntil(30_000) { System.currentTimeMillis() - answered > 16_000 }
        (activity.privateCallScreen() as ChildInstance.CallChild).component.onAction(CallProcessEvent.EndCallButton(VideoEvent.Serializer))

        harness.awaitScreen(ui, Screen.AppScreen.RateConversation)
        val rating = (activity.mainStack().active.configuration as DefaultMainComponent.NavPoint.RateConversation).args
        assertEquals(callId, rating.callId.value)
        assertEquals(anna.userId, rating.user.id.value)
        val rate = (activity.mainChild() as MainChild.LanguageChild).component
        ui.waitUntil { rate.observeState().value.let { it.userCoins == 200 && it.availableGifts.any { gift -> gift.name == "Rose" } } }
        harness.screenshot("rate-conversation")
        // The stars' captions are alike; the tap lands on the last one in full view, the fourth.
        ui.click(runBlocking { getString(app.core.resources.strings.IconMapper3.initStarN(), 4) })
        ui.click("Rose")
        ui.click(ui.text(StringResourcesRToU.FifthResource.value))

        ui.waitUntil { rate.observeState().value.rated }
        assertEquals(4, rate.observeState().value.rating)
        assertEquals(190L, harness.server.balanceOf(harness.account!!.userId))
        val chats = harness.call("GET", "chat/list", anna.accessToken)
        assertTrue(chats.toString(), chats.toString().contains("rose"))
        harness.awaitScreen(ui, Screen.AppScreen.Home)
    }
}
