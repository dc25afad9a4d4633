/*
 * Starts signed in with only notifications granted, so camera and microphone are the permissions
 * missing when Main launches. The test waits for the Permissions screen, grants both through
 * Robolectric's shadow application, then taps Continue.
 */
package ai.lola.app.feature.main.ui

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.UiDriver
import android.Manifest
import android.app.Application
import app.core.App_Permissions_Title_AlmostThere
import app.core.Res
import app.core.Screen
import app.core.continueButtonTitle
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J19: signed in without camera and microphone, the main container puts the permissions screen
 * over the tabs; once the user has granted both, "Continue" leaves it for Home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainPermissionsGateTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun missingCameraAndMicShowThePermissionsScreenUntilGranted() {
        app.start()
        val system = shadowOf(RuntimeEnvironment.getApplication())
        // Notifications are granted up front, so the gate has only camera and microphone to ask
        // for.
        system.grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val ui = UiDriver(app)
        app.launchMain()

        ui.waitUntil { app.navigation.state.value == Screen.AppScreen.Permissions }
        ui.waitFor(ui.text(Res.string.App_Permissions_Title_AlmostThere))

        // Both grants happen before Continue is tapped, because Home is expected only once both
        // are held.
        system.grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        ui.click(ui.text(Res.string.continueButtonTitle))
        ui.waitUntil { app.navigation.state.value == Screen.AppScreen.Home }
    }
}
