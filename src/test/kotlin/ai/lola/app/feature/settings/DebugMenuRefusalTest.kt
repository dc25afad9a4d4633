package ai.lola.app.feature.settings

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.launchToHome
import ai.lola.app.testing.openSettings
import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import app.core.LocalStrings
import app.core.SettingsConfigD
import app.core.SettingsConfigE
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J67 from the app's start: Settings lists no debug row; ten taps on the version line ask for the
 * debug password; a wrong one opens nothing (the user stays on Settings), the exact one opens the
 * debug menu.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DebugMenuRefusalTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun onlyTheExactPasswordOpensTheDebugMenu() {
        app.start(signedIn = true)
        val ui = app.launchToHome()
        ui.openSettings(app)
        ui.scrollTo("Acme version")
        assertFalse(ui.shows(ui.text(LocalStrings.current.debug)))

        repeat(10) { ui.click("Acme version") }
        ui.type("assword", "debug")
        ui.click("Continue")
        ui.settle()
        assertEquals(SettingsConfigE, app.navigation.state.value)

        // The sheet stays; the exact password opens the menu (the settings flow's debug screen).
        ui.fields().single().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("ailola"))
        ui.click("Continue")
        ui.waitUntil { app.navigation.state.value == SettingsConfigD }
    }
}
