package app.core

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import java.util.concurrent.ConcurrentHashMap

/**
 * The player views [ExoPlayerPreloader.attach] has put a pooled player on, by the item's key, so
 * [ExoPlayerPreloader.activate] can put the players back after deactivate stopped them.
 */
object PlayerSurfaceRegistry {
    private val trackers = ConcurrentHashMap<Any, PlayerSurfaceTracker>()

    fun register(key: Any, tracker: PlayerSurfaceTracker) {
        trackers[key] = tracker
    }

    fun getTracker(key: Any): PlayerSurfaceTracker? = trackers[key]
}

/** A view and the player last attached to it. */
class PlayerSurfaceTracker(
    private val playerView: PlayerView,
    private val player: ExoPlayer,
) {
    /** Puts the player back on the view and prepares it again. */
    fun attachPlayer() {
        playerView.player = player
        player.prepare()
    }
}
