/*
 * Configures the RevenueCat SDK on demand for one app user id, then collects attribution and marks
 * the service as configured; any failure is logged and rethrown to the caller.
 */
package app.core

import com.revenuecat.purchases.kmp.Purchases
import com.revenuecat.purchases.kmp.PurchasesConfiguration

class LazyConfigure(
    private val apiKey: String,
    private val service: RevenueCatService2,
    private val appUserId: String,
) {

    suspend fun execute() {
        try {
            val configuration = PurchasesConfiguration(apiKey) {
                appUserId = this@LazyConfigure.appUserId
            }
            Purchases.configure(configuration)
            service.collectAttribution()
            // Reached only when configure and attribution collection both returned without
            // throwing.
            service.setConfigured(true)
            service.logger.d { "RevenueCat configured lazily for platform=${service.platformService.getStoreName()} user=$appUserId" }
        } catch (error: Exception) {
            service.logger.e(error) { "Lazy configuration of RevenueCat failed" }
            throw error
        }
    }
}
