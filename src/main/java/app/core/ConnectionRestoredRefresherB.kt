/*
 * On every emission, whatever its value, asks the view model's active call refresher to reload the
 * last call, with no debug log first.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

/**
 * Connection restored refresher B
 * - Refreshes the last active call without logging the request first.
 */
internal class ConnectionRestoredRefresherB(
    private val viewModel: HomeViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        try {
            // Connection restored, refresh the last active call
            viewModel.activeCallRefresher.refreshLastActiveCallId()
        } catch (e: Exception) {
            // Failures are logged and swallowed.
            viewModel.logger.w(e) {
                "Failed to refresh last active call on Home on network connection back"
            }
        }
    }
}
