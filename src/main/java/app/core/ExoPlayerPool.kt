/*
 * Keeps a pool of at most three ExoPlayer instances keyed by index, handing out freed players
 * before building new ones. Callers get a player with createPlayerWithTimeout and start it with
 * playPlayer, which rewinds and pauses all the others. They hand it back with stopPlayer, which
 * queues its index for reuse. One mutex serializes these pool changes, and releaseAll releases and
 * removes every player.
 */
package app.core

import android.content.Context
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.LoadControl
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * The constructor arguments are passed only to the DefaultPlayerProvider, and volume is also kept
 * so pauseOthers can restore each paused player's volume.
 */
class ExoPlayerPool(
    context: Context,
    loadControl: LoadControl,
    mediaSourceFactory: DefaultMediaSourceFactory,
    preloadManagerBuilder: DefaultPreloadManager.Builder,
    private val volume: Float,
    repeatMode: Int
) {

    /**
     * Builds one new player; the pool calls it only while holding its mutex and on the main
     * dispatcher.
     */
    interface PlayerProvider {
        fun createPlayer(): ExoPlayer
    }

    private class DefaultPlayerProvider(
        private val context: Context,
        private val loadControl: LoadControl,
        private val mediaSourceFactory: DefaultMediaSourceFactory,
        private val preloadManagerBuilder: DefaultPreloadManager.Builder,
        private val volume: Float,
        private val repeatMode: Int
    ) : PlayerProvider {

        /**
         * Wraps an ExoPlayer.Builder carrying the load control and media source factory in the
         * preload manager builder's buildExoPlayer, then applies the shared repeat mode and
         * volume.
         */
        override fun createPlayer(): ExoPlayer {
            return preloadManagerBuilder.buildExoPlayer(
                ExoPlayer.Builder(context)
                    .setLoadControl(loadControl)
                    .setMediaSourceFactory(mediaSourceFactory)
            ).also {
                it.repeatMode = repeatMode
                it.volume = volume
            }
        }
    }

    private val provider: PlayerProvider = DefaultPlayerProvider(
        context, loadControl, mediaSourceFactory,
        preloadManagerBuilder, volume, repeatMode
    )

    companion object

    private val mutex = Mutex()
    /**
     * Indices of stopped players waiting to be reused; only stopPlayer adds to it.
     */
    private val freeIndices = ConcurrentLinkedQueue<Int>()
    /**
     * Keys run from 0 upward without gaps, which lets players.size serve as the next unused key.
     */
    private val players = ConcurrentHashMap<Int, ExoPlayer>()


    // Reuses a freed player or creates a new one (at most 3), retrying every 500 ms until the timeout.
    suspend fun createPlayerWithTimeout(): ExoPlayer? {
        var player: ExoPlayer? = null
        try {
            // With a 500 ms pause between attempts, about six attempts fit within the 3000 ms
            // limit.
            withTimeout(3000) {
                while (player == null) {
                    mutex.withLock {
                        if (freeIndices.isNotEmpty()) {
                            val index = freeIndices.remove()
                            player = players[index]
                        } else if (players.size < 3) {
                            withContext(Dispatchers.Main) { player = provider.createPlayer() }
                            // For example, with players at keys 0 and 1, size is 2 and the new
                            // player is stored at key 2.
                            players[players.size] = player!!
                        }

                    }
                    // Waiting outside the lock lets stopPlayer take the mutex and free an index in
                    // the meantime.
                    if (player == null) delay(500)
                }
            }
        } catch (e: TimeoutCancellationException) {
            // On timeout, whatever was obtained so far is returned.
        }
        return player
    }

    suspend fun releaseAll() {
        mutex.withLock {
            // The range is fixed from the size before any removal, so keys 0 to size minus 1 are
            // all visited even as the map shrinks.
            for (i in 0 until players.size) {
                val player = players[i]
                player?.release()
                players.remove(i)
            }
        }
    }

    /**
     * Takes no lock itself; playPlayer calls it inside the mutex. With the default null, every
     * pooled player has its volume restored, is rewound to the start and is paused.
     */
    fun pauseOthers(currentPlayer: Player? = null) {
        players.values.forEach {
            if (it != currentPlayer) {
                it.volume = volume
                it.seekTo(0)
                it.pause()
            }
        }
    }

    suspend fun playPlayer(player: Player) {
        mutex.withLock {
            pauseOthers(player)
            player.play()
        }
    }

    suspend fun stopPlayer(player: ExoPlayer?) {
        player?.let {
            mutex.withLock {
                it.stop()
                it.clearMediaItems()
                // Finds the player's key by value; a player that is not in the pool queues no
                // index.
                val entry = players.entries.find { it.value == player }
                if (entry != null) freeIndices.add(entry.key)
            }
        }
    }

}
