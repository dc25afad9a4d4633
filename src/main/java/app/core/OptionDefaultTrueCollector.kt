/*
 * Turns optional booleans into plain ones, using true for an empty value, while Some(false) stays
 * false, and emits one value per input.
 */
package app.core

import arrow.core.Option
import arrow.core.Some
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for option values with a true default.
 */
class OptionDefaultTrueCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Option<Boolean>> {
    override suspend fun emit(value: Option<Boolean>) {
        val resolved = when (value) {
            is Some -> value.value
            else -> true
        }
        collector.emit(resolved)
    }
}
