/*
 * Plays one video at a time through ExoPlayer into a single TextureView and reports ready, ended
 * and stopped states on a flow that replays the latest one. subscribe lazily creates the player
 * and view and starts a media item, while send moves the view into a caller's container. stop, or
 * reaching the end of playback, releases everything, so the next subscribe builds fresh objects.
 * Player and view work runs on the main thread and is posted there when a call comes from another
 * thread. The listener also rescales the view to center-crop the video once both sizes are known.
 */
package app.core

import android.content.Context
import android.graphics.Matrix
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.TextureView
import android.view.ViewGroup

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSink
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class VideoPlayerWrapper : VideoPlayer, KoinComponent {
    private val logger = TaggedLogger.DEFAULT.withTag("VideoPlayerWrapper.android")

    private val appContext: Context by inject()

    /**
     * getOrCreatePlayer creates this and releaseResources sets it back to null.
     */
    private var player: ExoPlayer? = null

    private var textureView: TextureView? = null

    /**
     * stop can read this from any thread while the main thread writes it.
     */
    @Volatile
    var videoInited = false
        private set

    /**
     * The cache is cleared before each new media item and on release, so a collector never
     * receives a state left over from an earlier video.
     */
    private val _events = MutableSharedFlow<VideoPlayer.PlayerState>(replay = 1)
    val events: Flow<VideoPlayer.PlayerState> = _events

    /**
     * This clears every reference, so the next subscribe creates a new player and view. The
     * listener is removed before release so the old player stops calling playerListener.
     */
    private fun releaseResources() {
        val tv = textureView
        if (tv != null) {
            val parent = tv.parent as? ViewGroup
            parent?.removeView(tv)
        }
        player?.let { exo ->
            exo.removeListener(playerListener)
            exo.stop()
            exo.release()
        }
        player = null
        videoInited = false
        textureView = null
        _events.resetReplayCache()
    }

    override fun send(container: Any) {
        val vg = container as? ViewGroup ?: throw IllegalArgumentException("")
        val mainLooper = Looper.getMainLooper()
        if (Looper.myLooper() == mainLooper) {
            // If subscribe has not created the view yet, this does nothing. Otherwise the view is
            // detached from its old parent first, because a view that has a parent cannot be added
            // elsewhere. The container's other children are then cleared.
            val tv = textureView ?: return
            val parent = tv.parent as? ViewGroup
            parent?.removeView(tv)
            vg.removeAllViews()
            vg.addView(tv, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ))
        } else {
            // Off the main thread, the same steps are posted, and textureView is read only when
            // the post runs.
            Handler(mainLooper).post {
                val tv = textureView ?: return@post
                val parent = tv.parent as? ViewGroup
                parent?.removeView(tv)
                vg.removeAllViews()
                vg.addView(tv, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                ))
            }
        }
    }

    override fun getMessages(): Flow<VideoPlayer.PlayerState> {
        return events
    }

    private fun getOrCreatePlayer(): ExoPlayer {
        player?.let { return it }

        // Short buffers favour a quick start: playback begins after 100 ms are buffered, and at
        // most 2000 ms are loaded ahead. With time prioritized, these duration limits take
        // precedence over byte-size limits.
        val loadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(
                100,  // minBufferMs
                2000, // maxBufferMs
                100,  // bufferForPlaybackMs
                100   // bufferForPlaybackAfterRebufferMs
            )
            .setPrioritizeTimeOverSizeThresholds(true)
            .build()

        val httpFactory = DefaultHttpDataSource.Factory()
            .setConnectTimeoutMs(5000)
            .setReadTimeoutMs(10000)
            .setAllowCrossProtocolRedirects(true)
            .setUserAgent("SampleApp/1.0")

        // Network reads pass through the cache and fetched data is written back to it.
        // FLAG_IGNORE_CACHE_ON_ERROR makes a cache read error fall back to the upstream source.
        val cache = PlayerCache.getCache(appContext)
        val cacheFactory = CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(httpFactory)
            .setCacheWriteDataSinkFactory(
                CacheDataSink.Factory().setCache(cache)
            )
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

        // DefaultMediaSourceFactory automatically detects HLS/DASH/etc
        val mediaSourceFactory = DefaultMediaSourceFactory(
            DefaultDataSource.Factory(appContext, cacheFactory)
        )

        val exo = ExoPlayer.Builder(appContext)
            .setLoadControl(loadControl)
            .setMediaSourceFactory(mediaSourceFactory)
            .build()
        exo.addListener(playerListener)
        player = exo
        return exo
    }

    private fun getOrCreateTextureView(): TextureView {
        textureView?.let { return it }
        val tv = TextureView(appContext)
        tv.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        textureView = tv
        return tv
    }

    override fun subscribe(videoLink: String) {
        logger.debug {
            "playVideo, isVideoInited: $videoInited"
        }

        val uri = when {
            // content:// and file:// URIs are used as they are
            videoLink.startsWith("content://") -> Uri.parse(videoLink)
            videoLink.startsWith("file://") -> Uri.parse(videoLink)
            // Absolute file paths — convert to file:// URI
            videoLink.startsWith("/") -> Uri.parse("file://$videoLink")
            // Any other link is converted and trimmed
            else -> {
                val cdnUrl = videoLink.toCdnUrl().trim()
                Uri.parse(cdnUrl)
            }
        }

        val mainLooper = Looper.getMainLooper()
        if (Looper.myLooper() == mainLooper) {
            // The surface is attached before prepare. stop followed by setMediaItem with reset set
            // to true drops the previous item and its position, and playWhenReady makes prepare
            // start playback as soon as enough is buffered.
            val exo = getOrCreatePlayer()
            exo.setVideoTextureView(getOrCreateTextureView())
            _events.resetReplayCache()
            val mediaItem = MediaItem.fromUri(uri)
            exo.stop()
            exo.setMediaItem(mediaItem, true)
            exo.playWhenReady = true
            exo.prepare()
            // This is set only after prepare has been requested; until then, stop is a no-op.
            videoInited = true
        } else {
            Handler(mainLooper).post {
                val exo = getOrCreatePlayer()
                exo.setVideoTextureView(getOrCreateTextureView())
                _events.resetReplayCache()
                val mediaItem = MediaItem.fromUri(uri)
                exo.stop()
                exo.setMediaItem(mediaItem, true)
                exo.playWhenReady = true
                exo.prepare()
                videoInited = true
            }
        }
    }

    override fun stop() {
        logger.debug {
            "stop isVideoInited $videoInited"
        }
        // If nothing was subscribed, or the video already ended and released itself, nothing is
        // emitted.
        if (videoInited) {
            val mainLooper = Looper.getMainLooper()
            if (Looper.myLooper() == mainLooper) {
                releaseResources()
                // Stopped is emitted after releaseResources has cleared the replay cache, so it
                // becomes the only replayed state.
                _events.tryEmit(VideoPlayer.PlayerState.Stopped.INSTANCE)
            } else {
                Handler(mainLooper).post {
                    releaseResources()
                    _events.tryEmit(VideoPlayer.PlayerState.Stopped.INSTANCE)
                }
            }
        }
    }

    // Emits player states and scales the texture to the video size
    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            logger.debug {
                "onPlayerStateChanged: $playbackState"
            }
            // READY is entered again after rebuffering, and Ready is emitted each time it is.
            if (playbackState == Player.STATE_READY) {
                _events.tryEmit(VideoPlayer.PlayerState.Ready.INSTANCE)
            }

            // Release resources when playback ends
            if (playbackState == Player.STATE_ENDED) {
                // Ended is emitted after the cache reset in releaseResources, so it remains the
                // replayed state.
                releaseResources()
                _events.tryEmit(VideoPlayer.PlayerState.Ended.INSTANCE)
            }
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            super.onVideoSizeChanged(videoSize)

            // After release, textureView is null and no scaling happens.
            val textureViewLocal = textureView
            if (textureViewLocal != null) {
                // Skip if container not yet measured (layout pass hasn't run yet)
                val viewWidth = textureViewLocal.width.toFloat()
                val viewHeight = textureViewLocal.height.toFloat()
                if (viewWidth <= 0 || viewHeight <= 0) return
                // Skip if player reports invalid video dimensions
                if (videoSize.width <= 0 || videoSize.height <= 0) return

                logger.debug { "viewHeight: $viewHeight, viewWidth: $viewWidth, videoWidth: ${videoSize.width}, videoHeight: ${videoSize.height}" }

                val viewRatio = viewHeight / viewWidth
                val videoRatio = videoSize.height.toFloat() / videoSize.width

                val scaleX: Float
                val scaleY: Float

                // Center-crop: scale up the axis on which the video overflows the view
                if (videoRatio > viewRatio) {
                    // When the video is taller than the view, its height is stretched. For
                    // example, a 1080x1920 video in a square view gets scaleY = 1.78 * 1 = 1.78.
                    scaleX = 1.0f
                    scaleY = videoRatio * viewWidth / viewHeight
                } else {
                    scaleY = 1.0f
                    // For example, a 1920x1080 video (ratio 0.5625) in a 1080x1920 view (ratio
                    // 1.78) gives scaleX = 1920 / 0.5625 / 1080 ≈ 3.16. This widens the stretched
                    // frame back to its own aspect, and the sides are cropped.
                    scaleX = viewHeight / videoRatio / viewWidth
                }

                logger.debug {
                    "scaleX: $scaleX, scaleY: $scaleY"
                }

                textureViewLocal.setTransform(
                    Matrix().apply {
                        // Scaling about the view's centre crops the overflowing edges equally on
                        // both sides.
                        setScale(scaleX, scaleY, viewWidth / 2, viewHeight / 2)
                    })
            }
        }
    }
}
