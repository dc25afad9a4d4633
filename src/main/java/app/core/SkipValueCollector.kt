package app.core

import kotlinx.coroutines.flow.FlowCollector

internal class SkipValueCollector(
  private val collector: FlowCollector<ClientState>,
  private val skipValue: String?
) : FlowCollector<ClientState> {
  override suspend fun emit(value: ClientState) {
    // Any state that is not Connected throws here, so the source must carry only Connected states, as
    // TypeFilterFlow ensures.
    val msg = (value as ClientState.Connected).socketId
    // Forward only connections whose socket id differs from skipValue.
    if (msg != null && msg != skipValue) {
        collector.emit(value)
    }
  }
}
