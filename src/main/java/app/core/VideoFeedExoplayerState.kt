package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import kotlin.time.Duration

@Composable
fun rememberVideoFeedExoplayerState(
    /**
     * Number of items to preload before and after.
     */
    windowSize: Int,
    /**
     * Called when the current frame timestamp changes.
     */
    onTimeChange: (currentMs: Duration, stepSize: Any) -> Unit = { _, _ -> },
    /**
     * Called when a video finishes.
     */
    onVideoEnd: () -> Unit = {},
    /**
     * Playback speed (1.0 = normal).
     */
    playbackSpeed: Float = 1f,
    /**
     * Whether videos should auto-play by default.
     */
    autoPlay: Boolean = true,
): VideoPreloader {
    val cacheFactoryProvider = rememberVideoFeedCacheFactoryProvider()
    val context = LocalContext.current

    // remember has no keys, so the preloader is built once; later changes to windowSize,
    // playbackSpeed, autoPlay or the callbacks never reach it.
    val state = remember {
        VideoPreloader(
            windowSize = windowSize,
            volume = 1f,
            context = context,
            onVideoRepeated = onTimeChange,
            onVideoEnd = onVideoEnd,
            autoPlay = autoPlay,
            cacheFactoryProvider = cacheFactoryProvider,
            1,
        )
    }

    // Keyed on Unit, so this runs once and releases the player only when the composable leaves
    // composition.
    DisposableEffect(Unit) {
        onDispose {
            state.release2()
        }
    }

    return state
}
