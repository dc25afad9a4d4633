/*
 * Forwards only true values to the wrapped collector; false emissions are silently dropped.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

/**
 * Filter to only true values and emit them.
 */
internal class FilterTrueCollectorB(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) collector.emit(value)
    }
}
