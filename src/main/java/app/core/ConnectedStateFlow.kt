/*
 * Turns a Status flow into a Boolean flow by collecting the upstream through
 * ConnectedStateCollector.
 */
package app.core

import dev.jordond.connectivity.Connectivity.Status
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConnectedStateFlow(private val upstream: Flow<Status>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) { upstream.collect(ConnectedStateCollector(collector)) }
}
