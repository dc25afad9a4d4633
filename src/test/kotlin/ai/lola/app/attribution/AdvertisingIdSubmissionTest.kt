package ai.lola.app.attribution

import ai.lola.app.testing.LolaAppHarness
import android.app.Application
import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * J15: once AppsFlyer hands the app its conversion data, the app's AdIdSubmitter stores the
 * device's advertising id, sends it with the attribution data as `rc_gps_adid` and syncs the
 * device info, which reaches the backend for the signed-in user. Google Play services' part (the
 * id itself) is a Robolectric shadow in this file; the app's code is unchanged.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    shadows = [PlayServicesAdvertisingId::class],
    instrumentedPackages = ["com.google.android.gms.ads.identifier"],
)
class AdvertisingIdSubmissionTest {
    private val h = LolaAppHarness()

    @After
    fun stop() = h.stop()

    @Test
    fun theAdvertisingIdReachesTheBackendWithTheDeviceInfo() {
        h.start()
        val userId = h.account!!.userId

        fun sent(): JsonObject? = h.server.deviceInfoOf(userId)?.let { JsonParser.parseString(it).asJsonObject }
        h.waitUntil(30_000) {
            sent()?.get("advertiserId")?.asString == PlayServicesAdvertisingId.AD_ID &&
                sent()!!["attributionData"].asString.contains("rc_gps_adid")
        }
        val attribution = JsonParser.parseString(sent()!!["attributionData"].asString).asJsonObject
        assertEquals(PlayServicesAdvertisingId.AD_ID, attribution["rc_gps_adid"].asString)
    }
}

/** Google Play services' advertising id, as a device with Play services hands it out. */
@Implements(AdvertisingIdClient::class)
class PlayServicesAdvertisingId {
    companion object {
        const val AD_ID = "38400000-8cf0-11bd-b23e-10b96e40000d"

        @JvmStatic
        @Implementation
        fun getAdvertisingIdInfo(context: Context): AdvertisingIdClient.Info = AdvertisingIdClient.Info(AD_ID, false)
    }
}
