/*
 * Wraps a collector, forwarding only VideoPlayer.PlayerState.Ready values and silently dropping
 * all others.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is VideoPlayer.PlayerState.Ready) {
            collector.emit(value)
        }
    }
}
