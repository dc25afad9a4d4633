/*
 * Ends a suspended playback wait when the MediaPlayer finishes: the player is released, a debug
 * line is logged if the logger's level allows, and the continuation resumes.
 */
package app.core

import android.media.MediaPlayer
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * MediaPlayer completion listener that releases player and resumes continuation.
 */
class MediaCompletionListener(
    private val mediaPlayer: MediaPlayer,
    private val queue: Gift3dPlaybackQueue,
    private val continuation: CancellableContinuation<Unit>,
    private val gift: Gift
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        runCatching { mediaPlayer.release() }
        val logger = Gift3dPlaybackQueue.getLogger(queue)
        val tag = logger.tag
        val level = LogLevel.Debug
        if (logger.config.minLevel <= level) {
            logger.log(level, tag, null, "3D sound CHAT: MediaPlayer completed giftId=${formatId(gift.id)}")
        }
        // The isActive check stops a cancelled or already resumed continuation from being resumed
        // a second time.
        if (continuation.isActive) {
            continuation.resume(Unit)
        }
    }
}
