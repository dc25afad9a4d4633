/*
 * Sends a GA4 purchase event to Firebase Analytics from a transaction id, value, currency, item
 * list and extra parameters. logPurchase packs these into one Bundle, with each item as its own
 * nested Bundle, then logs the event and writes a debug line. Any exception thrown while building
 * or sending is caught and only logged as an error, so it never reaches the caller.
 */
package app.core

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class PurchaseTracker(context: Context) {

    private val logger = TaggedLogger.DEFAULT.withTag("Ga4PurchaseTracker")
    private val analytics = FirebaseAnalytics.getInstance(context.applicationContext)

    fun logPurchase(
        transactionId: String,
        value: Double,
        currency: String,
        items: List<AnalyticsItem>,
        extraParams: Map<String, Any?>
    ) {
        runCatching {
            val bundle = Bundle().apply {
                putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId)
                putDouble(FirebaseAnalytics.Param.VALUE, value)
                putString(FirebaseAnalytics.Param.CURRENCY, currency)
                // Builds one Bundle per item in list order; an empty list still sends an empty
                // ITEMS array.
                val bundles = Array(items.size) { i ->
                    val item = items[i]
                    Bundle().apply {
                        putString(FirebaseAnalytics.Param.ITEM_ID, item.id)
                        putString(FirebaseAnalytics.Param.ITEM_NAME, item.name)
                        putString(FirebaseAnalytics.Param.ITEM_CATEGORY, item.category)
                        putDouble(FirebaseAnalytics.Param.PRICE, item.price)
                        putLong(FirebaseAnalytics.Param.QUANTITY, item.quantity)
                    }
                }
                putParcelableArray(FirebaseAnalytics.Param.ITEMS, bundles)
                for ((key, extraValue) in extraParams) {
                    // Extras are mapped by runtime type: Boolean becomes 1 or 0 as a Long, Int
                    // widens to Long, and Float widens to Double. Null entries are skipped and any
                    // other type is sent as its toString text; for example, true under key "promo"
                    // is stored as 1L.
                    when (extraValue) {
                        is String -> putString(key, extraValue)
                        is Long -> putLong(key, extraValue)
                        is Double -> putDouble(key, extraValue)
                        is Boolean -> putLong(key, if (extraValue) 1L else 0L)
                        is Int -> putLong(key, extraValue.toLong())
                        is Float -> putDouble(key, extraValue.toDouble())
                        null -> {}
                        else -> putString(key, extraValue.toString())
                    }
                }
            }
            analytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle)
            logger.debug {
                "GA4 purchase logged: transactionId=$transactionId " +
                    "value=$value $currency items=${items.size}"
            }
        }.onFailure { error ->
            logger.error(error) {
                "Failed to log GA4 purchase for transactionId=$transactionId"
            }
        }
    }
}
