/*
 * A cold Boolean flow: each collect subscribes to the upstream input state and maps every value
 * through BooleanMapCollector.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanMapFlow(
    private val upstream: Flow<CallProcessInputUIState>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(BooleanMapCollector(downstream = collector))
    }
}
