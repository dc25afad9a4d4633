/*
 * Wraps a flow so that collecting it delivers only VideoPlayer.PlayerState.Ready values, via
 * FilteringCollector.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(
    private val flow: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(FilteringCollector(collector))
    }
}
