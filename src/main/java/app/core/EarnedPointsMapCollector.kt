/*
 * Forwards each preview state's callEarningsForCall value downstream as an Int, one per upstream
 * state.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class EarnedPointsMapCollector(
    private val downstream: FlowCollector<Int>
) : FlowCollector<CallPreviewState> {
    override suspend fun emit(value: CallPreviewState) {
        downstream.emit(value.callEarningsForCall)
    }
}
