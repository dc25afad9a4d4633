package ai.lola.app.feature.settings

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.launchToHome
import ai.lola.app.testing.openSettings
import android.app.Application
import app.core.SettingsConfigD
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * From the app's start: the debug menu's "Open logs" opens the logs sheet; the Back key closes it
 * (the menu stays) and the next "Open logs" opens it again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DebugLogsSheetBackTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun backClosesTheLogsSheetAndItOpensAgain() {
        app.start(signedIn = true)
        val ui = app.launchToHome()
        ui.openSettings(app)
        ui.scrollTo("Acme version")
        repeat(10) { ui.click("Acme version") }
        ui.type("assword", "ailola")
        ui.click("Continue")
        ui.waitUntil { app.navigation.state.value == SettingsConfigD }

        ui.click("Open logs")
        ui.waitFor("Debug Logs")
        ui.pressBack()
        ui.waitUntil { !ui.shows("Debug Logs") }
        assertEquals(SettingsConfigD, app.navigation.state.value)
        ui.click("Open logs")
        ui.waitFor("Debug Logs")
    }
}
