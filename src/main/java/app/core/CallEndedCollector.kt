/*
 * Reacts to an ended call according to its reason. Insufficient coins end the call remotely with
 * navigation and open the coin shop. A limited-access public timeout ends it remotely with
 * navigation. A local Dropped end does nothing more, and any other reason gets a remote end
 * without navigation.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class CallEndedCollector(
    private val store: CallProcessStore
) : FlowCollector<CallState.Ended> {
    override suspend fun emit(value: CallState.Ended) {
        val reason = value.reason
        store.logger.d { "Call ended with reason: $reason" }
        when (reason) {
            is InsufficientCoins -> {
                // Only the first request finishes the call and opens the coin shop
                if (!store.finishRequested) {
                    // LowBalanceCollector checks and sets the same flag, so whichever of the two
                    // fires first is the only one that opens the shop.
                    store.finishRequested = true
                    store.endLogic.remoteEndCallWithNavigation()
                    store.callContext.dispatch(OpenAction.OpenFullCoinShop)
                }
            }

            is PublicCallTimeoutLimitedAccess -> {
                store.endLogic.remoteEndCallWithNavigation()
                store.logger.d { "Public call ended due to limited access timeout" }
            }

            is Dropped -> {
                store.logger.d { "Call ended by local user (ClickEndCall); skipping remoteEndCall navigation" }
            }

            else -> {
                store.endLogic.remoteEndCall()
            }
        }
    }
}
