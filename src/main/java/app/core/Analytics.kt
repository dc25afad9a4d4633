package app.core

/**
 * Sends named events with their parameters through the app's [EventSender] (the match events,
 * the story screens and the "are you still here" sheet log through it).
 */
class Analytics(private val eventSender: EventSender) {
    fun sendEvent(name: String, params: Map<String, Any?>) {
        eventSender.sendEvent(name, params)
    }

    fun trackEvent(name: String, params: Map<String, Any?>) {
        eventSender.sendEvent(name, params)
    }
}
