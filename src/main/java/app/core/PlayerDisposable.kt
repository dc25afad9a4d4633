package app.core

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.media3.exoplayer.ExoPlayer

/**
 * A custom implementation of [DisposableEffectResult] for managing ExoPlayer lifecycle events.
 *
 * This class is responsible for cleaning up player resources when the composable leaves the composition.
 * It either releases player instances or returns them to the PlayerPool for reuse.
 *
 * @param logger The logger instance used for logging disposal events.
 * @param player The ExoPlayer instance to be managed.
 * @param listener The player listener to be removed during disposal.
 * @param playerKey An optional key identifying a PlayerPool instance; if null, the player is released.
 */
class PlayerDisposable(
    private val logger: TaggedLogger,
    private val player: ExoPlayer,
    private val listener: PlayerListener,
    private val playerKey: String?,
    private val scope: DisposableEffectScope
) : DisposableEffectResult {
    /**
     * Disposes of the ExoPlayer instance by removing the listener and performing cleanup.
     *
     * If no playerKey is provided, the player is fully stopped and released.
     * Otherwise, the player is paused and returned to the PlayerPool for reuse.
     */
    override fun dispose() {
        if (logger.config.level <= LogLevel.Debug) logger.log(LogLevel.Debug, logger.tag, null, "Disposing ExoPlayer and removing listener")

        // Unregister the player listener to prevent memory leaks
        player.removeListener(listener)
        // Without a key nothing else can reuse the player, so it is stopped and released; it
        // cannot be used after release.
        if (playerKey == null) {
            // Fully stop and release the player if no pooling is used
            player.stop()
            player.release()
        } else {
            // Pause usage within the pool instead of full release
            runCatching { player.playWhenReady = false; player.pause() }
            // The listener is removed and playback paused before the key goes back, and
            // runCatching keeps a failure while pausing from skipping this release.
            PlayerPool.release(playerKey)
        }
    }
}
