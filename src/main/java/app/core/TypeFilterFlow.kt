/*
 * Narrows an untyped flow to its CallState.InCall items and drops all others, null included,
 * without throwing.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TypeFilterFlow(
    private val flow: Flow<Any?>
) : Flow<CallState.InCall> {
    override suspend fun collect(collector: FlowCollector<CallState.InCall>) {
        // The is-check also smart-casts the item, so emit gets the narrowed type.
        flow.collect { state ->
            if (state is CallState.InCall) {
                collector.emit(state)
            }
        }
    }
}
