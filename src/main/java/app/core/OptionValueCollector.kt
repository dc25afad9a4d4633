package app.core

import arrow.core.Option
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for unwrapping Option values; empty options are skipped.
 */
class OptionValueCollector<T : Any>(
    private val collector: FlowCollector<T>
) : FlowCollector<Option<T>> {
    override suspend fun emit(value: Option<T>) {
        // Empty Options emit nothing, and T : Any means forwarded values are non-null.
        value.getOrNull()?.let { collector.emit(it) }
    }
}
