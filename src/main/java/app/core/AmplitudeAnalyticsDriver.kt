package app.core

import android.content.Context
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import com.amplitude.android.DefaultTrackingOptions
import com.amplitude.core.ServerZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Facade for Amplitude. The API key is read from resources, with a built-in fallback.
 *
 * The Android ID is set as device ID in the background. The profile ID from ProfileStorage
 * is set as user ID whenever it changes and is not blank.
 */
class AmplitudeAnalyticsDriver(
    private val context: Context,
    private val appInfo: DeviceInfo,
    private val profileStorage: ProfileStorage,
) : AnalyticsDriver {

    private val logger = TaggedLogger.DEFAULT.withTag("AmplitudeAnalyticsDriver")

    /** Lazy Amplitude client holder. Created on first use. */
    private val clientLazy by lazy {
        // A missing resource falls back to the placeholder key, so the lookup never stops client
        // creation.
        val apiKey = runCatching { context.getString(R.string.amplitude_api_key) }
            .getOrDefault("YOUR_AMPLITUDE_API_KEY")
        Configuration(
            apiKey,
            context.applicationContext,
            serverZone = ServerZone.EU,
            // lola.amplitude.url (or LOLA_AMPLITUDE_URL) replaces Amplitude's upload URL, e.g. with
            // the stand-in in stubs/backend; unset, the EU zone's URL is used.
            serverUrl = serverSetting("lola.amplitude.url", "LOLA_AMPLITUDE_URL"),
            defaultTracking = DefaultTrackingOptions.ALL
        ).let { Amplitude(it) }
    }
    /**
     * Every access runs inside scope, so the client is built on an IO thread; the synchronized
     * lazy builds it once.
     */
    private val client: Amplitude get() = clientLazy

    /** Scope for background setup and logging on a separate thread. */
    private val scope = CoroutineScope(Dispatchers.IO + Job())

    init {
        scope.launch {
            // A failed Android ID read or set is dropped; events still track.
            runCatching { client.setDeviceId(appInfo.androidId) }
        }
        // A repeated id is set only once; a blank id is skipped, which keeps the previous user id.
        ProfileIdFlow(profileStorage.observePersonalProfile().filterNonNull())
            .distinctUntilChanged()
            .onEach { id ->
                if (id.isNotBlank()) runCatching { client.setUserId(id) }
            }
            .launchIn(scope)
    }

    override fun logEvent(eventName: String, properties: Map<String, Any?>) {
        // Each call gets its own coroutine on the IO pool, so tracking order may differ from call
        // order.
        scope.launch {
            try {
                client.track(eventName, properties)
                // A failed flush is ignored; only a track failure reaches the catch.
                runCatching { client.flush() }
                logger.d { "Amplitude event logged: $eventName with parameters: $properties" }
            } catch (e: Throwable) {
                logger.e(e) { "Failed to log Amplitude event: $eventName" }
            }
        }
    }
}

/** Maps the stored profile flow to the profile's id. */
private class ProfileIdFlow(
    private val flow: Flow<PersonalProfileResponse>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(ProfileIdCollector(collector))
    }

    private class ProfileIdCollector(
        private val collector: FlowCollector<String>
    ) : FlowCollector<PersonalProfileResponse> {
        override suspend fun emit(value: PersonalProfileResponse) {
            collector.emit(value.id)
        }
    }
}
