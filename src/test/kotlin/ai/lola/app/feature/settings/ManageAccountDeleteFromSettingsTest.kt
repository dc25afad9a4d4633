package ai.lola.app.feature.settings

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.appToken
import ai.lola.app.testing.launchToHome
import ai.lola.app.testing.openSettings
import android.app.Application
import app.core.LocalStrings
import app.core.Res
import app.core.Screen
import app.core.SettingsConfigF
import app.core.cancel
import app.core.delete_account
import app.core.logout
import app.core.switch_account
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J64 from the app's start: the user opens Settings from the own profile, then Manage account.
 * This build is not a prod build, so there is no Logout. Delete account, cancelled, leaves the
 * account alone; once confirmed, it deletes the account on the backend (DELETE profiles/me: its
 * session no longer works) and the app returns to the login screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ManageAccountDeleteFromSettingsTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun aConfirmedDeleteRemovesTheAccountAndLeavesForLogin() {
        app.start(signedIn = true)
        val ui = app.launchToHome()
        ui.openSettings(app)

        ui.click(ui.text(LocalStrings.current.manageAccount))
        ui.waitUntil { app.navigation.state.value == SettingsConfigF }
        ui.waitFor(ui.text(Res.string.switch_account))
        assertFalse(ui.shows(ui.text(Res.string.logout)))
        // A cancelled dialog leaves the account alone.
        val token = app.appToken()
        ui.click(ui.text(Res.string.delete_account))
        ui.click(ui.text(Res.string.cancel))
        repeat(5) { ui.settle() }
        assertEquals(SettingsConfigF, app.navigation.state.value)
        app.call("GET", "profiles/me", token)

        // The row takes one tap per 300 ms of wall-clock time (clickableSingle drops a sooner
        // one), and the steps since the first tap may take less.
        Thread.sleep(400)
        ui.click(ui.text(Res.string.delete_account))
        ui.waitFor(ui.text(Res.string.cancel)) // the dialog is open (else "Delete" is the screen's button)
        ui.click("Delete")

        ui.waitUntil { app.navigation.state.value is Screen.LoginFlow }
        assertTrue(runCatching { app.call("GET", "profiles/me", token) }.isFailure)
    }
}
