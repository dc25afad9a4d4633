/*
 * A cold Int flow: each collect collects the preview states upstream and maps them to
 * callEarningsForCall.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EarnedPointsMapFlow(
    private val upstream: Flow<CallPreviewState>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(EarnedPointsMapCollector(downstream = collector))
    }
}
