/*
 * Reports gift activity to the event sender: each method sends one fixed-name event carrying its
 * arguments in a map keyed by parameter name.
 */
package app.core

class GiftAnalytics(private val analytics: EventSender) {
    fun trackReceivedGift(giftAmount: Int, giftName: String, count: Int) {
        analytics.sendEvent(
            "received_gift",
            mapOf(
                "giftAmount" to giftAmount,
                "giftName" to giftName,
                "count" to count
            )
        )
    }

    /**
     * Adds the sending screen, which the received-gift event lacks.
     */
    fun trackSendGift(giftAmount: Int, giftName: String, sourceScreen: String, count: Int) {
        analytics.sendEvent(
            "send_gift",
            mapOf(
                "giftAmount" to giftAmount,
                "giftName" to giftName,
                "count" to count,
                "sourceScreen" to sourceScreen
            )
        )
    }
}
