package ai.lola.app.attribution

import ai.lola.app.testing.LolaAppHarness
import android.app.Application
import android.content.Intent
import android.net.Uri
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J14: a link opened into the running app reaches MainActivity, and (with the attribution service
 * off, as Remote Config has it by default) its af_dp goes to the backend as this device's
 * attribution data.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppLinkAttributionTest {
    private val h = LolaAppHarness()

    @After
    fun stop() = h.stop()

    @Test
    fun anOpenedLinkIsSentAsAttribution() {
        h.start()
        val main = h.launchMain()
        val link = "https://links.example/promo?af_dp=lola%3A%2F%2Fshop&pid=partner"

        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))

        val userId = h.account!!.userId
        h.waitUntil { h.server.deviceInfoOf(userId)?.contains("af_dp") == true }
        val sent = JsonParser.parseString(h.server.deviceInfoOf(userId)).asJsonObject
        val attribution = JsonParser.parseString(sent["attributionData"].asString).asJsonObject
        assertEquals("lola://shop", attribution["af_dp"].asString)
    }
}
