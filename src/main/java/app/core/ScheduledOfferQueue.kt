package app.core

/**
 * Holds the post-purchase offer scheduled after a purchase: the product id the offer must not
 * repeat. A later schedule replaces an earlier one; consuming empties the queue.
 */
class ScheduledOfferQueue {
    private var excludedProductId: String? = null

    fun enqueue(excludedProductId: String) {
        this.excludedProductId = excludedProductId
    }

    fun hasScheduled(): Boolean = excludedProductId != null

    /** Runs [block] with the scheduled product id and empties the queue; null when none is queued. */
    inline fun <T> consume(block: (String) -> T?): T? {
        val excluded = take() ?: return null
        return block(excluded)
    }

    fun take(): String? = excludedProductId.also { excludedProductId = null }
}
