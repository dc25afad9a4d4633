/*
 * Boolean flow over a string flow that emits, for each string, whether it equals test_group after
 * trimming and lowercasing.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 布尔值判断
 **/
class TestGroupFlow(
    private val flow: Flow<String>
) : Flow<Boolean>{
    /**
     * 布尔值判断
     **/
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(TestGroupMapper(collector))
    }
}
