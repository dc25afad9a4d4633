/*
 * Passes on one entry per map without changing it.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the 'second_level_shop' entry of each received map.
 */
class SecondLevelShopCollector(
    private val collector: FlowCollector<Any?>,
) : FlowCollector<Map<String, Any?>> {
    override suspend fun emit(value: Map<String, Any?>) {
        // Emits null both when the key is absent and when it maps to null.
        collector.emit(value["second_level_shop"])
    }
}
