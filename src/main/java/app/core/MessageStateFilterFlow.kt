/*
 * Exposes a ClientState flow as ClientState.Connected values, each collect passing through a fresh
 * TypeFilterCollector.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MessageStateFilterFlow(
  private val source: Flow<ClientState>
) : Flow<ClientState.Connected> {
  override suspend fun collect(collector: FlowCollector<ClientState.Connected>) {
    source.collect(TypeFilterCollector(collector))
  }
}
