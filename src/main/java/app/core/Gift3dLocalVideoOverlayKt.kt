/*
 * Plays one local video file muted, once, through an ExoPlayer and shows it full-screen by
 * rendering into a ShaderView that samples an OES texture. The player is built once per context
 * and released when the composable leaves. A second effect reloads the media each time the path
 * changes and reports the end through onPlaybackEnded. The ShaderView's ready callback writes its
 * surface into shared state, and a launched effect hands that surface to the player, so frames
 * reach the screen only after the shader is ready. Touches are never consumed, so they reach
 * whatever lies under the overlay.
 */
package app.core

import android.content.Context
import android.net.Uri
import android.view.Surface
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import java.io.File

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun Gift3dLocalVideoOverlay(
    absolutePath: String,
    onPlaybackEnded: () -> Unit,
    onSurfaceTap: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Stays null until the ShaderView reports its surface, so the player has no video output
    // before then.
    val surfaceHolder = remember { mutableStateOf<Surface?>(null) }
    // Keyed on the context, so recompositions reuse the same player instead of building a new one
    // each time.
    val player = remember(context) {
        val renderersFactory = DefaultRenderersFactory(context)
            .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)
        ExoPlayer.Builder(context, renderersFactory)
            .build()
            .apply {
                // The overlay plays muted and only once
                volume = 0f
                repeatMode = Player.REPEAT_MODE_OFF
            }
    }
    // Detaches the surface before release so the released player no longer points at a surface the
    // view still owns.
    DisposableEffect(player) {
        onDispose {
            player.setVideoSurface(null)
            player.release()
        }
    }
    // Reruns when the path changes: it stops any current item, loads the file as a URI, prepares
    // it and starts playback as soon as it is ready.
    DisposableEffect(absolutePath, player) {
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    // The listener removes itself, so onPlaybackEnded fires once per loaded item
                    // even if STATE_ENDED is reported again.
                    player.removeListener(this)
                    onPlaybackEnded()
                }
            }
        }
        player.addListener(listener)
        player.stop()
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(File(absolutePath))))
        player.prepare()
        player.playWhenReady = true
        // Stopping and clearing on a path change means the old item cannot keep playing or reach a
        // stale listener.
        onDispose {
            player.removeListener(listener)
            player.stop()
            player.clearMediaItems()
        }
    }
    // Reruns on every surface change, including a change back to null, so the player always draws
    // to the current surface.
    LaunchedEffect(surfaceHolder.value) {
        player.setVideoSurface(surfaceHolder.value)
    }
    // Touch events are not consumed, so they pass through the overlay
    Box(
        modifier = modifier
            .fillMaxSize()
            .pointerInteropFilter { false },
        contentAlignment = Alignment.TopStart
    ) {
        AndroidView(
            factory = {
                createVideoView(surfaceHolder, it)
            },
            modifier = Modifier
                .fillMaxSize()
                .pointerInteropFilter { false }
        )
    }
}

/**
 * Builds a view that fills its parent, samples video through an OES sampler named uVideoTexture
 * and publishes the surface for that sampler once the shader is ready.
 */
private fun createVideoView(surfaceHolder: MutableState<Surface?>, it: Context): ShaderView {
    return ShaderView(it).apply {
        isAnimating = true
        setStyleResId(ResourceIds.thirdResId)
        setShaderParams(
            ShaderParamsBuilder()
                .putSamplerOes("uVideoTexture")
                .result
        )
        shaderReadyListener = { frame ->
            surfaceHolder.value = frame.params.findSurface("uVideoTexture")
        }
        isClickable = false
        isFocusable = false
        // Returning false leaves every touch unconsumed, which matches the pass-through filters on
        // the Compose side.
        setOnTouchListener { _, _ -> false }
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
