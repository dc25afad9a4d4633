/*
 * Exposes a flow of nullable TimerOfferState as a flow of Long end times, mapping each value as it
 * is collected.
 */
package app.core

import ai.lola.app.feature.coinshop.data.contract.model.TimerOfferState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RemainingTimeFlow(
    private val source: Flow<TimerOfferState?>,
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        // Each collect subscribes to the source afresh, wrapping the caller's collector so every
        // state arrives as its end time, or 0 when null.
        source.collect(RemainingTimeCollector(collector))
    }
}
