package app.core

import ai.lola.app.feature.main.ui.MainComponentBase.MainChild
import ai.lola.app.feature.matching_process.ui.root.MatchingProcessRootComponent.ChildInstance
import ai.lola.app.feature.matching_process.ui.root.MatchingProcessRootEvent
import ai.lola.app.testing.LolaAppHarness
import android.app.Application
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J44 from the app's start: while the user is searching for a match, Anna's call comes in as a
 * banner over the matching screen (not the incoming call screen); answering from the banner
 * accepts the call on the backend and the matching flow opens the call.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IncomingCallBannerFromStartTest {
    private val harness = LolaAppHarness()

    @After
    fun stop() = harness.stop()

    @Test
    fun aCallWhileMatchingIsAnsweredFromTheBanner() {
        val (ui, activity, anna) = harness.startCallerOnHome()
        val me = harness.account!!.userId
        ui.click(ui.text(Res.string.startMatching))
        ui.waitUntil { harness.navigation.state.value is Screen.AppScreen.MatchingFlow }

        harness.privateCallFrom(anna)
        ui.waitFor("Anna")
        assertTrue(harness.navigation.state.value.toString(), harness.navigation.state.value is Screen.AppScreen.MatchingFlow)

        // The banner's answer button, as the matching root's UI hands it to the component.
        val matching = (activity.mainChild() as MainChild.MatchingProcessChild).component
        matching.dispatch(MatchingProcessRootEvent.CommunityRulesResponse.Accept)
        ui.waitUntil { harness.server.callsOf(me).single().state == "ACCEPTED" }
        ui.waitUntil { matching.childStack.value.active.instance is ChildInstance.CallProcess }
    }
}
