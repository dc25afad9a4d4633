package ai.lola.app.feature.beauty_filters

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.UiDriver
import ai.lola.app.testing.launchToHome
import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import app.core.BeautyPreset
import app.core.ReportOptionsStorage
import app.core.Screen
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J39: with the remote flag beauty_effect_enabled on, Home shows the beauty filters button; the
 * user opens the screen, picks Whiten and sets its strength, and the app's stored beauty options
 * (what a call applies to the video engine) hold that preset and strength.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BeautyFiltersFromHomeTest {
    private val h = LolaAppHarness()

    @After
    fun stop() = h.stop()

    @Test
    fun aChosenEffectAndStrengthAreStored() {
        h.start()
        // The value Remote Config serves for the flag.
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("beauty_effect_enabled" to true))
        h.waitUntil { defaults.isComplete }
        val ui = h.launchToHome()

        // The beauty button stands right of the call history button, both unlabelled, at the bottom left.
        ui.waitUntil { bottomLeftIcons(ui).size == 2 }
        bottomLeftIcons(ui).maxBy { it.boundsInRoot.right }.config[SemanticsActions.OnClick].action!!.invoke()
        ui.waitUntil { h.navigation.state.value == Screen.AppScreen.BeautyFilters }

        ui.click("Whiten")
        // The chosen effect's strength slider appears; the user sets it to half.
        ui.waitUntil { ui.nodes().any { it.config.contains(SemanticsActions.SetProgress) } }
        ui.nodes().single { it.config.contains(SemanticsActions.SetProgress) }.config[SemanticsActions.SetProgress].action!!.invoke(0.5f)

        val storage = h.koin.get<ReportOptionsStorage>()
        ui.waitUntil { storage.state.value.rotation == 0.5f }
        assertEquals(BeautyPreset.Whiten, storage.state.value.preset)
        ui.waitFor("50")
    }

    /** Home's unlabelled buttons in the lowest row of the left half of the screen. */
    private fun bottomLeftIcons(ui: UiDriver) = ui.nodes().filter {
        it.config.contains(SemanticsActions.OnClick) && !it.config.contains(SemanticsProperties.Text) &&
            !it.config.contains(SemanticsProperties.ContentDescription)
    }.let { icons ->
        val width = ui.nodes().maxOfOrNull { it.boundsInRoot.right } ?: 0f
        val left = icons.filter { it.boundsInRoot.right < width / 2 }
        val bottom = left.maxOfOrNull { it.boundsInRoot.bottom } ?: 0f
        left.filter { it.boundsInRoot.bottom > bottom - 8 }
    }
}
