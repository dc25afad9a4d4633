/*
 * Forwards analytics events to the Firebase client on a background coroutine, turning each
 * property value into a string, long or double parameter. Events named purchase are never sent
 * here; they are only noted at debug level.
 */
package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FirebaseAnalyticsDriver(
    private val analytics: FirebaseAnalyticsClient,
) : AnalyticsDriver {
    private val logger = TaggedLogger.DEFAULT.withTag("FirebaseAnalyticsDriver")

    override fun logEvent(
        eventName: String,
        properties: Map<String, Any?>,
    ) {
        // Skip purchase events - they're handled by Ga4PurchaseTracker
        if (eventName == "purchase") {
            logger.d { "Skipping fan-out Firebase log for $eventName (handled by Ga4PurchaseTracker)" }
            return
        }

        // Returns to the caller before the event is sent, and the launch is not tied to any
        // lifecycle, so failures are caught and logged inside the coroutine.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                analytics.putBuilt(eventName) {
                    // Booleans become 1L or 0L, Int widens to Long and Float to Double, so true
                    // arrives as 1.
                    properties.forEach { (key, value) ->
                        when (value) {
                            is String -> putString(key, value)
                            is Long -> putLong(key, value)
                            is Double -> putDouble(key, value)
                            is Boolean -> putLong(key, if (value) 1L else 0L)
                            is Int -> putLong(key, value.toLong())
                            is Float -> putDouble(key, value.toDouble())
                            // A null value is sent as the text "null", not skipped.
                            null -> putString(key, "null")
                            else -> putString(key, value.toString())
                        }
                    }
                }
                logger.d { "Firebase event logged: $eventName with parameters: $properties" }
            } catch (e: Exception) {
                logger.e(e) { "Failed to log Firebase event: $eventName" }
            }
        }
    }
}
