/*
 * Coordinates feed video playback: a media3 DefaultPreloadManager preloads media items registered
 * by index, while an ExoPlayerPool hands out players that startPreload binds to views and records
 * per key. Focus is tracked separately. Whenever the focused key has a ready player, it is
 * activated and the preload window moves to its index. keyEvents holds a focused key whose player
 * is not ready yet, and the init collector activates it once startPreload adds it to
 * preloadedKeys. observePlaybackState turns the focused player's events into FeedPlayerState for
 * one key, and release2 tears everything down and cancels the scope.
 */
package app.core

import android.content.Context
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager
import androidx.media3.exoplayer.source.preload.TargetPreloadStatusControl
import androidx.media3.ui.PlayerView
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.updateAndGet

class VideoPreloader(
    private val windowSize: Int,
    private val volume: Float,
    context: Context,
    internal val onVideoRepeated: (Duration, VideoResourceKey) -> Unit,
    internal val onVideoEnd: () -> Unit,
    private val autoPlay: Boolean,
    private val cacheFactoryProvider: () -> DataSource.Factory,
    private val preloadLimit: Int
) {
    /**
     * Work here runs on the main thread unless switched; SupervisorJob keeps one failing child
     * from cancelling the others, and release2 cancels the scope for good.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * One job per key; startPreload reads it so a second load for the same key is not launched.
     */
    private var preloadJobs = ConcurrentHashMap<VideoResourceKey, Job>()

    /**
     * Built on first use; the load control and media source factory are shared by the preload
     * manager and the player pool.
     */
    private val loadControl by lazy { createLoadControl() }

    private val mediaSourceFactory by lazy { createMediaSourceFactory(context) }
    private val preloadManagerBuilder by lazy { createPreloadManagerBuilder(context) }
    private val preloadManager by lazy { createPreloadManager() }

    private val preloadController by lazy { createPreloadController(context) }

    /**
     * Instances whose startPreload finished, by key.
     */
    private val preparedPlayers = ConcurrentHashMap<VideoResourceKey, PlayerSurfaceInstance>()

    /**
     * A focused key still waiting for its player, or null; as a state flow, emitting the same key
     * again does not wake the collector.
     */
    private val keyEvents = MutableStateFlow<VideoResourceKey?>(null)
    /**
     * Changes to this set re-run the lookups in playbackState and the init collector.
     */
    private val preloadedKeys = MutableStateFlow<Set<VideoResourceKey>>(emptySet())
    /**
     * Items by feed index from addMediaItems; the same index is the ranking value given to the
     * preload manager.
     */
    private val mediaItems = ConcurrentHashMap<Int, MediaItem>()
    private val focusedKey = MutableStateFlow<VideoResourceKey?>(null)

    // Keeps items from half a window behind up to a full window ahead of the current index loaded.
    private inner class StatusControl : TargetPreloadStatusControl<Int, DefaultPreloadManager.PreloadStatus> {

        // Example: windowSize 4 and current index 10 give offset 2, so indices 8 to 14 are loaded
        // and 7 or 15 are not; with no focused instance the current index is 0, giving -2 to 4.
        private val windowOffset = windowSize / 2

        private fun preloadStatusFor(index: Int): DefaultPreloadManager.PreloadStatus {
            val currentIndex = playbackState.value?.index ?: 0
            val minWindowedIndex = currentIndex - windowOffset
            val maxWindowedIndex = currentIndex + windowSize

            return when (index) {
                in minWindowedIndex..maxWindowedIndex -> {
                    // Items inside the window are loaded for 1000 ms of media, not in full.
                    DefaultPreloadManager.PreloadStatus.specifiedRangeLoaded(1000)
                }

                else -> DefaultPreloadManager.PreloadStatus.PRELOAD_STATUS_NOT_PRELOADED
            }
        }

        // The value is the index given with the item in addMediaItems.
        override fun getTargetPreloadStatus(rendererIndex: Int): DefaultPreloadManager.PreloadStatus {
            return preloadStatusFor(rendererIndex)
        }
    }

    sealed class PlayerEvent {
        data class PlayWhenReadyChanged(val isPaused: Boolean) : PlayerEvent()
        data class VolumeChange(val isMuted: Boolean) : PlayerEvent()
        data class VideoProgressChanged(val videoDuration: Duration?, val currentDuration: Duration) : PlayerEvent()
        data class BufferingStateChanged(val isBuffering: Boolean) : PlayerEvent()
        data class CoverVisibilityChanged(val isCoverVisible: Boolean) : PlayerEvent()
    }

    /**
     * The focused key's prepared instance, or null. preloadedKeys is combined only as a trigger:
     * when startPreload finishes for a key already focused, the lookup reruns and the instance
     * appears. Eager sharing keeps value current for StatusControl, which reads it directly.
     */
    private val playbackState = combine(
        flow = focusedKey,
        flow2 = preloadedKeys,
        transform = { key, _ -> key?.let { preparedPlayers[it] } }
    ).stateIn(scope, SharingStarted.Eagerly, null)

    companion object {
        internal val DEFAULT_DELAY = 1.toDuration(DurationUnit.SECONDS)
    }

    /**
     * Min and max buffer both 20 s, so loading stops once 20 s are buffered; playback starts, or
     * resumes after a stall, once 1 s is buffered, and time thresholds win over byte limits.
     */
    private fun createLoadControl() = DefaultLoadControl.Builder()
        .setBufferDurationsMs(
            /* minBufferMs */ 20_000,
            /* maxBufferMs */ 20_000,
            /* bufferForPlaybackMs */ 1_000,
            /* bufferForPlaybackAfterRebufferMs */ 1_000
        )
        .setPrioritizeTimeOverSizeThresholds(true)
        .build()

    /**
     * cacheFactoryProvider is called once, when the lazy factory is first used.
     */
    private fun createMediaSourceFactory(context: Context) = DefaultMediaSourceFactory(context)
        .setDataSourceFactory(cacheFactoryProvider())

    // Repeat-one, so a story loops and onMediaItemTransition reports each repeat.
    private fun createPreloadController(context: Context) = ExoPlayerPool(
        context = context,
        loadControl = loadControl,
        mediaSourceFactory = mediaSourceFactory,
        preloadManagerBuilder = preloadManagerBuilder,
        volume = volume,
        repeatMode = Player.REPEAT_MODE_ONE
    )

    /**
     * StatusControl decides per index how much the manager preloads.
     */
    private fun createPreloadManagerBuilder(context: Context) =
        DefaultPreloadManager.Builder(context, StatusControl())
            .setMediaSourceFactory(mediaSourceFactory)
            .setLoadControl(loadControl)

    private fun createPreloadManager() = preloadManagerBuilder.build()


    /**
     * Must follow playbackState, which is initialized in declaration order. Example: focusKey(A)
     * before A is prepared leaves keyEvents at A; A is not in preloadedKeys and playbackState is
     * null, so nothing passes mapNotNull. When startPreload adds A, it qualifies, its player is
     * found, keyEvents is cleared and A is activated.
     */
    init {
        scope.launch {
            combine(
                flow = keyEvents,
                flow2 = preloadedKeys,
                flow3 = playbackState,
                transform = { videoKey, releasedVideos, playingVideo ->
                    videoKey.takeIf { releasedVideos.contains(videoKey) } ?: playingVideo?.key
                }
            ).mapNotNull { it }.collectLatest { itemKey ->
                val player = preparedPlayers[itemKey]?.player

                if (player == null) {
                    // Leaves the key pending in keyEvents until its player appears.
                    keyEvents.emit(itemKey)
                } else {
                    // Clearing first makes later changes fall back to the focused instance's key
                    // instead of this pending one.
                    keyEvents.emit(null)
                    activateKey(itemKey)
                }
            }
        }
    }



    /**
     * C.TIME_UNSET and Long.MIN_VALUE both mean no known duration, which becomes null.
     */
    internal fun ExoPlayer.getDurationOrNull() =
        contentDuration.takeIf { it != C.TIME_UNSET && it != Long.MIN_VALUE }

    internal fun ExoPlayer.getCurrentPositionOrZero() =
        currentPosition.takeIf { it != C.TIME_UNSET && it != Long.MIN_VALUE } ?: 0L

    fun startPreload(
        playerView: PlayerView,
        key: VideoResourceKey,
        cid: Any?,
        index: Int
    ) {
        // A load is skipped if one is running, if one finished and the key is still in
        // preloadedKeys, or if an instance is recorded. A finished job whose key left
        // preloadedKeys, as after releasePlayer or a pool timeout, lets a new load start.
        val isCompleted = preloadJobs[key]?.isCompleted == true && key in preloadedKeys.value
        val isActive = preloadJobs[key]?.isActive == true
        val isPlayerReady = preparedPlayers.containsKey(key)

        if (isActive || isCompleted || isPlayerReady) return

        preloadJobs[key] = scope.launch(Dispatchers.Default) {
            // A null from the pool ends the job without recording anything, so the next
            // startPreload call tries again.
            val player = preloadController.createPlayerWithTimeout() ?: return@launch
            // The item added at this index is used only when it is this video: a pager adds one
            // item per user (the first story), and a later story of that user has its own URL.
            val mediaItem = mediaItems[index]?.takeIf { it.mediaId == cid.toString() }
            val instance = if (mediaItem == null) {
                PlayerSurfaceInstance.createFromUrl(key, cid.toString(), index, player)
            } else {
                PlayerSurfaceInstance.create(key, mediaItem, index, player)
            }
            // The view is bound on the main thread; the rest of the job runs on Default.
            withContext(Dispatchers.Main) {
                AttachPlayerAction(playerView, player, this@VideoPreloader, instance).invoke()
            }
            // The instance is stored before its key enters preloadedKeys, because that set change
            // makes playbackState and the init collector look the player up.
            preparedPlayers[key] = instance
            preloadedKeys.updateAndGet { it + key }
        }
    }


    private fun buildPlaybackFlow(
        player: ExoPlayer,
        videoKey: VideoResourceKey
    ): Flow<FeedPlayerState> {
        // scan emits an initial state for videoKey first, then folds each event from
        // playerStateFlow into the next state with StateReducer.reduce.
        return callbackFlow {
            playerStateFlow(player, this@VideoPreloader, videoKey)
        }
            .scan(
                initial = FeedPlayerState(videoKey, true, false, null, null, false, isVolumeZero()),
                StateReducer::reduce
            )
    }

    /**
     * Emits only while the focused instance has this key. When focus moves elsewhere the filter
     * drops that change, so the inner flow for this key keeps running until focus returns and
     * restarts it. Upstream stops 5 s after the last subscriber leaves; the initial value has a
     * null key.
     */
    fun observePlaybackState(key: VideoResourceKey): StateFlow<FeedPlayerState> =
        playbackState
            .distinctUntilChangedBy { it?.key }
            .filter { it?.key == key }
            .filterNotNull()
            .transformLatest { instance -> emitAll(buildPlaybackFlow(instance.player, instance.key)) }
            .stateIn(
                scope,
                SharingStarted.WhileSubscribed(5000),
                FeedPlayerState(null, true, false, null, null, false, isVolumeZero())
            )

    private fun isMuted(player: ExoPlayer) = player.volume == 0f

    /**
     * Example: buffering at 300 ms is true; buffering at 2 s or ready at 100 ms is false.
     */
    internal fun isStartWindow(player: ExoPlayer, state: Int) =
        state != Player.STATE_READY && player.currentPosition <= 500

    private fun isVolumeZero() = volume == 0f

    /**
     * With autoPlay the pool plays this player, otherwise pauseOthers is called. Then the manager
     * learns the playing index, and invalidate makes it query StatusControl again for every item.
     */
    private suspend fun activateKey(itemKey: VideoResourceKey) {
        preparedPlayers[itemKey]?.let {
            if (autoPlay) {
                preloadController.playPlayer(it.player)
            } else {
                preloadController.pauseOthers()
            }
            preloadManager.setCurrentPlayingIndex(it.index)
            preloadManager.invalidate()
        }
    }

    /**
     * Indices already present are skipped, so a new URI at a known index does not replace it. The
     * URI doubles as the media ID that startPreload compares with cid.
     */
    fun addMediaItems(items: List<Pair<Int, String>>) {
        items.forEach { (index, uri) ->
            if (!mediaItems.containsKey(index)) {
                val item = MediaItem.Builder().setUri(uri).setMediaId(uri).build()
                mediaItems[index] = item
                preloadManager.add(item, index)
                preloadManager.invalidate()
            }
        }
    }

    /**
     * Content is replaced only when the media ID differs; a source the manager has preloaded is
     * used when available, otherwise the player loads the item itself. Either way the player ends
     * up prepared with playWhenReady false, so it does not start by itself.
     */
    internal fun prepareItem(mediaItem: MediaItem, player: ExoPlayer) {
        if (player.currentMediaItem?.mediaId != mediaItem.mediaId) {
            if (player.isPlaying) player.stop()
            val source = preloadManager.getMediaSource(mediaItem)
            if (source != null) player.setMediaSource(source)
            else player.setMediaItem(mediaItem)
        }
        player.prepare()
        player.playWhenReady = false
    }


    fun release2() {
        scope.launch {
            // Runs inside scope, so cancel comes last; afterwards, coroutines launched by focusKey
            // or releasePlayer do not run.
            focusedKey.getAndUpdate { null }
            preparedPlayers.clear()
            preloadedKeys.getAndUpdate { emptySet() }
            preloadController.releaseAll()
            preloadManager.release()
            scope.cancel()
        }
    }


    fun focusKey(key: VideoResourceKey) {
        scope.launch {
            // The init collector's decision made at once: a ready key is activated, any other is
            // left pending in keyEvents.
            focusedKey.updateAndGet { key }
            if (preparedPlayers[key] == null) {
                keyEvents.emit(key)
            } else {
                keyEvents.emit(null)
                activateKey(key)
            }
        }
    }


    fun releasePlayer(playerView: PlayerView, key: VideoResourceKey) {
        scope.launch {
            // Cancels any load still running for the key and drops focus if it held it.
            preloadJobs[key]?.cancel()
            focusedKey.updateAndGet { if (it == key) null else it }
            // The view is detached even when no instance was recorded for the key.
            playerView.player = null
            val playerWrapper = preparedPlayers[key] ?: return@launch
            val player = playerWrapper.player
            // After the pool stops the player, the key leaves both maps; playbackState changes
            // only if the key was still focused.
            preloadController.stopPlayer(player)
            preparedPlayers.remove(key)
            preloadedKeys.updateAndGet { it - key }
        }
    }


}
