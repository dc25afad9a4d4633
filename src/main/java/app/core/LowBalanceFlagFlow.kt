package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits true when the 'low_balance_level_progression' A/B group is "test_group".
 */
class LowBalanceFlagFlow(
    private val source: Flow<Any?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { collector.emit(it == "test_group") }
    }
}
