/*
 * Plays a story video in a native ExoPlayer composable. It turns the path into a playable URL and
 * the scale mode into a resize mode, and it reports position and duration back to the caller.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.media3.ui.AspectRatioFrameLayout

@Composable
fun StoryNativePlayer(
    videoPath: String,
    cacheKey: String? = null,
    onProgressUpdate: (positionMs: Long, durationMs: Long) -> Unit,
    modifier: Modifier = Modifier,
    autoPlay: Boolean = true,
    scaleMode: ScaleMode = ScaleMode.Fit.INSTANCE,
    looping: Boolean = true,
    onCompletion: () -> Unit = {},
) {
    val isLocal = videoPath.startsWith("content://") ||
            videoPath.startsWith("file://")

    val isAbsoluteLocalPath = videoPath.startsWith("/")

    val fullUrl = when {
        isLocal -> videoPath
        isAbsoluteLocalPath -> "file://$videoPath"
        else -> videoPath.toCdnUrl().trim()
    }

    // Crop maps to zoom, while Fit and any other mode fall back to fit.
    val resizeMode = when (scaleMode) {
        ScaleMode.Fit.INSTANCE -> AspectRatioFrameLayout.RESIZE_MODE_FIT
        ScaleMode.Crop.INSTANCE -> AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        else -> AspectRatioFrameLayout.RESIZE_MODE_FIT
    }

    // autoPlay drives both the autoPlay and the playing arguments.
    NativeExoPlayerComposable(
        url = fullUrl,
        modifier = modifier,
        showControls = true,
        onStateChange = { state ->
            onProgressUpdate(state.currentPosition, state.duration)
        },
        onEnded = onCompletion,
        playerKey = cacheKey,
        autoPlay = autoPlay,
        playing = autoPlay,
        resizeMode = resizeMode,
        looping = looping,
    )
}
