package ai.lola.app.lifecycle

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.UiDriver
import android.app.Application
import android.view.WindowManager
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPowerManager

/**
 * J10: while MainActivity is in front the app's lifecycle service keeps the screen awake (a wake
 * lock and the window's keep-screen-on flag); when the activity stops both are released.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForegroundWakeTest {
    private val h = LolaAppHarness()

    @After
    fun stop() = h.stop()

    @Test
    fun theScreenIsKeptAwakeOnlyInTheForeground() {
        h.start(signedIn = false)
        val ui = UiDriver(h)
        val main = h.launchMain()
        ui.waitUntil { ShadowPowerManager.getLatestWakeLock()?.isHeld == true }
        val lock = ShadowPowerManager.getLatestWakeLock()!!
        val window = main.get().window

        main.pause().stop()
        ui.waitUntil { !lock.isHeld }
        assertFalse(window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        main.start().resume()
        ui.waitUntil { ShadowPowerManager.getLatestWakeLock()?.isHeld == true }
        assertTrue(window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
    }
}
