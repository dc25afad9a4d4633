/*
 * Wraps a FirebaseAnalytics instance so that events can be logged with a plain Kotlin map of
 * parameters.
 */
package app.core

import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsClient constructor(
    val android: FirebaseAnalytics
) {
    fun logEvent(
        name: String,
        params: Map<String, Any?>?
    ) {
        android.logEvent(
            name,
            params?.toBundle()
        )
    }
}
