/*
 * Turns a purchase-error callback into a PurchaseResult for the waiting coroutine: every error is
 * logged, then a user cancellation resumes with PurchaseUserCancelled and any other error with a
 * purchase_failed PurchaseError.
 */
package app.core

import app.core.PurchaseResult.PurchaseError
import app.core.PurchaseResult.PurchaseUserCancelled
import com.revenuecat.purchases.kmp.models.PurchasesError
import kotlin.coroutines.resume

private class PurchaseErrorCallback(
    private val service: RevenueCatService,
    private val continuation: kotlinx.coroutines.CancellableContinuation<PurchaseResult>,
    private val productId: String,
) {
    fun onPurchaseError(
        error: PurchasesError,
        userCancelled: Boolean,
    ) {
        service.logger.e { "Purchase failed for product $productId: $error" }

        if (userCancelled) {
            continuation.resume(PurchaseUserCancelled)
        } else {
            // The SDK's message and underlying error message are passed through unchanged under
            // the fixed code purchase_failed.
            continuation.resume(
                PurchaseError(
                    code = "purchase_failed",
                    message = error.message,
                    details = error.underlyingErrorMessage,
                ),
            )
        }
    }
}
