/*
 * Runs the queue's call-video step for the given gift.
 */
package app.core

@JvmName("PlayStateCoroutine2")
suspend fun playStateCoroutine2(queue: Gift3dPlaybackQueue, gift: Gift): Unit  {
    Gift3dPlaybackQueue.runCallVideo(queue, gift)
}
