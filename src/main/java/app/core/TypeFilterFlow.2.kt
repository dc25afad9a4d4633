package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MessageStateFilterFlow(
  private val source: Flow<ClientState>
) : Flow<ClientState.Message> {
  override suspend fun collect(collector: FlowCollector<ClientState.Message>) {
    source.collect(TypeFilterCollector(collector))
  }
}
