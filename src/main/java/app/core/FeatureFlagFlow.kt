package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits true when the 'second_level_shop' A/B group is "test_group".
 */
class FeatureFlagFlow(
    private val source: Flow<Any?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { collector.emit(it == "test_group") }
    }
}
