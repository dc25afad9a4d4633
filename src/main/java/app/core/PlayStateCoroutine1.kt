/*
 * Runs the queue's call-sound step for the given gift.
 */
package app.core

@JvmName("PlayStateCoroutine1")
suspend fun playStateCoroutine1(queue: Gift3dPlaybackQueue, gift: Gift): Unit  {
    Gift3dPlaybackQueue.runCallSound(queue, gift)
}
