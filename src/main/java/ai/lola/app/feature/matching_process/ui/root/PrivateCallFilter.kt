/*
 * Forwards to the wrapped collector only call states whose callType is PRIVATE and drops all
 * others, which is the filtering PrivateCallFlow relies on.
 */
package ai.lola.app.feature.matching_process.ui.root

import app.core.CallState
import app.core.Visibility
import kotlinx.coroutines.flow.FlowCollector

internal class PrivateCallFilter(
    private val collector: FlowCollector<CallState>,
) : FlowCollector<CallState> {
    override suspend fun emit(value: CallState) {
        if (value.callType == Visibility.PRIVATE) {
            collector.emit(value)
        }
    }
}
