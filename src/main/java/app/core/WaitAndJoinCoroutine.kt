/*
 * Starts the chat-gift work as a child job, stores it on the queue, then waits.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@JvmName("WaitAndJoinCoroutine")
suspend fun CoroutineScope.waitAndJoinCoroutine(queue: Gift3dPlaybackQueue, gift: Gift): Unit  {
    val job = launch { Gift3dPlaybackQueue.runChatGift(queue, gift) }
    Gift3dPlaybackQueue.getChatJob(queue).set(job)
    job.join()
    // Skipped if join throws because this caller was cancelled.
    Gift3dPlaybackQueue.getChatJob(queue).set(null)
}
