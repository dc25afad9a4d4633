/*
 * Keeps a pool of two ExoPlayers and loads them ahead of time with the key of an item that becomes
 * visible. Once that item's surface is attached, it hands the matching player to a PlayerView.
 * Each player is matched to a key through the tag of its single media item, whose URI is the key's
 * string form. invoke builds the pool; until it has run, attach, preload and prepare find no
 * player and do nothing. prepare turns one player's state into a stream of PlayerEvents, and while
 * it is collected the key active before it is held in pausedItems so that player is not
 * re-prepared.
 */
package app.core

import android.app.Application
import android.util.Log
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import app.core.VideoPreloader.PlayerEvent

object ExoPlayerPreloader {
    /**
     * Size of the pool; preload reloads any player not showing the active key, so at most this
     * many keys are loaded at once.
     */
    private const val CONCURRENT_PLAYERS = 2
    private val defaultDelay = 1.seconds

    private lateinit var app: Application

    /**
     * Keys whose players onAttached must not prepare; prepare's onStart adds the key active at
     * that moment, and completion removes the prepared key.
     */
    private val pausedItems = mutableSetOf<Any>()
    private val activeItems = mutableSetOf<Any>()
    private val isInForeground = AtomicBoolean(true)
    /**
     * Gate read by shouldPrepare; while false after deactivate or release, attaching a view does
     * not prepare its player.
     */
    private var isActive: Boolean = false
    /**
     * The queue is only iterated, filled and cleared, never polled, so players stay in it while
     * lent to views.
     */
    private val players = LinkedBlockingQueue<ExoPlayer>()
    /**
     * Key of the player most recently attached to a view; preload never reuses that player.
     */
    private val activeKey = MutableStateFlow<Any?>(null)

    operator fun invoke(app: Application) {
        this.app = app
        isActive = true

        // Stops a second invoke from adding two more players while the old ones are still queued.
        if (players.isEmpty()) {
            players.addAll(
                List(CONCURRENT_PLAYERS) { ExoPlayer.Builder(app).build() }
            )
        }
    }

    fun activate() {
        isActive = true
        val activeItemsHolders = activeItems.map {
            PlayerSurfaceRegistry.getTracker(it)
        }

        for (holder in activeItemsHolders) {
            holder?.attachPlayer()
        }
    }

    fun inBackground() {
        isInForeground.set(false)
    }

    fun inForeground() {
        isInForeground.set(true)
    }

    fun deactivate() {
        isActive = false
        // stop keeps each player's media item, so find still matches it by key and the idle player
        // can be prepared again after activate.
        players.forEach { it.stop() }
    }

    fun release() {
        isActive = false
        players.forEach { it.release() }
        // Emptied so a later invoke sees an empty queue and builds fresh players.
        players.clear()
    }

    context(lifecycleScope: CoroutineScope)
    fun Flow<Any?>.prepareWhenVisible(
        visibleItems: Flow<Set<Any>>,
        tracker: Flow<PlayerSurfaceInstance?>,
    ) {
        lifecycleScope.launch {
            // Pairs each key with whether it is in the visible set and has a surface; only
            // non-null visible keys pass, and collectLatest cancels a preload still waiting for
            // the main thread when a newer key arrives.
            combine(this@prepareWhenVisible, visibleItems, tracker) { key, items, surfaceInstance ->
                key to (key in items && surfaceInstance != null)
            }
                .filter { (key, visible) -> key != null && visible }
                .collectLatest { (key, _) ->
                    if (key != null) {
                        preload(key)
                    }
                }
        }
    }

