/*
 * Consumes a flow of confirmed purchases and, for each one, looks up the matching coin package and
 * applies its side effects through the repository. Events filtered by the repository's
 * processed-transaction check, or lacking a known package, are logged and dropped. Each log call
 * is guarded by the logger's configured level, so message strings are built only when that level
 * is enabled. Failures while applying side effects are logged at Error and swallowed, so a bad
 * event does not end collection, while cancellation still propagates.
 */
package app.core

import ai.lola.app.feature.coinshop.data.contract.model.CoinPackageDomain
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class PurchaseEventCollector(
    private val repository: CoinShopRepository2,
    private val scope: CoroutineScope
) : FlowCollector<ConfirmedPurchase> {
    /**
     * Each purchase is handled inline, so the upstream collect waits until this event's side
     * effects finish before delivering the next one.
     */
    override suspend fun emit(value: ConfirmedPurchase) {
        handlePurchaseEvent(value)
    }

    suspend fun handlePurchaseEvent(purchase: ConfirmedPurchase) {
        val logger = repository.logger
        val logTag = logger.tag
        
        if (!repository.isAlreadyProcessed(purchase.transactionId)) {
            if (logger.config.level <= LogLevel2.Debug) {
                logger.log(
                    LogLevel2.Debug,
                    logTag,
                    throwable = null,
                    message = "Skipping confirmedPurchases event already processed in-process: transactionId=${purchase.transactionId}, source=${purchase.source}"
                )
            }
            return
        }
        
        // A null result means this product id has no configured package, and the event ends here
        // without side effects.
        val packageConfig: CoinPackageDomain? = repository.findPackage(purchase.productId)
        if (packageConfig == null) {
            if (logger.config.level <= LogLevel2.Warn) {
                logger.log(
                    LogLevel2.Warn,
                    logTag,
                    throwable = null,
                    message = "Skipping confirmedPurchases side effects: package not found in HardcodedShopData for productId=${purchase.productId}, transactionId=${purchase.transactionId}, source=${purchase.source}"
                )
            }
            return
        }
        
        // Written before applying, so an Error entry below can be matched to this entry by
        // transaction id.
        if (logger.config.level <= LogLevel2.Debug) {
            logger.log(
                LogLevel2.Debug,
                logTag,
                throwable = null,
                message = "Applying side effects for confirmed purchase productId=${purchase.productId}, transactionId=${purchase.transactionId}, source=${purchase.source}"
            )
        }
        
        try {
            repository.applySideEffects(packageConfig)
        } catch (e: CancellationException) {
            throw e // Rethrow if cancelled
        } catch (e: Throwable) {
            // Log any other error but don't rethrow
            if (logger.config.level <= LogLevel2.Error) {
                // The throwable is passed along so its stack trace reaches the log; the method
                // then returns normally.
                logger.log(
                    LogLevel2.Error,
                    logTag,
                    throwable = e,
                    message = "Failed to apply side effects for confirmed purchase productId=${purchase.productId}, transactionId=${purchase.transactionId}"
                )
            }
        }
    }
}
