package app.core

import android.os.Bundle
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

/**
 * Android implementation backed by the Firebase Analytics instance.
 */
internal fun CallConfig.createAnalytics(): Analytics2 {
    return Analytics2(driver = Firebase.analytics)
}

fun Map<String, Any>.toBundle(): Bundle = mapToBundle(this)

// Only String, Int, Long, Double and Boolean values are copied; other types are skipped.
fun mapToBundle(map: Map<String, Any>): Bundle =
    Bundle().apply {
        map.forEach { (key, value) ->
            when (value::class) {
                String::class -> putString(key, value as String)
                Int::class -> putInt(key, value as Int)
                Long::class -> putLong(key, value as Long)
                Double::class -> putDouble(key, value as Double)
                Boolean::class -> putBoolean(key, value as Boolean)
            }
        }
    }
