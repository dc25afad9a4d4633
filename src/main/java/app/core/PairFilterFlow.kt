/*
 * A cold flow that, on each collect, collects the upstream through a PairFilterCollector, so only
 * pairs with the given key reach the collector.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PairFilterFlow(
    private val upstream: Flow<Pair<String, Any>>,
    private val key: String,
) : Flow<Pair<String, AgoraConnectionDelegate>> {
  override suspend fun collect(collector: FlowCollector<Pair<String, AgoraConnectionDelegate>>) {
    upstream.collect(PairFilterCollector(collector, key))
  }
}
