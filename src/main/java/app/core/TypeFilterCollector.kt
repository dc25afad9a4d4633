package app.core

import kotlinx.coroutines.flow.FlowCollector

internal class TypeFilterCollector(
  private val collector: FlowCollector<ClientState.Message>
) : FlowCollector<ClientState> {
  override suspend fun emit(value: ClientState) {
    // Other states are dropped without error.
    if (value is ClientState.Message) {
        collector.emit(value)
    }
  }
}
