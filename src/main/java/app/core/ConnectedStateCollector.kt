/*
 * Forwards each connectivity Status downstream as true when it is Connected, otherwise false.
 */
package app.core

import dev.jordond.connectivity.Connectivity.Status
import kotlinx.coroutines.flow.FlowCollector

class ConnectedStateCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Status> {
    override suspend fun emit(value: Status) { downstream.emit(value is Status.Connected) }
}
