/*
 * Reports call-screen analytics through EventSender. Three offer-button events (shown, clicked,
 * succeeded) are tagged with screen call_process and a package id, and one message-send event
 * carries only a result string.
 */
package app.core

class CallAnalytics(private val analytics: EventSender) {

    fun trackOfferInCallClick(packageId: String?) {
        analytics.sendEvent(
            "button_offer_in_call_click",
            mapOf(
                "screen" to "call_process",
                "package_id" to packageId,
            ),
        )
    }

    /**
     * Only the show event adds a trigger. A null packageId stays in the map as a null value
     * instead of being left out.
     */
    fun trackOfferInCallShow(trigger: String, packageId: String?) {
        analytics.sendEvent(
            "button_offer_in_call_show",
            mapOf(
                "screen" to "call_process",
                "trigger" to trigger,
                "package_id" to packageId,
            ),
        )
    }

    fun trackOfferInCallSuccess(packageId: String?) {
        analytics.sendEvent(
            "button_offer_in_call_success",
            mapOf(
                "screen" to "call_process",
                "package_id" to packageId,
            ),
        )
    }

    fun trackCallMessageSend(result: String) {
        analytics.sendEvent(
            "call_message_send_click",
            mapOf("result" to result),
        )
    }
}
