/*
 * On every emission, whatever its value, logs a debug line and asks the view model's active call
 * refresher to reload the last call.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

/**
 * Connection restored refresher
 * - Refreshes the last active call on the Home screen.
 */
internal class ConnectionRestoredRefresher(
    private val viewModel: HomeViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        try {
            viewModel.logger.d {
                "NetworkConnectivityService is connected - request last active call id"
            }

            // Connection restored, refresh the last active call
            viewModel.activeCallRefresher.refreshLastActiveCallId()
        } catch (e: Exception) {
            // Failures are logged as warnings and swallowed rather than ending collection.
            viewModel.logger.w(e) {
                "Failed to refresh last active call on Home on network connection back"
            }
        }
    }
}
