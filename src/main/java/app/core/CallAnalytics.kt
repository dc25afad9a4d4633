package app.core

/**
 * All offer events share the screen value "call_process".
 */
class CallAnalytics(private val analytics: EventSender) {

    /**
     * A null packageId is still sent, as a null map value.
     */
    fun trackOfferInCallClick(packageId: String?) {
        analytics.sendEvent(
            event = "button_offer_in_call_click",
            params = mapOf(
                "screen" to "call_process",
                "package_id" to packageId,
            ),
        )
    }

    /**
     * Trigger is sent only on show events.
     */
    fun trackOfferInCallShow(trigger: String, packageId: String?) {
        analytics.sendEvent(
            event = "button_offer_in_call_show",
            params = mapOf(
                "screen" to "call_process",
                "trigger" to trigger,
                "package_id" to packageId,
            ),
        )
    }

    fun trackOfferInCallSuccess(packageId: String?) {
        analytics.sendEvent(
            event = "button_offer_in_call_success",
            params = mapOf(
                "screen" to "call_process",
                "package_id" to packageId,
            ),
        )
    }

    fun trackCallMessageSend(result: String) {
        analytics.sendEvent(
            event = "call_message_send_click",
            params = mapOf("result" to result),
        )
    }
}
