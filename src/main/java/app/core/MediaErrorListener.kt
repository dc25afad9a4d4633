/*
 * Ends a suspended playback wait when the MediaPlayer reports an error: the player is released,
 * what and extra are logged at error level, and the caller resumes normally.
 */
package app.core

import android.media.MediaPlayer
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * MediaPlayer error listener that releases player and resumes continuation.
 */
class MediaErrorListener(
    private val mediaPlayer: MediaPlayer,
    private val queue: Gift3dPlaybackQueue,
    private val continuation: CancellableContinuation<Unit>,
    private val gift: Gift
) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        runCatching { mediaPlayer.release() }
        val logger = Gift3dPlaybackQueue.getLogger(queue)
        val tag = logger.tag
        val level = LogLevel.Error
        if (logger.config.minLevel <= level) {
            logger.log(
                level, tag, null,
                "3D sound CHAT: MediaPlayer error giftId=${formatId(gift.id)} what=$what extra=$extra"
            )
        }
        if (continuation.isActive) {
            continuation.resume(Unit)
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        return true
    }
}
