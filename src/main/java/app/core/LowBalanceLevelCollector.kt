/*
 * Projects each received map onto a single entry and passes that value downstream unchanged.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the 'low_balance_level_progression' entry of each received map.
 */
class LowBalanceLevelCollector(
    private val collector: FlowCollector<Any?>,
) : FlowCollector<Map<String, Any?>> {
    override suspend fun emit(value: Map<String, Any?>) {
        // A missing key and a key mapped to null both emit null.
        collector.emit(value["low_balance_level_progression"])
    }
}
