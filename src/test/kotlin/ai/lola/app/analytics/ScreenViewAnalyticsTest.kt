package ai.lola.app.analytics

import ai.lola.app.testing.LolaAppHarness
import android.app.Application
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J74: the app starts signed out; when the root stack opens the login screen, ScreenViewTracker
 * sends a screen view, and Amplitude's client (the served SDK) uploads it with the screen's name
 * to Amplitude's endpoint, here its stand-in in stubs/backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreenViewAnalyticsTest {
    private val harness = LolaAppHarness()

    @After
    fun stop() = harness.stop()

    @Test
    fun loginScreenViewReachesAmplitude() {
        harness.start(signedIn = false)
        harness.launchMain()

        // The client uploads on its own threads when its flush interval (30 s by default, counted from
        // its start) ends; a loaded machine may take much longer to get there.
        harness.waitUntil(150_000) { "StartLogin" in uploadedScreenViews() }
    }

    private fun uploadedScreenViews(): List<String> = harness.server.amplitudeEvents()
        .filter { it.get("event_type")?.asString == "screen_view" }
        .mapNotNull { it.getAsJsonObject("event_properties")?.get("screen_name")?.asString }
}
