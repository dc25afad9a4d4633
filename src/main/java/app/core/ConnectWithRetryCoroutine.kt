/*
 * Launches the match logger connection and the Agora channel join in the given AwaitAllScope, and
 * launches endCall as well only when shouldJoin is true. No Job is returned.
 */
package app.core

import arrow.fx.coroutines.await.AwaitAllScope

class ConnectWithRetryCoroutine(
    private val viewModel: MatchingProcessViewModel,
    private val shouldJoin: Boolean,
    private val event: CallEvent,
) {
    fun connectWithRetry(scope: AwaitAllScope) {
        // launch here is the CoroutineScope extension declared on the view model
        with(viewModel) {
            scope.launch {
                viewModel.matchLogger.connect(deviceId = "")
            }

            // join channel
            scope.launch {
                viewModel.agoraService.joinChannel(
                    channelName = viewModel.callProcessArgs.channelName,
                )
            }

            // When shouldJoin is false, only the logger and join coroutines start and endCall is
            // not called here.
            if (shouldJoin) {
                scope.launch {
                    viewModel.endCall(event = event)
                }
            }
        }
    }
}
