/*
 * Adapts a Long collector into a collector of nullable TimerOfferState by forwarding each state's
 * end time.
 */
package app.core

import ai.lola.app.feature.coinshop.data.contract.model.TimerOfferState
import kotlinx.coroutines.flow.FlowCollector

class RemainingTimeCollector(
    private val downstream: FlowCollector<Long>,
) : FlowCollector<TimerOfferState?> {
    override suspend fun emit(value: TimerOfferState?) {
        // A null state is sent downstream as 0.
        downstream.emit(value?.endTimeMillis ?: 0L)
    }
}
