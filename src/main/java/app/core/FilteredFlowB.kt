/*
 * Flow wrapper that collects its source through FilterTrueCollectorB, so downstream collectors
 * receive only true values.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters Boolean flow to only emit true values.
 */
internal class FilteredFlowB(
    private val flow: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(FilterTrueCollectorB(collector))
    }
}