    context(lifecycleScope: CoroutineScope)
    fun attach(playerView: PlayerView, tracker: PlayerSurfaceInstance) {
        lifecycleScope.launch {
            // If no player carries this key yet, nothing is attached and the view keeps whatever
            // player it had.
            val player = players.find(tracker.key) ?: return@launch
            withContext(Dispatchers.Main) {
                playerView.player = player
                PlayerSurfaceRegistry.register(tracker.key, PlayerSurfaceTracker(playerView, player))
                onAttached(tracker.key, player)
            }
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun prepare(
        key: Any
    ) = channelFlow {
        val state = MutableStateFlow(false)

        // With no player loaded for key the flow ends without emitting, though onStart and
        // onCompletion still run.
        val player = players.find(key = key) ?: return@channelFlow

        fun sendPlayback() {
            launch {
                // The state flow drops repeats, so the buffering pipeline below only sees changes
                // between buffering and not buffering.
                state.update { player.playbackState == Player.STATE_BUFFERING }
                send(PlayerEvent.CoverVisibilityChanged(shouldPrepare(player, player.playbackState)))
                // isPaused is the inverse of playWhenReady.
                send(PlayerEvent.PlayWhenReadyChanged(!player.playWhenReady))
            }
        }

        launch {
            // Here this is the launched coroutine, so the loop ticks every 100 ms until the
            // collector cancels the flow, whatever the object's own isActive flag says.
            while (this.isActive) {
                send(
                    PlayerEvent.VideoProgressChanged(
                        getContentDuration(player)?.toDuration(DurationUnit.MILLISECONDS),
                        currentPositionOf(player).toDuration(DurationUnit.MILLISECONDS),
                    )
                )
                delay(100)
            }
        }

        // Buffering is reported only once it has lasted for defaultDelay; its end is reported at once.
        launch {
            // Example: buffering for 600 ms and then ready cancels the pending delay, so no true
            // is sent, only false; buffering for 1.5 s sends true after 1 s. The initial false is
            // sent at once.
            state.transformLatest { buffering ->
                if (buffering) delay(defaultDelay)
                emit(buffering)
            }.collectLatest {
                send(PlayerEvent.BufferingStateChanged(it))
            }
        }

        fun sendVolume() {
            launch {
                send(PlayerEvent.VolumeChange(isMuted(player)))
            }
        }

        val listener = object : Player.Listener {
            override fun onEvents(player: Player, events: Player.Events) {
                sendPlayback()
                sendVolume()
            }
        }

        // Current values are sent before listening so a collector gets them even if the player
        // raises no further event.
        sendPlayback()
        sendVolume()
        player.addListener(listener)

        // Runs when collection stops, removing this listener from the pooled player.
        awaitClose {
            player.removeListener(listener)
        }
    }.onStart {
        Log.d("Preloader", "Pausing [active, ${activeKey.value}], resuming $key")

        // The key active before this stream starts is held back from re-preparation while the
        // stream is collected.
        activeKey.value?.let { pausedItems += it }
    }.onCompletion {
        // Once the active key is cleared, preload may reuse any player, and key's player may be
        // prepared again.
        activeKey.value = null

        pausedItems -= key
        Log.d("Preloader", "Resuming ${activeKey.value}")
    }

    private fun currentPositionOf(player: ExoPlayer): Long {
        // An ended player reports position 0, so progress starts over instead of staying at the
        // end.
        return when (player.playbackState) {
            Player.STATE_ENDED -> 0
            else -> player.currentPosition
        }
    }

    private fun getContentDuration(player: ExoPlayer): Long? {
        return null
    }

    fun isMutedOf(player: ExoPlayer): Boolean = player.volume == 0f

    /**
     * Matches by media item tag; a null key matches a player that has no media item.
     */
    private fun Iterable<ExoPlayer>.find(key: Any?): ExoPlayer? {
        for (it in this) {
            if (it.playing == key) {
                return it
            }
        }

        return null
    }

    /**
     * Runs on the main thread, where ExoPlayer is used. Example: pool holds A (active) and B;
     * preloading C reloads B, and then preloading D reloads B again, replacing C.
     */
    private suspend fun preload(key: Any) = withContext(Dispatchers.Main) {
        if (players.find(key) != null) return@withContext
        val player = players.firstOrNull { it.playing != activeKey.value } ?: return@withContext
        player.playing = key
    }

    private fun onAttached(key: Any?, player: ExoPlayer) {
        // The key is recorded as active before the check, so it is set even when no preparation
        // happens.
        activeKey.value = key
        if (!shouldPrepare(player, player.playbackState)) return

        try {
            // Seeking to the default position first means a player stopped elsewhere starts over
            // from there.
            player.seekToDefaultPosition()
            player.prepare()
        } catch (e: Exception) {
            Log.e("PreloadPrepare", "Failed to attachWhenPrepared preload", e)
        }
    }

    private var ExoPlayer.playing: Any?
        get() {
            return currentMediaItem?.localConfiguration?.tag
        }
        set(value) {
            // Setting replaces the content: the key's string becomes the URI and the key itself
            // the tag the getter reads back, and prepare starts loading at once.
            val item = MediaItem.Builder()
                .setUri(value.toString())
                .setTag(value)
                .build()

            stop()
            clearMediaItems()
            addMediaItem(item)
            prepare()
        }

    private fun shouldPrepare(player: ExoPlayer, state: Int): Boolean {
        // True only for an idle player with content, while the preloader is active and the
        // player's key is not in pausedItems.
        return state == Player.STATE_IDLE && player.currentMediaItem != null && isActive && player.playing !in pausedItems
    }

    private fun isMuted(player: ExoPlayer) = player.volume == 0f
}
