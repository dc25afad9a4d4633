/*
 * Sends two rate-us analytics events through EventSender, each with one parameter: the scenario
 * when shown, or the chosen action.
 */
package app.core

internal class CallRateUsAnalytics(private val analytics: EventSender) {
    fun logShown(scenario: String) {
        analytics.sendEvent(
            "call_rate_us_shown",
            mapOf("scenario" to scenario)
        )
    }

    fun logAction(action: String) {
        analytics.sendEvent(
            "call_rate_us_action",
            mapOf("action" to action)
        )
    }
}
