package app.core

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.launchGranted
import android.app.Application
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J17 from the app's start: the backend's minimum supported version is above the app's, so it
 * answers the signed-in app's requests 426 and the app shows the update-required sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForceUpdateFromStartTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun anOutdatedAppShowsTheUpdateSheet() {
        app.start(signedIn = true)
        val appVersion = VersionCodes.toVersionCode(app.koin.get<DeviceInfo>().appVersion)
        app.server.setMinimumAppVersion(appVersion + 1)
        val ui = app.launchGranted()

        ui.waitFor(ui.text(updateRequired.value), 30_000)
        ui.waitFor(ui.text(updateNow.value))
    }
}
