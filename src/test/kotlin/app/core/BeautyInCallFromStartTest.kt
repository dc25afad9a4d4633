package app.core

import ai.lola.app.feature.private_call.ui.root.PrivateCallRootComponent.ChildInstance
import ai.lola.app.testing.LolaAppHarness
import android.app.Application
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J39 in a call (J45): with the remote flag beauty_effect_enabled on and Whiten stored as the user's
 * effect, the user answers Anna's call; the call screen lays out the local video and the call applies
 * the stored options to the app's media controller (CallViewModel).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BeautyInCallFromStartTest {
    private val harness = LolaAppHarness()

    @After
    fun stop() = harness.stop()

    @Test
    fun theStoredEffectReachesTheCallsMediaController() {
        val (ui, activity, anna) = harness.startCallerOnHome {
            val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("beauty_effect_enabled" to true))
            harness.waitUntil { defaults.isComplete }
        }
        // What the beauty screen stores when the user picks Whiten at half strength.
        val storage = harness.koin.get<ReportOptionsStorage>()
        val whiten = BeautyOptions.defaultOptions().copy(preset = BeautyPreset.Whiten, rotation = 0.5f)
        CoroutineScope(Dispatchers.IO).launch { storage.updateOptions { whiten } }
        ui.waitUntil { storage.state.value == whiten }

        harness.privateCallFrom(anna)
        harness.awaitScreen(ui, Screen.AppScreen.CallFlow.Incoming)
        ui.clickAbove(ui.text(Res.string.accept))
        ui.waitUntil { activity.privateCallScreen() is ChildInstance.CallChild }

        // The controller's settings record each setter; the strength is set through setRotation.
        val settings = harness.koin.get<MediaController>().createBuilder() as NoOpMediaController.ServiceSettings
        ui.waitUntil { settings.active }
        assertEquals(0.5f, settings.height)
    }
}
