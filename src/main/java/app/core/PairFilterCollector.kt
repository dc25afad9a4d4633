/*
 * Sits between an untyped pair flow and a downstream collector, narrowing matching pairs to
 * delegate pairs.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

/** Forwards only the pairs whose first value equals [key]. */
class PairFilterCollector(
    private val downstream: FlowCollector<Pair<String, AgoraConnectionDelegate>>,
    private val key: String,
) : FlowCollector<Pair<String, Any>> {
  override suspend fun emit(value: Pair<String, Any>) {
    if (value.first == key) {
      // Relies on pairs with this key carrying an AgoraConnectionDelegate, because erasure means
      // the cast checks nothing.
      @Suppress("UNCHECKED_CAST")
      val pair = value as Pair<String, AgoraConnectionDelegate>
      downstream.emit(pair)
    }
  }
}
