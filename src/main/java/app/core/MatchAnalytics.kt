/*
 * Turns matching-screen actions into named analytics events: each method builds a map of
 * parameters and passes it, with a fixed event name, to the injected Analytics through sendEvent.
 * The methods share no state and can be called in any order.
 */
package app.core

import kotlin.collections.mapOf

class MatchAnalytics(val analytics: Analytics) {
    // accept_coins
    fun logAcceptCoins(userId: String, fakeAcceptPrice: Int) {
        // Only this event adds a fixed screen value of matching to its caller-supplied fields.
        analytics.sendEvent(
            "accept_coins",
            mapOf(
                "screen" to "matching",
                "user_id" to userId,
                "fake_accept_price" to fakeAcceptPrice
            )
        )
    }

    // match_accept_click
    fun logMatchAccept(userId: String, isPromo: Boolean, filter: String) {
        analytics.sendEvent(
            "match_accept_click",
            mapOf(
                "user_id" to userId,
                "isPromo" to isPromo,
                "filter" to filter
            )
        )
    }

    // match_complete_action
    fun logMatchComplete(userId: String, isPromo: Boolean, duration: Int) {
        analytics.sendEvent(
            "match_complete_action",
            mapOf(
                "user_id" to userId,
                "isPromo" to isPromo,
                "duration" to duration
            )
        )
    }

    // sexual_preference_filter_prompt
    fun trackSexualPreference(preference: String) {
        analytics.sendEvent("sexual_preference_filter_prompt", mapOf("preference" to preference))
    }
}
