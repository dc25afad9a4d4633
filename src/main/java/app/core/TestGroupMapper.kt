/*
 * Maps each incoming string to a Boolean downstream; " TEST_GROUP " emits true, while "test-group"
 * emits false.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

/**
 * 值映射 发射新值
 **/
class TestGroupMapper(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<String>{
    /**
     * 值映射 发射新值
     **/
    override suspend fun emit(value: String) {
        collector.emit(value.trim().lowercase() == "test_group")
    }
}
