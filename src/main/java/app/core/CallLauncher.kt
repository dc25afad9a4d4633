/*
 * Turns call-related happenings into analytics events. Each method builds an event name and a
 * parameter map, then hands both to the injected EventSender in a single sendEvent call. No state
 * is kept between calls, so the methods may run in any order. The two wrappers at the end forward
 * the raw values of their arguments to the earn and paid loggers.
 */
package app.core

class CallLauncher(private val analytics: EventSender) {
    fun logFakeCallStarted(reason: String) {
        analytics.sendEvent("private_call_fake_started", mapOf("reason" to reason))
    }

    fun logPrivacyNoteImpression() {
        analytics.sendEvent("private_call_privacy_note_impression", emptyMap())
    }

    /**
     * The error key is added only when error is non-null. An attempt without an error sends three
     * keys, while error = "timeout" adds a fourth entry, error -> timeout.
     */
    fun logCallAttempt(sourceScreen: String, userFlow: String, success: Boolean, error: String?) {
        analytics.sendEvent(
            "private_call_attempt",
            mapOf(
                "sourceScreen" to sourceScreen,
                "userFlow" to userFlow,
                "success" to success
            ) + (error?.let { mapOf("error" to it) } ?: emptyMap())
        )
    }

    fun logCallEarn(balance: Int, pricePerMin: Int) {
        analytics.sendEvent(
            "private_call_earn",
            mapOf(
                "balance" to balance,
                "pricePerMin" to pricePerMin
            )
        )
    }

    fun logCallPaid(balance: Int, pricePerMin: Int) {
        analytics.sendEvent(
            "private_call_paid",
            mapOf(
                "balance" to balance,
                "pricePerMin" to pricePerMin
            )
        )
    }

    /**
     * A null callId is sent as an empty string, so this event always carries all three keys.
     */
    fun logCallRequest(userId: String, source: String, callId: String?) {
        analytics.sendEvent(
            "private_call_request",
            mapOf(
                "user_id" to userId,
                "source" to source,
                "callId" to (callId ?: "")
            )
        )
    }

    fun logPrivateCallStart(userBalance: Int, userFlow: String) {
        analytics.sendEvent(
            "success_private_call_start",
            mapOf(
                "userBalance" to userBalance,
                "userFlow" to userFlow
            )
        )
    }

    /** A call of an earning account: reported as earned at the call's price. */
    fun notifyParent(balance: UserEarnings, price: Price) = logCallEarn(balance.value, price.value)

    /** A call of a paying account: reported as paid at the call's price. */
    fun notifyMatch(balance: UserEarnings, price: Price) = logCallPaid(balance.value, price.value)
}
