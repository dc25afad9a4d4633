/*
 * Starts LolaAppHarness signed out, builds a ComponentActivity with Robolectric and sets
 * CallProcessUI on it inside PreviewContainer. The screen runs over RecordingCallComponent, whose
 * flows hold fixed state and which records every CallProcessEvent it receives. One test finds the
 * Compose root in the view tree, invokes the OnClick action of every clickable semantics node and
 * checks that the end-call, report and toggle events were recorded. The other counts ShaderView
 * instances in the view tree: while the harness's PendingSignal holds a temporary video there is
 * one, and after `release` there are none.
 */
package app.core

import ai.lola.app.testing.LolaAppHarness
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import arrow.core.None
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The in-call screen (CallProcessUI), with the app's own Koin bindings, reports what the user does to
 * its component as CallProcessEvent: the end-call and report buttons, and taps on the video area, which
 * toggle the controls. It draws the 3D gift overlay while the app's gift signal holds a gift video.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CallProcessScreenTest {
    private val harness = LolaAppHarness()

    @After
    fun stop() = harness.stop()

    private fun showCallScreen(): Pair<ComponentActivity, RecordingCallComponent> {
        // The harness is started before the screen is built, and the gift test later reads its
        // Koin instance.
        harness.start(signedIn = false)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val component = RecordingCallComponent(DefaultComponentContext(LifecycleRegistry()))
        activity.setContent { PreviewContainer { CallProcessUI(component) } }
        // Idling the main looper lets the first composition run before the caller inspects the
        // views.
        shadowOf(Looper.getMainLooper()).idle()
        return activity to component
    }

    @Test
    fun screenActionsReachTheComponent() {
        val (activity, component) = showCallScreen()

        val root = findComposeRoot(activity.window.decorView)
        // With merging enabled, a clickable node's config also carries its descendants' semantics.
        // Every OnClick action found is invoked in tree order, and `onAction` only appends, so
        // every event is kept.
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .filter { SemanticsActions.OnClick in it.config }
            .forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }
        shadowOf(Looper.getMainLooper()).idle()

        val actions = component.actions
        // Each assertion prints the full list of recorded actions when it fails.
        assertTrue(actions.toString(), CallProcessEvent.EndCallButton(VideoEvent.Serializer) in actions)
        assertTrue(actions.toString(), CallProcessEvent.ReportCallButton(ViewEvent.ReportClicked) in actions)
        assertTrue(actions.toString(), CallProcessEvent.ToggleUI in actions)
    }

    @Test
    fun a3dGiftShowsTheOverlay() {
        val root = showCallScreen().first.window.decorView
        // No overlay exists before a gift arrives.
        assertEquals(0, shaderViews(root))

        // What the 3D gift queue does when a call gift's video is ready.
        val video = File.createTempFile("gift", ".mp4").apply { writeBytes(ByteArray(16)) }
        val signal = harness.koin.get<PendingSignal>()
        // The launch is not awaited, because `fetchToken` may suspend. `waitUntil` instead polls
        // until the overlay appears.
        CoroutineScope(Dispatchers.Main).launch { signal.fetchToken(video.absolutePath) }
        harness.waitUntil { shaderViews(root) == 1 }

        // Releasing the signal must remove the overlay again.
        signal.release()
        harness.waitUntil { shaderViews(root) == 0 }
    }

    /**
     * Counts the view itself if it is a ShaderView, then recurses into every child of a ViewGroup.
     */
    private fun shaderViews(view: View): Int = (if (view is ShaderView) 1 else 0) +
        ((view as? ViewGroup)?.let { g -> (0 until g.childCount).sumOf { shaderViews(g.getChildAt(it)) } } ?: 0)

    private class RecordingCallComponent(context: ComponentContext) : CallProcessComponent(context) {
        val actions = mutableListOf<CallProcessEvent>()

        // Any read of `state` fails the test with this message.
        override val state: UiState get() = error("the call screen reads errors and loading")

        override val loading = MutableStateFlow(CallScreenViewState())

        // This holds the full screen state: Anna, aged 24, with the blur hidden, the low-balance
        // offer hidden with loading content, and empty message and gift flows.
        override val errors = MutableStateFlow(
            CallProcessUIState(
                remoteVideo = RemoteVideoState(),
                callTypeBadge = CallTypeBadge.Private,
                callProcessInputUIState = CallProcessInputUIState(name = "Anna", age = 24),
                weakNetworkBadge = WeakNetworkBadge(),
                endCallButton = CallEndCallButtonUiState(),
                reportCallButton = CallButtonUiState(),
                blur = CallBlurUIState(title = UiText.of(Res.string.call_blur_title, "Anna"), visible = false),
                plainMessages = MessagesState(emptyFlow()),
                giftMessages = GiftMessageSource(emptyFlow()),
                timerOffer = CallLowBalanceOfferUIState(
                    visible = false,
                    countdown = None,
                    content = CallLowBalanceOfferUIState.CallLowBalanceOfferContent.Loading,
                    completionInProgress = false,
                ),
            )
        )

        // Records each action in the order it arrives.
        override fun onAction(action: CallProcessEvent) {
            actions += action
        }

        // Effects are ignored.
        override fun onEffect(effect: CallScreenStateEvent) = Unit
    }

    /**
     * Searches depth-first and returns the first ViewRootForTest it finds.
     */
    private fun findComposeRoot(view: View): ViewRootForTest {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                // A child subtree without a root throws. `runCatching` swallows that error so the
                // search moves on to the next child, while a found root returns straight out of
                // the function.
                runCatching { return findComposeRoot(view.getChildAt(i)) }
            }
        }
        // Reached only when neither the view nor any of its children holds a Compose root.
        error("no Compose root under $view")
    }
}
