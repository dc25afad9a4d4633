/*
 * Collects a Boolean connectivity stream and copies each value into the view model's UI state
 * isConnected field, leaving other fields unchanged.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Connectivity state updater
 * - Updates the UI state based on the connectivity state.
 */
internal class ConnectivityStateUpdater(
    private val viewModel: HomeViewModel
): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel._uiState.update { state ->
            state.copy(isConnected = value)
        }
    }
}
