package app.core

import android.content.Context
import android.net.Uri
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSink
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.delay

/**
 * A reusable Composable that displays a video from a given URL using ExoPlayer.
 *
 * This composable uses a player pool for video reuse and provides callbacks for various player states.
 * It also allows customization of the player's appearance and behavior.
 *
 * @param url The URL of the video to be played.
 * @param modifier Modifier to be applied to the player view.
 * @param autoPlay Determines if the video should play automatically when ready.
 * @param looping Determines if the video should repeat indefinitely.
 * @param showControls Currently unused; the playback controls are always hidden.
 * @param onStateChange Callback invoked whenever the player state changes.
 * @param onEnded Callback invoked when the video ends.
 * @param onFirstFrame Callback invoked when the first frame of the video is rendered.
 * @param playerKey A key to identify a reusable player instance in the player pool.
 * @param playing Controls the play/pause state of the video.
 * @param resizeMode The resize mode for the video player (e.g., fit, fill, zoom).
 * @param soundEnabled Controls the audio volume of the video.
 */
@Composable
fun NativeExoPlayerComposable(
    url: String,
    modifier: Modifier = Modifier,
    autoPlay: Boolean = true,
    looping: Boolean = false,
    showControls: Boolean = false,
    onStateChange: (PlayerState) -> Unit = { },
    onEnded: () -> Unit = { },
    onFirstFrame: () -> Unit = { },
    playerKey: String? = null,
    playing: Boolean = true,
    resizeMode: Int = AspectRatioFrameLayout.RESIZE_MODE_FIT,
    soundEnabled: Boolean = true
) {
    // The whole PlayerState is replaced in some places and copied in others, so a field keeps its
    // last value until something overwrites it.
    val context = LocalContext.current
    val logger = TaggedLogger.DEFAULT.withTag("NativeExoPlayer")
    val state = remember { mutableStateOf(PlayerState()) }
    val playingState = remember { mutableStateOf(false) }

    // The application context is used because a pooled player is not released on dispose and can
    // outlive this composable.
    val applicationContext = context.applicationContext

    // Memoized player creation or retrieval
    val player = remember(playerKey) {
        if (playerKey != null) {
            // Pooled players are created with playWhenReady off whatever autoPlay is, so only the
            // `playing` effect starts them.
            PlayerPool.acquire(playerKey) { createPreloadedPlayer(applicationContext, looping) }
        } else {
            // An unkeyed player belongs to this composable alone and is released when it leaves
            // the composition.
            createExoPlayer(applicationContext, autoPlay, looping)
        }
    }

    // Setup listener and cleanup logic
    DisposableEffect(player, playerKey) {
        // The listener captures the callback lambdas from this composition; the effect restarts
        // only when player or playerKey changes, so callbacks passed later are not picked up.
        val listener = PlayerListener(logger, onEnded, onStateChange, state, player, onFirstFrame, playingState)
        player.addListener(listener)
        // PlayerDisposable removes the listener, then either releases the player or returns the
        // key to the pool.
        PlayerDisposable(logger, player, listener, playerKey, this)
    }

    // Load media source when URL changes
    LaunchedEffect(url, player) {
        // An empty URL is ignored and whatever media is already set stays loaded.
        if (url.isNotEmpty()) {
            try {
                // This flag gates onRenderedFirstFrame, so clearing it lets onFirstFrame fire once
                // for each new URL.
                playingState.value = false

                if (logger.config.level <= LogLevel.Debug) logger.log(LogLevel.Debug, logger.tag, null, "Attempting to load video: $url")

                val uri = Uri.parse(url)
                if (logger.config.level <= LogLevel.Debug) logger.log(LogLevel.Debug, logger.tag, null, "Parsed URI: $uri, scheme: ${uri.scheme}")

                // Uri.parse does not validate, so a string with no scheme, such as a bare path, is
                // rejected here and reported through errorMessage.
                if (uri.scheme == null) {
                    throw IllegalArgumentException("Invalid URI scheme for: $url")
                }

                // This is a fresh state, not a copy, so the error, completion and progress from
                // the previous URL are cleared.
                state.value = PlayerState(isLoading = true)
                onStateChange(state.value)

                // Set media item and prepare for playback
                val mediaItem = MediaItem.fromUri(uri)
                // setMediaItem replaces the current item; whether prepare leads to playback
                // depends on playWhenReady.
                player.setMediaItem(mediaItem)
                player.prepare()

                if (logger.config.level <= LogLevel.Debug) logger.log(LogLevel.Debug, logger.tag, null, "Media prepared successfully for: $url")
            } catch (e: Exception) {
                val errorMessage = "Failed to load media: ${e.message}"
                if (logger.config.level <= LogLevel.Error) logger.log(LogLevel.Error, logger.tag, e, errorMessage)
                // The copy keeps the other fields, so isLoading must be turned off explicitly.
                state.value = state.value.copy(isLoading = false, errorMessage = errorMessage)
                onStateChange(state.value)
            }
        }
    }

    // Progress tracking loop
    LaunchedEffect(player) {
        // The loop ends only when the effect is cancelled; delay is its cancellation point.
        if (logger.config.level <= LogLevel.Debug) logger.log(LogLevel.Debug, logger.tag, null, "Starting progress tracking loop")

        while (true) {
            if (player.isPlaying) {
                val currentPosition = player.currentPosition
                // Duration is negative until known, so it is mapped to 0 and progress stays 0.
                val duration = player.duration.takeIf { it > 0 } ?: 0L
                // For example, 15000 ms of 60000 ms gives 0.25.
                val progress = if (duration > 0) (currentPosition.toFloat() / duration).coerceIn(0f, 1f) else 0f

                // Reset the completed flag on video restart (for looping)
                if (state.value.progress > 0.8f && progress < 0.1f && looping) {
                    // A drop from above 0.8 to below 0.1 between two polls, for example 0.97 to
                    // 0.02, is read as a wrap back to the start.
                    if (logger.config.level <= LogLevel.Debug) logger.log(LogLevel.Debug, logger.tag, null, "Video restarted - resetting complete state")
                    state.value = state.value.copy(isCompleted = false)
                }

                // Update player state
                state.value = state.value.copy(
                    currentPosition = currentPosition,
                    duration = duration,
                    progress = progress,
                    bufferedProgress = if (duration > 0) (player.bufferedPosition.toFloat() / duration).coerceIn(0f, 1f) else 0f,
                    bufferedPercentage = player.bufferedPercentage
                )
                // While playing this runs about 30 times a second, so onStateChange should stay
                // cheap.
                onStateChange(state.value)
            }
            // 33 ms gives about 30 updates per second; 250 ms keeps the idle loop light.
            delay(if (player.isPlaying) 33 else 250) // Adjust polling frequency based on play state
        }
    }

    // Handle looping changes
    LaunchedEffect(looping, player) {
        // This also runs on first composition, replacing the repeat mode the player was created
        // with.
        player.repeatMode = if (looping) ExoPlayer.REPEAT_MODE_ONE else ExoPlayer.REPEAT_MODE_OFF
    }

    // Handle play/pause state changes
    LaunchedEffect(playing, player) {
        if (playing) {
            // If the player is not READY yet, playWhenReady alone starts it once buffering
            // finishes.
            player.playWhenReady = true
            if (player.playbackState == Player.STATE_READY && !player.isPlaying) {
                player.play()
            }
        } else {
            // Clearing this first keeps a player that is still buffering from starting when it
            // becomes ready.
            player.playWhenReady = false
            if (player.isPlaying) {
                player.pause()
            }
        }
    }

    // Handle sound enabled state changes
    LaunchedEffect(soundEnabled, player) {
        // Volume 0 mutes without pausing or seeking, so position and playback carry on.
        player.volume = if (soundEnabled) 1f else 0f
    }

    // Render the PlayerView using AndroidView
    AndroidView(
        factory = { ctx ->
            if (logger.config.level <= LogLevel.Debug) logger.log(LogLevel.Debug, logger.tag, null, "Creating PlayerView")
            PlayerView(ctx).apply {
                useController = false
                controllerAutoShow = false
                controllerHideOnTouch = false
                controllerShowTimeoutMs = 0
                hideController()
                // The shutter shows before the first frame; transparent lets whatever is behind
                // the view show through.
                setShutterBackgroundColor(android.graphics.Color.TRANSPARENT)
                setPlayer(player)
                // Keeps the last frame on screen when the player is reset or swapped.
                setKeepContentOnPlayerReset(true)
                this.resizeMode = resizeMode
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            }
        },
        modifier = modifier,
        update = { playerView ->
            playerView.apply {
                // The factory runs once per view, but `player` changes with playerKey, so it is
                // re-bound here.
                setPlayer(player)
                useController = false
                controllerAutoShow = false
                controllerHideOnTouch = false
                controllerShowTimeoutMs = 0
                hideController()
                setShutterBackgroundColor(android.graphics.Color.TRANSPARENT)
                // Reapplied so later changes to resizeMode reach the existing view.
                this.resizeMode = resizeMode
            }
        }
    )
}

