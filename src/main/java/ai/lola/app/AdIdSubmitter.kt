package ai.lola.app

import app.core.AuthService
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Deferred
import org.json.JSONObject

/**
 * Waits for the Google Play advertising id and, when it is present and not blank,
 * hands it to [client], submits [extras] together with it as JSON under
 * `rc_gps_adid`, then triggers a follow-up fetch.
 */
class AdIdSubmitter(
    private val deferred: Deferred<AdvertisingIdClient.Info?>,
    private val client: AuthService,
    private val extras: Map<String, Any?>,
) {
    suspend fun submit() {
        val adInfo = runCatching { deferred.await() }.getOrNull() ?: return
        // A null or blank id skips every call below.
        val adId = adInfo.id?.takeIf(String::isNotBlank) ?: return

        // A failure here is ignored, so registration still runs.
        runCatching { client.setAdvertiserId(adId) }

        // Building the payload and submitting it share one failure path: any error stops here.
        runCatching {
            // Copied so [extras] stays unchanged; the ad id overwrites any `rc_gps_adid` key
            // already in it.
            val eventMap = HashMap<String, Any?>(extras).apply {
                put("rc_gps_adid", adId)
            }
            val eventJson = JSONObject(eventMap).toString()
            client.setAttributionData(eventJson)
        }.onFailure { return }
        runCatching { client.syncDeviceInfo() }
    }
}
