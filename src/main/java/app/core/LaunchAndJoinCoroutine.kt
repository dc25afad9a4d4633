/*
 * Starts the call-gift work as a child job, stores it on the queue, then waits.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@JvmName("LaunchAndJoinCoroutine")
suspend fun CoroutineScope.launchAndJoinCoroutine(queue: Gift3dPlaybackQueue, gift: Gift): Unit  {
    val job = launch { Gift3dPlaybackQueue.runCallGift(queue, gift) }
    Gift3dPlaybackQueue.getCallJob(queue).set(job)
    job.join()
    // Skipped if join throws because this caller was cancelled.
    Gift3dPlaybackQueue.getCallJob(queue).set(null)
}
