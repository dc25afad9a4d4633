package ai.lola.app.feature.uninstall_flow

import ai.lola.app.MainActivity
import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.UiDriver
import ai.lola.app.testing.launchToHome
import android.app.Application
import android.content.Intent
import android.provider.Settings
import app.core.UninstallStrings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J68: the launcher's uninstall shortcut opens the retention overlay; a user who goes on, ticks a
 * reason and confirms is taken to the app's system settings page, where it can be uninstalled.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UninstallFlowOverlayTest {
    private val h = LolaAppHarness()

    @After
    fun stop() = h.stop()

    @Test
    fun confirmingTheSurveyOpensTheAppSettings() {
        val (ui, main) = confirmSurveyFromHome()

        val settings = shadowOf(main.get()).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:${h.app.packageName}", settings.dataString)
    }

    @Test
    fun reopeningAfterConfirmingStartsOnTheMainScreenAlone() {
        val (ui, main) = confirmSurveyFromHome()

        main.newIntent(Intent("ai.lola.app.uninstall_flow.id_uninstall"))
        ui.waitFor(ui.text(UninstallStrings.EXIT_04_BUTTON))
        ui.pressBack()
        assertFalse(ui.shows(ui.text(UninstallStrings.REASON_WRONG_CONTENT)))
    }

    /** Home, then the uninstall survey opened by its shortcut, a reason picked and confirmed. */
    private fun confirmSurveyFromHome(): Pair<UiDriver, ActivityController<MainActivity>> {
        h.start()
        val ui = h.launchToHome()
        val main = h.activity!!
        main.newIntent(Intent("ai.lola.app.uninstall_flow.id_uninstall"))
        ui.click(ui.text(UninstallStrings.EXIT_04_BUTTON))
        ui.click(ui.text(UninstallStrings.REASON_WRONG_CONTENT))
        ui.click(ui.text(UninstallStrings.EXIT_04_SUBHEADLINE))
        return ui to main
    }
}
