/*
 * Narrows a stream of ClientState values by forwarding only Connected values to the downstream
 * collector and dropping all others.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

internal class TypeFilterCollector(
  private val collector: FlowCollector<ClientState.Connected>
) : FlowCollector<ClientState> {
  override suspend fun emit(value: ClientState) {
    if (value is ClientState.Connected) {
        collector.emit(value)
    }
  }
}
