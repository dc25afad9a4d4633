/*
 * Collects the source through TrueFilterCollector, so collectors receive only its true values; a
 * source that only emits false emits nothing.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 布尔值判断
 **/
class TrueOnlyFlow(
    private val flow: Flow<Boolean>
) : Flow<Boolean> {
    /**
     * 布尔值判断
     **/
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(TrueFilterCollector(collector))
    }
}
