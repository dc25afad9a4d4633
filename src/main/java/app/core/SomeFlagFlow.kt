/*
 * Maps any Option flow to a presence flag per element by collecting it through SomeFlagCollector.
 */
package app.core

import arrow.core.Option
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SomeFlagFlow(private val upstream: Flow<Option<*>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SomeFlagCollector(collector))
    }
}
