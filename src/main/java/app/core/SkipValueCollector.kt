package app.core

import kotlinx.coroutines.flow.FlowCollector

internal class SkipValueCollector(
  private val collector: FlowCollector<ClientState>,
  private val skipValue: String?
) : FlowCollector<ClientState> {
  override suspend fun emit(value: ClientState) {
    // Any state that is not a Message throws here, so the source must carry only messages, as
    // TypeFilterFlow ensures.
    val msg = (value as ClientState.Message).text
    // Forward only messages with text that differs from skipValue.
    if (msg != null && msg != skipValue) {
        collector.emit(value)
    }
  }
}
