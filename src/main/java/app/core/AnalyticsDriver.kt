package app.core

/**
 * One analytics back end (AppsFlyer, Amplitude, Firebase). AnalyticsManagerImpl hands every event
 * to each driver bound under this type.
 */
interface AnalyticsDriver {
    fun logEvent(eventName: String, properties: Map<String, Any?>)
}