/**
 * Creates a preloaded ExoPlayer instance for use in the player pool.
 *
 * @param context The application context.
 * @param looping Determines if the video should loop.
 * @return A new ExoPlayer instance.
 */
fun createPreloadedPlayer(context: Context, looping: Boolean): ExoPlayer {
    // Pool players load without playing; the caller's `playing` flag decides when they start.
    return createExoPlayer(context, autoPlay = false, looping = looping)
}

/**
 * Creates and configures a new ExoPlayer instance with optimized settings.
 *
 * This function sets up the player with custom load control, HTTP data source factory,
 * and caching, then configures repeat mode and playWhenReady.
 *
 * @param context The application context.
 * @param autoPlay Determines if the video should start playing automatically.
 * @param looping Determines if the video should repeat.
 * @return A configured ExoPlayer instance.
 */
fun createExoPlayer(context: Context, autoPlay: Boolean, looping: Boolean): ExoPlayer {
    val logger = TaggedLogger.DEFAULT.withTag("ExoPlayerFactory")
    // The buffer settings below start playback after 100 ms buffered and stop loading at 2 s
    // ahead; with no byte target, time alone sets the limits.
    if (logger.config.level <= LogLevel.Debug) logger.log(LogLevel.Debug, logger.tag, null, "Creating optimized ExoPlayer instance")

    // Configure custom load control for buffering behavior
    val loadControl = DefaultLoadControl.Builder().setBufferDurationsMs(
        100,  // minBufferMs - minimum buffer duration
        2000, // maxBufferMs - maximum buffer duration
        100,  // bufferForPlaybackMs - buffer required to start playback
        100    // bufferForPlaybackAfterRebufferMs - buffer after rebuffer
    ).setTargetBufferBytes(C.LENGTH_UNSET)
        .setPrioritizeTimeOverSizeThresholds(true)
        .build()

    // Configure HTTP data source factory
    val httpDataSourceFactory = DefaultHttpDataSource.Factory().setConnectTimeoutMs(5000)
        .setReadTimeoutMs(10000)
        .setAllowCrossProtocolRedirects(true)
        .setUserAgent("ExampleApp/1.0")

    // Configure cache data source factory
    val cache = PlayerCache.getCache(context)
    // Reads come from the cache when present, and fetched data is written to it; after a cache
    // read error the request goes to the network.
    val cacheDataSourceFactory = CacheDataSource.Factory()
        .setCache(cache)
        .setUpstreamDataSourceFactory(httpDataSourceFactory)
        .setCacheWriteDataSinkFactory(
            CacheDataSink.Factory()
                .setCache(cache)
        ).setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

    // Configure media source factory
    val dataSourceFactory = DefaultDataSource.Factory(context, cacheDataSourceFactory)
    // DefaultDataSource handles file, asset and content URIs itself; http(s) goes through the
    // cache factory.
    val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)

    // Build the ExoPlayer instance
    return ExoPlayer.Builder(context).setLoadControl(loadControl)
        .setMediaSourceFactory(mediaSourceFactory)
        .build().apply {
            this.repeatMode = if (looping) {
                ExoPlayer.REPEAT_MODE_ONE
            } else {
                ExoPlayer.REPEAT_MODE_OFF
            }
            // Pool players get false here, so preparing them does not start playback.
            this.playWhenReady = autoPlay

            if (logger.config.level <= LogLevel.Debug) logger.log(LogLevel.Debug, logger.tag, null,
                "ExoPlayer created with optimized settings - autoPlay: $autoPlay, looping: $looping"
            )
        }
}
