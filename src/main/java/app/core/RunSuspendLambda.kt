/*
 * A suspend lambda that, when invoked in any scope, runs the chat video for one gift on its queue.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class RunSuspendLambda(
    val queue: Gift3dPlaybackQueue,
    val gift: Gift,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Gift3dPlaybackQueue.runChatVideo(queue, gift)
    }
}
