/*
 * Exposes a string flow as nullable test-group booleans, but the mapping it applies never emits
 * null.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TestGroupCheckFlow(
    private val source: Flow<String>
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        source.collect(TestGroupCheckCollector(collector))
    }
}
