/*
 * Bridges a callback-style customer-info result into a suspended coroutine by resuming the held
 * continuation with the received CustomerInfo.
 */
package app.core

import com.revenuecat.purchases.kmp.models.CustomerInfo
import kotlin.coroutines.resume

private class CustomerInfoCallback(
    private val continuation: kotlinx.coroutines.CancellableContinuation<CustomerInfo>,
) {
    fun onCustomerInfoReceived(
        customerInfo: CustomerInfo,
        isRestored: Boolean,
    ) {
        continuation.resume(customerInfo)
    }
}
