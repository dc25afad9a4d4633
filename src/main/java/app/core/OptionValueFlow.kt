/*
 * Unwraps a flow of Option values by wrapping each downstream collector in OptionValueCollector,
 * which drops empty options.
 */
package app.core

import arrow.core.Option
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper that emits unwrapped Option values.
 */
class OptionValueFlow<T : Any>(
    private val source: Flow<Option<T>>
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        source.collect(OptionValueCollector(collector))
    }
}
