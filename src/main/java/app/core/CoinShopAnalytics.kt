/*
 * Turns coin-shop views, purchase steps and time-offer interactions into named events, each with a
 * flat parameter map, and hands each one to the injected EventSender. Every method builds its own
 * map and sends exactly one event. No state is kept between calls, so the methods can be called in
 * any order.
 */
package app.core

class CoinShopAnalytics(private val analytics: EventSender) {

    fun trackCoinShopView(source: String, type: String) {
        analytics.sendEvent(
            "coinshop_view", mapOf(
                "source" to source,
                "type" to type
            )
        )
    }

    fun trackPurchaseBackendConfirmed(
        productId: String,
        price: Double?,
        currency: String?,
        level: Int,
        transactionId: String?,
        source: String
    ) {
        // Nullable purchase fields are replaced before sending. A missing price goes out as 0.0,
        // and a missing currency or transaction id goes out as an empty string.
        analytics.sendEvent(
            "purchase_backend_confirmed", mapOf(
                "product_id" to productId,
                "price" to (price ?: 0.0),
                "currency" to (currency ?: ""),
                "level" to level,
                "transaction_id" to (transactionId ?: ""),
                "source" to source
            )
        )
    }

    fun trackPurchaseStarted(packageId: String, level: Int) {
        analytics.sendEvent(
            "purchase_started", mapOf(
                "package_id" to packageId,
                "level" to level
            )
        )
    }

    fun trackPurchaseSuccess(
        productId: String,
        price: Double?,
        currency: String?,
        level: Int,
        transactionId: String?,
        source: String
    ) {
        // This uses the same keys and null replacements as the backend-confirmed event, so the two
        // payloads differ only in the event name.
        analytics.sendEvent(
            "purchase_success", mapOf(
                "product_id" to productId,
                "price" to (price ?: 0.0),
                "currency" to (currency ?: ""),
                "level" to level,
                "transaction_id" to (transactionId ?: ""),
                "source" to source
            )
        )
    }

    /**
     * The product id is sent under both product_id and package_id, and the screen is fixed to home
     * in all three time-offer events.
     */
    fun trackTimeOfferClick(productId: String) {
        analytics.sendEvent(
            "time_offer_click", mapOf(
                "screen" to "home",
                "product_id" to productId,
                "package_id" to productId
            )
        )
    }

    fun trackTimeOfferShow(productId: String, timerEndTime: Long?) {
        // Unlike the purchase fields, timerEndTime is passed through unchanged, so a null end time
        // puts a null value into the map.
        analytics.sendEvent(
            "time_offer_show", mapOf(
                "screen" to "home",
                "product_id" to productId,
                "package_id" to productId,
                "timer_end_time" to timerEndTime
            )
        )
    }

    fun trackTimeOfferSuccess(productId: String) {
        analytics.sendEvent(
            "time_offer_success", mapOf(
                "screen" to "home",
                "product_id" to productId,
                "package_id" to productId
            )
        )
    }
}
