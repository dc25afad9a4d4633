/*
 * Wraps a downstream collector and forwards only true values; false emissions are dropped.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

/**
 * Filter to only true values and emit them.
 */
internal class FilterTrueCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        value.takeIf { it }?.let { collector.emit(it) }
    }
}
