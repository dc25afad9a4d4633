/*
 * Sends analytics events to AppsFlyer and keeps AppsFlyer's customer user id matched to the stored
 * personal profile. On construction it starts a coroutine on an IO scope. That coroutine maps each
 * profile from filterNonNull to its id, drops repeated and blank ids, stores the id in
 * customerUserId and passes it to the SDK. logEvent reads that field, sets the id on the SDK
 * again, and adds the id and device details to a copy of the properties before logging.
 */
package app.core

import android.content.Context
import com.appsflyer.AppsFlyerLib
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TaskManager(
    private val context: Context,
    private val appInfo: DeviceInfo,
    private val profileStorage: ProfileStorage
) : AnalyticsDriver {

    private val logger = TaggedLogger.withTag("AppsFlyerAnalyticsDriver")

    /**
     * The profile observer writes this on an IO thread, and logEvent reads it from any caller
     * thread. Volatile makes the latest id visible.
     */
    @Volatile private var customerUserId: String? = null

    /**
     * Forwards only strings with non-whitespace content, so "" and "  " are dropped while "abc"
     * passes.
     */
    private class NonBlankStringCollector(
        private val collector: FlowCollector<String>
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            if (value.isNotBlank()) collector.emit(value)
        }
    }

    private class NonBlankStringFlow(
        private val flow: Flow<String>
    ) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            flow.collect(NonBlankStringCollector(collector))
        }
    }

    /**
     * Maps each profile to its id field.
     */
    private class CustomerUserIdCollector(
        private val collector: FlowCollector<String>
    ) : FlowCollector<PersonalProfileResponse> {
        override suspend fun emit(value: PersonalProfileResponse) {
            collector.emit(value.id)
        }
    }

    private class CustomerUserIdFlow(
        private val flow: Flow<PersonalProfileResponse>
    ) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            flow.collect(CustomerUserIdCollector(collector))
        }
    }

    private val scope = CoroutineScope(Dispatchers.IO + Job())

    /**
     * Repeats are removed before blanks are filtered, so ids "a", " ", "a" reach onEach as "a"
     * twice.
     */
    init {
        // Keeps AppsFlyer's customer user id in step with the stored profile.
        profileStorage.observePersonalProfile()
            .filterNonNull()
            .let(::CustomerUserIdFlow)
            .distinctUntilChanged()
            .let(::NonBlankStringFlow)
            .onEach { id ->
                customerUserId = id
                // The field is set before this call, so logEvent still sees the id if the SDK call
                // throws. runCatching keeps such a failure from ending the collecting coroutine.
                runCatching { AppsFlyerLib.getInstance().setCustomerUserId(id) }
                    .onSuccess { logger.d { "AppsFlyer: customerUserId updated via observer -> $id" } }
                    .onFailure { t -> logger.w { "AppsFlyer: failed to set customerUserId via observer: ${t.message}" } }
            }
            .launchIn(scope)
    }

    override fun logEvent(eventName: String, properties: Map<String, Any?>) {

        logger.d { "sendEvent: $eventName" }

        // The extra capacity leaves room for the keys added below. Null values are dropped, so
        // {a=1, b=null} becomes {a=1}.
        val dataObject = HashMap<String, Any>(properties.size + 6).apply {
            properties.forEach { (k, v) ->
                if (v != null) put(k, v)
            }
        }

        // Applies the latest observed id to the SDK before every event. Nothing is applied until
        // the observer has produced one.
        customerUserId?.let { cuid ->
            runCatching { AppsFlyerLib.getInstance().setCustomerUserId(cuid) }
                .onSuccess { logger.d { "AppsFlyer: customerUserId synced in sendEvent -> $cuid" } }
                .onFailure { t ->
                    logger.w { "AppsFlyer: failed to sync customerUserId in sendEvent: ${t.message}" }
                }

            // A caller-supplied customer_user_id wins over the observed id.
            if (!dataObject.containsKey("customer_user_id")) {
                dataObject["customer_user_id"] = cuid
            }
        }

        // Empty or whitespace-only carrier names add no operator key.
        appInfo.carrierName
            .takeIf { it.isNotBlank() }
            ?.also { carrier ->
                if (!dataObject.containsKey("operator")) {
                    dataObject["operator"] = carrier
                }
            }

        appInfo.language
            .takeIf { it.isNotBlank() }
            ?.also { language ->
                if (!dataObject.containsKey("language")) {
                    dataObject["language"] = language
                }
            }

        appInfo.androidId
            .takeIf { it.isNotBlank() }
            ?.also { androidId ->
                if (!dataObject.containsKey("androidId")) {
                    dataObject["androidId"] = androidId
                }
            }

        // Sends the enriched copy. The caller's map is never modified.
        AppsFlyerLib.getInstance().logEvent(
            context,
            eventName,
            dataObject
        )

    }
}
