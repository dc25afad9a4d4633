/*
 * Runs the queue's chat-sound step for the given gift.
 */
package app.core

@JvmName("PlayStateCoroutine3")
suspend fun playStateCoroutine3(queue: Gift3dPlaybackQueue, gift: Gift): Unit  {
    Gift3dPlaybackQueue.runChatSound(queue, gift)
}
