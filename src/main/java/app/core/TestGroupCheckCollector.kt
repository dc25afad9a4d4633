package app.core

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for mapping strings to a test-group boolean.
 */
class TestGroupCheckCollector(
    private val collector: FlowCollector<Boolean?>
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Never emits null despite the nullable collector type.
        collector.emit(value.trim().lowercase() == "test_group")
    }
}
