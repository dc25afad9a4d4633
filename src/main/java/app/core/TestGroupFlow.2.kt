/*
 * Exposes a string flow as test-group booleans, applying TestGroupCollector on every collection.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TestGroupFlow(
    private val source: Flow<String>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(TestGroupCollector(collector))
    }
}
