/*
 * Ends the call with navigation and opens the full coin shop when an end event reports low
 * balance, but only while the shared finishRequested flag is still false.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class LowBalanceCollector(
    private val store: CallProcessStore
) : FlowCollector<CallEndEvent> {
    override suspend fun emit(value: CallEndEvent) {
        // Either reason field may carry the low balance marker
        val isLowBalance =
            (value.clientReason?.trim()?.equals("low_balance", ignoreCase = true) == true) ||
                    (value.reason?.trim()?.equals("low_balance", ignoreCase = true) == true)
        // Example: a clientReason of " LOW_BALANCE " matches after trimming and a case-insensitive
        // compare; null fields count as no match.
        if (!isLowBalance) return
        if (!store.finishRequested) {
            store.finishRequested = true
            store.endLogic.remoteEndCallWithNavigation()
            store.callContext.dispatch(OpenAction.OpenFullCoinShop)
        }
    }
}
