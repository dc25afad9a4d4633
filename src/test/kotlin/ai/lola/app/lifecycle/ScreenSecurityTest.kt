package ai.lola.app.lifecycle

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.launchToHome
import android.app.Application
import android.view.WindowManager
import app.core.Screen
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J75: on Home a regular account (no TakeScreenshot permission) gets a secure window, so the
 * screen can't be captured; once the app leaves the foreground the flag is lifted again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreenSecurityTest {
    private val h = LolaAppHarness()

    @After
    fun stop() = h.stop()

    @Test
    fun homeIsSecuredForARegularAccount() {
        h.start()
        val ui = h.launchToHome()
        val main = h.activity!!
        val window = main.get().window

        ui.waitUntil { window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0 }
        main.pause().stop()
        ui.waitUntil { window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE == 0 }
    }
}
