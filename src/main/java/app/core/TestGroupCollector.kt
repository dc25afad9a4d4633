/*
 * Emits true only for strings equal to test_group after trimming and lowercasing, so " Test_Group
 * " gives true.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for resolving the test-group flag.
 */
class TestGroupCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        collector.emit(value.trim().lowercase() == "test_group")
    }
}
