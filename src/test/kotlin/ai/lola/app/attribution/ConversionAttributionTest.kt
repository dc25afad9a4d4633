package ai.lola.app.attribution

import ai.lola.app.testing.LolaAppHarness
import ai.lola.app.testing.UiDriver
import android.Manifest
import android.app.Application
import app.core.Res
import app.core.TokenManager
import app.core.community_rules_agree
import app.core.startNow
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
        shadowOf(h.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val ui = UiDriver(h)
        h.launchMain()
        ui.click(ui.text(Res.string.startNow))
        ui.click(ui.text(Res.string.community_rules_agree))

        val tokens = h.koin.get<TokenManager>()
        ui.waitUntil { runBlocking { tokens.getAccessToken() } != null }
        val userId = h.server.userIdForToken(runBlocking { tokens.getAccessToken() })
        ui.waitUntil { h.server.deviceInfoOf(userId)?.contains("media_source") == true }
        val sent = JsonParser.parseString(h.server.deviceInfoOf(userId)).asJsonObject
        val attribution = JsonParser.parseString(sent["attributionData"].asString).asJsonObject
        assertEquals("partner_int", attribution["media_source"].asString)
        assertEquals("spring_promo", attribution["campaign"].asString)
    }
}
