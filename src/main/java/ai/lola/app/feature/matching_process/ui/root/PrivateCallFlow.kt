package ai.lola.app.feature.matching_process.ui.root

import app.core.CallState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps a [Flow] of [CallState] and passes on only the events of private calls.
 */
internal class PrivateCallFlow(
    private val flow: Flow<CallState>,
) : Flow<CallState> {
    /**
     * Each collect wraps the downstream collector anew, so non-private events never reach it.
     */
    override suspend fun collect(collector: FlowCollector<CallState>) {
        val filter = PrivateCallFilter(collector)
        flow.collect(filter)
    }
}
