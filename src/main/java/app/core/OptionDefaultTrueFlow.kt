/*
 * Maps an optional-boolean flow to booleans through OptionDefaultTrueCollector, each time the flow
 * is collected.
 */
package app.core

import arrow.core.Option
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OptionDefaultTrueFlow(
    private val source: Flow<Option<Boolean>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(OptionDefaultTrueCollector(collector))
    }
}
