/*
 * Every collect call starts a new upstream collection and turns each incoming map into one
 * downstream value.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream map to its 'second_level_shop' entry.
 */
class SecondLevelShopMapFlow(
    private val flow: Flow<Map<String, Any?>>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(SecondLevelShopCollector(collector))
    }
}
