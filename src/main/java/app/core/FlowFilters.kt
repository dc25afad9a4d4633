/*
 * Unwraps a flow of Option values, emitting each Some content and skipping every None.
 */
package app.core

import arrow.core.Option
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

/**
 * Filters nulls and unwraps Option content.
 */
fun <L : Any> Flow<Option<L>>.filterNonNull(): Flow<L> {
    // getOrNull turns None into null, which filterNotNull then drops; L : Any keeps real values
    // non-null.
    return object : Flow<L?> {
        override suspend fun collect(collector: FlowCollector<L?>) {
            this@filterNonNull.collect { option ->
                collector.emit(option.getOrNull())
            }
        }
    }.let { flow ->
        flow.filterNotNull()
    }
}
