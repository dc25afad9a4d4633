/*
 * Wraps a flow of client states so that each collection forwards only Connected states whose
 * socket id is non-null and differs from skipValue.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SkipValueFlow(
  private val source: Flow<ClientState>,
  private val skipValue: String?
) : Flow<ClientState> {
  override suspend fun collect(collector: FlowCollector<ClientState>) {
    source.collect(SkipValueCollector(collector, skipValue))
  }
}
