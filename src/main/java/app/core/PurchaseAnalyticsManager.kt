package app.core

/**
 * Manages GA4 ecommerce purchase reporting.
 *
 * This manager handles:
 * 1. GA4 ecommerce purchase event reporting
 * 2. Standard analytics purchase event reporting
 * 3. Transaction ID normalization and validation
 *
 * Usage:
 * ```
 * // In your purchase service:
 * purchaseAnalyticsManager.trackPurchase(
 *     productId = "coins_100",
 *     transactionId = "txn_123",
 *     value = 0.99,
 *     currency = "USD",
 *     level = 5,
 *     source = "shop",
 *     platform = "ANDROID"
 * )
 * ```
 */
class PurchaseAnalyticsManager(
    private val analytics: EventSender,
    private val ga4PurchaseTracker: PurchaseTracker,
) {
    private val logger = TaggedLogger.withTag("PurchaseAnalyticsManager")

    /**
     * Track a purchase event with GA4 ecommerce and standard analytics.
     *
     * @param productId Unique product identifier
     * @param transactionId Platform transaction ID
     * @param value Purchase price
     * @param currency Currency code (e.g., "USD", "EUR"); blank falls back to "USD"
     * @param level Player level at time of purchase
     * @param source Where the purchase was initiated (e.g., "shop", "stage_reward")
     * @param platform Platform identifier (e.g., "ANDROID", "IOS")
     */
    fun trackPurchase(
        productId: String,
        transactionId: String,
        value: Double,
        currency: String,
        level: Int,
        source: String,
        platform: String,
    ) {
        // Validate transaction ID
        val normalizedTransactionId = transactionId.trim()
        // The ID is trimmed and lowercased before the lookup, so " NULL ", "Unknown" and an
        // all-whitespace ID are all rejected. On a rejected ID neither the GA4 event nor the
        // standard event is sent.
        if (normalizedTransactionId.lowercase() in INVALID_IDS) {
            logger.warn { "Skipping GA4 purchase event: invalid transaction_id=$transactionId product=$productId" }
            return
        }

        // Only a blank currency falls back. Any other value is passed through untrimmed and in its
        // original case, so " usd" reaches both events unchanged.
        val normalizedCurrency = currency.ifBlank { "USD" }
        // level is widened to Long for the GA4 params, while the standard event below sends the
        // same level as an Int.
        val commonParams = mapOf(
            "level" to level.toLong(),
            "source" to source,
            "platform" to platform,
        )

        // 1. Send GA4 ecommerce purchase event
        ga4PurchaseTracker.logPurchase(
            transactionId = normalizedTransactionId,
            value = value,
            currency = normalizedCurrency,
            items = listOf(
                AnalyticsItem(
                    id = productId,
                    name = productId,
                    price = value,
                    quantity = 1L,
                    category = "coins",
                ),
            ),
            extraParams = commonParams,
        )

        // 2. Send standard purchase event
        analytics.sendEvent(
            "purchase",
            mapOf(
                "transaction_id" to normalizedTransactionId,
                "value" to value,
                "currency" to normalizedCurrency,
                "item_id" to productId,
                "item_category" to "coins",
                "level" to level,
                "source" to source,
                "platform" to platform,
            ),
        )
    }

    /**
     * Every entry is lowercase because it is matched against the trimmed, lowercased ID.
     */
    companion object {
        /**
         * Transaction IDs considered invalid (won't be sent to GA4).
         */
        private val INVALID_IDS = setOf("", "unknown", "null")
    }
}
