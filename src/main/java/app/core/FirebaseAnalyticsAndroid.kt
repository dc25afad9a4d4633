/*
 * Builds the Android Firebase analytics client and turns a string-keyed property map into an
 * Android Bundle for it.
 */
package app.core

import android.os.Bundle
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

/**
 * Wraps the shared Firebase.analytics instance; internal, so only this module can create the
 * client.
 */
internal fun Firebase.createAnalytics(): FirebaseAnalyticsClient {
    return FirebaseAnalyticsClient(android = Firebase.analytics)
}

fun Map<String, Any?>.toBundle(): Bundle = mapToBundle(this)

// Only String, Int, Long, Double and Boolean values are copied; null and other types are skipped.
fun mapToBundle(map: Map<String, Any?>): Bundle =
    Bundle().apply {
        map.forEach { (key, value) ->
            when (value?.let { it::class }) {
                // These casts cannot fail, because each branch runs only after the value's exact
                // runtime class has matched.
                String::class -> putString(key, value as String)
                Int::class -> putInt(key, value as Int)
                Long::class -> putLong(key, value as Long)
                Double::class -> putDouble(key, value as Double)
                Boolean::class -> putBoolean(key, value as Boolean)
            }
        }
    }
