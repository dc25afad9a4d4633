package app.core

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

/**
 * The player views [ExoPlayerPreloader.attach] has put a pooled player on, by the item's key, so
 * [ExoPlayerPreloader.activate] can put the players back after deactivate stopped them.
 */
object PlayerSurfaceRegistry {
    private val trackers = ConcurrentHashMap<Any, PlayerSurfaceTracker>()

    fun register(key: Any, tracker: PlayerSurfaceTracker) {
        trackers.values.removeIf { it.isCleared }
        trackers[key] = tracker
    }

    fun getTracker(key: Any): PlayerSurfaceTracker? = trackers[key]
}

/** A view and the player last attached to it. */
class PlayerSurfaceTracker(
    playerView: PlayerView,
    private val player: ExoPlayer,
) {
    private val playerViewRef = WeakReference(playerView)

    /** Whether the view is no longer reachable. */
    internal val isCleared: Boolean get() = playerViewRef.get() == null

    /** Puts the player back on the view and prepares it again. */
    fun attachPlayer() {
        val playerView = playerViewRef.get() ?: return
        playerView.player = player
        player.prepare()
    }
}
