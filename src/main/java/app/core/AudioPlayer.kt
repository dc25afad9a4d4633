/*
 * Plays one asset file at a time through a single MediaPlayer held in `player`, preparing it
 * asynchronously and starting it only when the prepared callback arrives. Each call to play first
 * stops and releases the previous player, so at most one instance is referenced at once. The
 * companion handlers compare the callback's MediaPlayer with the current `player`, so late events
 * from a replaced player are ignored. The completion callback fires only for non-looping playback,
 * and an error releases and clears the current player.
 */
package app.core

import android.content.Context
import android.media.MediaPlayer

public class AudioPlayer(private val context: Context) {
    private var player: MediaPlayer? = null
    private var onCompletion: (() -> Unit)? = null

    public fun setOnCompletion(callback: (() -> Unit)?) {
        this.onCompletion = callback
    }

    public fun play(filePath: String, loop: Boolean) {
        try {
            // The old player is released and nulled first, so any of its pending callbacks fail
            // the identity check in the handlers.
            stop()
            val assetFileDescriptor = context.assets.openFd(filePath)
            val mp = MediaPlayer()
            // If setDataSource throws, the new MediaPlayer is released before rethrowing; the
            // asset descriptor is closed on both paths once the call returns.
            try {
                mp.setDataSource(assetFileDescriptor.fileDescriptor, assetFileDescriptor.startOffset, assetFileDescriptor.length)
            } catch (e: Exception) {
                mp.release()
                throw e
            } finally {
                assetFileDescriptor.close()
            }

            mp.isLooping = loop

            mp.setOnPreparedListener { mediaPlayer ->
                handlePrepared(this, mediaPlayer)
            }

            mp.setOnCompletionListener { mediaPlayer ->
                handleCompletion(this, loop, mediaPlayer)
            }

            mp.setOnErrorListener { mediaPlayer, what, extra ->
                handleError(this, mediaPlayer, what, extra)
            }

            // Stored before prepareAsync so that handlePrepared already sees this instance as
            // current when preparation finishes.
            this.player = mp
            mp.prepareAsync()
        } catch (e: Exception) {
            println("Error playing audio: ${e.message}")
            // Any failure, including openFd on a missing asset, leaves no player referenced.
            stop()
        }
    }

    public fun stop() {
        player?.let { mp ->
            try {
                if (mp.isPlaying) {
                    mp.stop()
                }
                // `player` is set to null even if reset or release throws, so a failed stop never
                // leaves a dead instance in use.
                mp.reset()
                mp.release()
            } catch (e: Exception) {
                println("Error stopping audio: ${e.message}")
            }
        }
        player = null
    }

    public companion object {
        private fun handlePrepared(ap: AudioPlayer, mediaPlayer: MediaPlayer) {
            if (ap.player == mediaPlayer) {
                runCatching { mediaPlayer.start() }
                    .onFailure { e -> println("Error starting audio: ${e.message}") }
            }
        }

        private fun handleCompletion(ap: AudioPlayer, loop: Boolean, mediaPlayer: MediaPlayer) {
            if (ap.player == mediaPlayer && !loop) {
                ap.onCompletion?.invoke()
            }
        }

        private fun handleError(ap: AudioPlayer, mediaPlayer: MediaPlayer, what: Int, extra: Int): Boolean {
            println("MediaPlayer error: what=$what, extra=$extra")
            if (ap.player == mediaPlayer) {
                runCatching {
                    mediaPlayer.reset()
                    mediaPlayer.release()
                }
                ap.player = null
            }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener for it.
            return true
        }
    }
}
