/*
 * Stops matching with the Background event each time the collected flag is false. True values do
 * nothing, and repeated false values call stopMatching again each time.
 */
package app.core

import app.core.ClientReasonKey.ConnectingMatchEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Обработчик каждого значения флага: при false останавливает подбор.
 */
class FlagStateCollector(
    private val viewModel: MatchingProcessViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        handleFlag(value)
    }

    private suspend fun handleFlag(
        isActive: Boolean,
    ) {
        if (!isActive) {
            viewModel.stopMatching(ConnectingMatchEvent.Background)
        }
    }

}
