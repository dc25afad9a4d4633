/*
 * Launches three coroutines in the given AwaitAllScope: the match logger connection, the Agora
 * join of the channel named in callProcessArgs, and the view model's endCall with the stored
 * event.
 */
package app.core

import arrow.fx.coroutines.await.AwaitAllScope
import kotlinx.coroutines.Job

class ConnectAllCoroutine(
    private val viewModel: MatchingProcessViewModel,
    private val event: CallEvent,
) {
    fun connectAll(scope: AwaitAllScope): Job {
        // launch здесь — расширение CoroutineScope, объявленное у модели представления
        with(viewModel) {
            // Подключение логгера
            scope.launch {
                viewModel.matchLogger.connect(deviceId = "")
            }

            // Подключение к Agora
            scope.launch {
                viewModel.agoraService.joinChannel (
                    channelName = viewModel.callProcessArgs.channelName,
                )
            }

            // Only the endCall job is returned, so the logger and join jobs cannot be reached
            // through it.
            return scope.launch {
                viewModel.endCall(event = event)
            }
        }
    }
}
