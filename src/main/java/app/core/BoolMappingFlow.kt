/*
 * Adapts a Boolean flow into an AuthState flow. Each true value becomes Authenticated and each
 * false becomes SignedOut, in source order.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BoolMappingFlow(
    private val source: Flow<Boolean>,
) : Flow<AuthState> {
    override suspend fun collect(collector: FlowCollector<AuthState>) {
        val mapped =
            object : FlowCollector<Boolean> {
                override suspend fun emit(value: Boolean) {
                    collector.emit(if (value) AuthState.Authenticated else AuthState.SignedOut)
                }
            }
        // Cold: every collect call subscribes to source anew.
        source.collect(mapped)
    }
}
