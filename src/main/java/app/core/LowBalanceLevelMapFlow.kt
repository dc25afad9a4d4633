/*
 * Each collect subscribes upstream again and wraps the downstream collector, so every upstream map
 * yields exactly one emitted value.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream map to its 'low_balance_level_progression' entry.
 */
class LowBalanceLevelMapFlow(
    private val flow: Flow<Map<String, Any?>>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(LowBalanceLevelCollector(collector))
    }
}
