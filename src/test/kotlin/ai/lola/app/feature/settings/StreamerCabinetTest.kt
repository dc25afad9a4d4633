package ai.lola.app.feature.settings

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.launchToHome
import ai.lola.app.testing.openOwnProfile
import ai.lola.app.testing.signUp
import android.app.Application
import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * J66 from the app's start: a streamer taps "View Details" on the own profile; the app asks the
 * backend for a single-sign-on link (POST auth/sso/link) and opens it in a browser tab. The
 * opened link's exchange token signs the streamer in on the backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StreamerCabinetTest {
    private val app = LolaAppHarness()

    @After
    fun stop() = app.stop()

    @Test
    fun viewDetailsOpensTheCabinetLinkFromTheBackend() {
        app.start(signedIn = true)
        app.signUp("cabinet@example.com", streamer = true)
        val ui = app.launchToHome()
        ui.openOwnProfile(app)

        ui.click("View Details")
        val shadow = shadowOf(RuntimeEnvironment.getApplication())
        var opened: Intent? = null
        ui.waitUntil { shadow.nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.also { opened = it } != null }
        val link = opened!!.data.toString()
        assertTrue(link, link.startsWith(app.endpoints.restBaseUrl() + "sso?exchangeToken="))

        val code = link.substringAfter("exchangeToken=")
        val tokens = app.call("POST", "auth/sign-in/by-exchange-token", null, """{"exchangeToken":"$code"}""")
        val token = tokens["accessToken"].toString().trim('"')
        assertEquals(app.account!!.userId, app.server.userIdForToken(token))
    }
}
