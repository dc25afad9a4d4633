/*
 * Tests two alerts on the main screen, each for a non-streamer account that has signed up through
 * the harness and been launched to Home. Each test starts the harness itself, and the @After stop
 * tears it down.
 */
package ai.lola.app.feature.main.ui

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.launchToHome
import ai.lola.app.testing.signUp
import android.app.Application
import app.core.Res
import app.core.Screen
import app.core.matching_sheet_action
import app.core.matching_sheet_description
import app.core.tab_chats
import app.core.tab_home
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/**
 * The main screen's alerts: a regular user's (WHITE, no TakeScreenshot) first time on a matching
 * page shows the matching page sheet once; a screenshot on Home shows the privacy warning, which
 * Got It closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainAlertsTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun aNewUserSeesTheMatchingPageSheetOnce() {
        // Unlike the screenshot test, this one starts with newToApp = true, the first-time state
        // that the matching sheet belongs to.
        app.start(newToApp = true)
        app.signUp("new@example.com", streamer = false)
        val ui = app.launchToHome()
        val sheet = ui.text(Res.string.matching_sheet_description)
        ui.waitFor(sheet)
        ui.click(ui.text(Res.string.matching_sheet_action))
        // Waiting for the sheet to close before switching tabs means the later check cannot still
        // be seeing this first sheet.
        ui.waitUntil { !ui.shows(sheet) }

        ui.click(ui.text(Res.string.tab_chats))
        ui.waitUntil { app.navigation.state.value == Screen.AppScreen.ChatsHub }
        ui.click(ui.text(Res.string.tab_home))
        val back = System.currentTimeMillis()
        // Home must be reached and more than 3 seconds must have passed since the tap, so a sheet
        // shown late still has time to appear. If Home comes back 500 ms after the tap, the wait
        // goes on until 3,000 ms have passed.
        ui.waitUntil { app.navigation.state.value == Screen.AppScreen.Home && System.currentTimeMillis() - back > 3_000 }
        assertFalse(ui.shows(sheet))
    }

    @Test
    fun aScreenshotOnHomeShowsThePrivacyWarning() {
        app.start()
        app.signUp("regular@example.com", streamer = false)
        val ui = app.launchToHome()
        val activity = app.mainActivity()
        // The activity's private fields are read by reflection until its screen-capture handler
        // exists and has a registration; calling the observer any earlier would reach no listener.
        ui.waitUntil {
            ReflectionHelpers.getField<Any?>(activity, "mScreenCaptureCallbackHandler")
                ?.let { ReflectionHelpers.getField<Map<*, *>>(it, "mScreenCaptureRegistrations").isNotEmpty() } == true
        }

        // The system tells the activity's screen-capture observer of the screenshot.
        val handler = ReflectionHelpers.getField<Any>(activity, "mScreenCaptureCallbackHandler")
        // Invoking onScreenCaptured on the handler's observer does what the system does when a
        // screenshot is taken.
        ReflectionHelpers.callInstanceMethod<Unit>(ReflectionHelpers.getField<Any>(handler, "mObserver"), "onScreenCaptured")
        ui.waitFor("Hey, that’s not cool")
        ui.click("Got It")
        ui.waitUntil { !ui.shows("Hey, that’s not cool") }
    }
}
