/*
 * Answers purchase questions for Android: whether a purchase may start now, what transaction data
 * to forward, and the store name. The activity provider is resolved from Koin on first use, so
 * Koin must be started before isSafeToPurchase runs.
 */
package app.core

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import co.touchlab.kermit.Logger
import com.revenuecat.purchases.kmp.models.StoreTransaction

/**
 * Android-specific implementation of PlatformService2 for RevenueCat operations.
 */
class AndroidPurchaseService : PlatformService2, KoinComponent {

    private val logger = Logger.withTag("RevenueCatPlatformService")

    // Activity tracking, resolved lazily from Koin
    private val activityTracker: ActivityProvider by inject()

    /**
     * Checks run in order (no activity, then finishing or destroyed, then not resumed); the first
     * that fails logs a warning and returns false, and true needs all three to pass.
     */
    override fun isSafeToPurchase(): Boolean {
        val currentActivity = activityTracker.getActivity()
        return if (currentActivity == null) {
            logger.w { "No current Activity available for RevenueCat purchase" }
            false
        } else if (currentActivity.isFinishing || currentActivity.isDestroyed) {
            logger.w { "Current Activity is finishing/destroyed, purchase unsafe" }
            false
        } else if (!activityTracker.isResumed()) {
            logger.w { "Current Activity is not in resumed state, purchase unsafe" }
            false
        } else {
            logger.d { "Activity available for RevenueCat purchase: ${currentActivity::class.simpleName}" }
            true
        }
    }

    override fun extractReceipt(transaction: StoreTransaction): TransactionData {
        logger.d { "Extracting Android transaction data for productId: ${transaction.productIds}" }

        // If reading transactionId throws, receiptData becomes null instead of failing the call,
        // and the later log reports it unavailable.
        val receiptData = try {
            transaction.transactionId
        } catch (e: Exception) {
            logger.w(e) { "Failed to extract Android receipt data" }
            null
        }

        val result = TransactionData(
            receiptData = receiptData,
            signedTransaction = null,
        )

        logger.d { "Android transaction data extracted - receiptData available: ${receiptData != null}" }
        return result
    }

    override fun getStoreName(): String {
        return "android"
    }
}
