/*
 * Handles a successful purchase callback by first re-reading the SDK identity and checking that it
 * is still bound to the expected app user id. When the identity is missing or does not match, the
 * waiting coroutine gets a revenuecat_identity_mismatch error. Otherwise it gets the mapped
 * transaction and customer info.
 */
package app.core

import app.core.PurchaseResult.PurchaseError
import app.core.PurchaseResult.PurchaseSuccess
import app.core.RevenueCatService.SdkIdentity
import com.revenuecat.purchases.kmp.models.CustomerInfo
import com.revenuecat.purchases.kmp.models.StoreTransaction
import kotlin.coroutines.resume

private class PurchaseSuccessCallback(
    private val service: RevenueCatService,
    private val productId: String,
    private val expected: SdkIdentity,
    private val continuation: kotlinx.coroutines.CancellableContinuation<PurchaseResult>,
) {
    fun onPurchaseSuccess(
        storeTransaction: StoreTransaction,
        customerInfo: CustomerInfo,
    ) {
        val current =
            service.readIdentity(
                context = "purchaseProduct(success:$productId)",
            )

        // A null identity is treated like a different user, so the purchase is not reported as a
        // success.
        if (current == null || !current.isBoundTo(expected.appUserId)) {
            service.logger.e {
                "RevenueCat identity mismatch after purchase success. expected=${expected.appUserId} actual=${current?.appUserId} anonymous=${current?.isAnonymous}"
            }
            continuation.resume(
                PurchaseError(
                    code = "revenuecat_identity_mismatch",
                    message = "RevenueCat user mismatch after purchase",
                    details = null,
                ),
            )
            return
        }

        service.logger.d { "Purchase successful for product: $productId" }
        // Customer info is mapped with the freshly read identity rather than the expected one.
        continuation.resume(
            PurchaseSuccess(
                transaction = service.mapTransaction(storeTransaction),
                customerInfo = service.mapCustomerInfo(customerInfo, current),
            ),
        )
    }
}
