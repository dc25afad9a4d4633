/*
 * Forwards a value to the downstream collector only when it equals targetId, and drops every other
 * value.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class FilteredCollector(
    private val downstream: FlowCollector<String>,
    private val targetId: String
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value == targetId) {
            downstream.emit(value)
        }
    }
}
