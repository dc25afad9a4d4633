package app.core

import android.net.Uri
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.delay

/**
 * Plays one video as soon as it is shown, in a loop unless isLooping is false, and without
 * controls unless showAction is set (isCompactUi then keeps only play/pause). While it plays,
 * onProgress gets the position and the duration in milliseconds about ten times a second, and
 * onFirstFrameRendered is called once the first frame is drawn. A local path is played as a file.
 * showBuffering shows the buffering spinner while the video loads.
 */
@Composable
fun VideoPlayerView(
    videoUrl: String,
    onProgress: (Long, Long) -> Unit,
    modifier: Modifier = Modifier,
    scaleMode: ScaleMode = ScaleMode.Fit.INSTANCE,
    isLooping: Boolean = true,
    mute: Boolean = false,
    showAction: Boolean = false,
    isCompactUi: Boolean = false,
    showBuffering: Boolean = false,
    onFirstFrameRendered: () -> Unit = {},
) {
    val context = LocalContext.current
    val uri = remember(videoUrl) { if (videoUrl.startsWith("/")) "file://$videoUrl" else videoUrl }
    val player = remember(uri) {
        ExoPlayer.Builder(context).build().apply {
            repeatMode = if (isLooping) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
            setMediaItem(MediaItem.fromUri(Uri.parse(uri)))
            prepare()
            playWhenReady = true
        }
    }
    val currentOnFirstFrameRendered = rememberUpdatedState(onFirstFrameRendered)
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onRenderedFirstFrame() {
                currentOnFirstFrameRendered.value()
            }
        }
        player.addListener(listener)
        onDispose {
            player.removeListener(listener)
            player.release()
        }
    }
    val currentOnProgress = rememberUpdatedState(onProgress)
    LaunchedEffect(player) {
        while (true) {
            val duration = player.duration
            if (duration > 0) currentOnProgress.value(player.currentPosition, duration)
            delay(100)
        }
    }
    AndroidView(
        factory = { ctx ->
            PlayerView(ctx).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
            }
        },
        update = { view ->
            view.player = player
            player.volume = if (mute) 0f else 1f
            view.useController = showAction
            view.setShowBuffering(
                if (showBuffering) PlayerView.SHOW_BUFFERING_ALWAYS else PlayerView.SHOW_BUFFERING_NEVER
            )
            view.setShowPreviousButton(!isCompactUi)
            view.setShowNextButton(!isCompactUi)
            view.setShowRewindButton(!isCompactUi)
            view.setShowFastForwardButton(!isCompactUi)
            // Crop fills the frame and cuts off the overflowing edges.
            view.resizeMode = if (scaleMode == ScaleMode.Crop.INSTANCE) {
                AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            } else {
                AspectRatioFrameLayout.RESIZE_MODE_FIT
            }
        },
        modifier = modifier,
    )
}
