/*
 * Flow wrapper that collects its source through FilterTrueCollector, so downstream collectors see
 * only true values.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters Boolean flow to only emit true values.
 */
internal class TrueFilteredFlow(
    private val flow: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(FilterTrueCollector(collector))
    }
}
