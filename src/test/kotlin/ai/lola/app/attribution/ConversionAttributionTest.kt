package ai.lola.app.attribution

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.signInOnStartScreen
import android.app.Application
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J11: at the first start AppsFlyer hands the app this install's conversion data; with the
 * attribution service off (Remote Config's default) the app keeps it as the device's attribution
 * data and sends it to the backend with the device info once the user has signed in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConversionAttributionTest {
    private val h = LolaAppHarness()

    @After
    fun stop() = h.stop()

    @Test
    fun conversionDataReachesTheBackendAfterSignIn() {
        h.server.setConversionData(JsonObject().apply {
            addProperty("af_status", "Non-organic")
            addProperty("media_source", "partner_int")
            addProperty("campaign", "spring_promo")
        })
        h.start(signedIn = false)
        val (ui, userId) = h.signInOnStartScreen()
        ui.waitUntil { h.server.deviceInfoOf(userId)?.contains("media_source") == true }
        val sent = JsonParser.parseString(h.server.deviceInfoOf(userId)).asJsonObject
        val attribution = JsonParser.parseString(sent["attributionData"].asString).asJsonObject
        assertEquals("partner_int", attribution["media_source"].asString)
        assertEquals("spring_promo", attribution["campaign"].asString)
    }
}
