package app.core

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

/**
 * Puts a pooled player on the story's view and loads the story's item into it, paused; run on the
 * main thread by [VideoPreloader.startPreload].
 */
class AttachPlayerAction(
    private val playerView: PlayerView,
    private val player: ExoPlayer,
    private val preloader: VideoPreloader,
    private val instance: PlayerSurfaceInstance,
) {
    operator fun invoke() {
        playerView.player = player
        preloader.prepareItem(instance.mediaItem, player)
    }
}
