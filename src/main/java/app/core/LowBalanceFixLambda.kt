/*
 * Handles balance updates with a BooleanRef, passed in by the caller and kept across calls, that
 * remembers whether the previous balance was below 50.
 */
package app.core

import kotlin.jvm.internal.Ref

class LowBalanceFixLambda(
    private val flag: Ref.BooleanRef,
    private val shopLevelRepository: ShopLevelRepository,
) : suspend (Int) -> Unit {

    // Sets the stored low-balance flag once when the balance first drops below 50.
    override suspend operator fun invoke(userBalance: Int) {
        val dataMetricsAnalytics = userBalance < 50
        // Only a transition reads storage: balances 60, 40, 30 read it once, at 40.
        if ((dataMetricsAnalytics && !flag.element)) {
            val firebaseMetricsAnalytics = shopLevelRepository.coinShopStorage.loadStatus()
            if (!firebaseMetricsAnalytics.hasLowBalance) {
                val logger = shopLevelRepository.logger
                val tag = logger.tag
                // Checked first so the message is never built when debug is filtered out.
                if (logger.config.minLevel <= LogLevel.Debug) {
                    logger.log(
                        LogLevel.Debug,
                        tag,
                        null,
                        "Legacy hasLowBalance flag set to true (balance=$userBalance < 50)"
                    )
                }
                shopLevelRepository.coinShopStorage.updateStatus(
                    firebaseMetricsAnalytics.copy(
                        hasLowBalance = true
                    )
                )
            }
        }
        // Updated on every call, so rising to 50 or more rearms the check.
        flag.element = dataMetricsAnalytics
    }
}
