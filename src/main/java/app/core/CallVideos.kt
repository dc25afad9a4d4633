/*
 * Hosts call video in Compose by embedding a plain FrameLayout through AndroidView. The
 * FrameLayout, its generated id and the current Activity go to the caller, which attaches the
 * actual video rendering. The remote view reports this through an InitializeRemoteVideoView event,
 * and the local view through a direct callback. While the remote state reports a visible overlay,
 * the remote video is covered. On Android 12 and newer the cover is a Haze blur; on older versions
 * it is an almost opaque black layer.
 */
package app.core

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint
import dev.chrisbanes.haze.hazeEffect
import dev.chrisbanes.haze.hazeSource
import dev.chrisbanes.haze.rememberHazeState

@SuppressLint("ContextCastToActivity")
@Composable
fun CallRemoteVideo(
    modifier: Modifier,
    uiState: RemoteVideoState,
    obtainEvent: (UiEvent) -> Unit, //For Handling Remote View Added
) {
    // The cast fails if no Activity hosts this composition, so both composables require an
    // Activity host.
    val activity = LocalActivity.current as Activity
    val hazeState = rememberHazeState()
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Marking the frame as the haze source lets the overlay box drawn above it blur what the
        // frame shows.
        AndroidView(
            modifier = Modifier.hazeSource(state = hazeState),
            factory = { context ->
                FrameLayout(context).apply {
                    // A fresh unique id lets the receiver refer to this container by id.
                    id = View.generateViewId()
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // factory runs only when the view is created, so the event goes out once per
                    // created view, not on every recomposition.
                    obtainEvent(UiEvent.InitializeRemoteVideoView(activity, this, id))
                }
            }
        )

        // Dim and blur the remote video while the overlay is visible
        if (uiState.isOverlayVisible()) {
            // The blur needs API 31 (S) or higher; older versions take the flat dark overlay
            // below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Box(
                    modifier = Modifier
                        .hazeEffect(
                            state = hazeState,
                            style = HazeStyle(
                                backgroundColor = Color.Black.copy(alpha = 0.15f),
                                tint = HazeTint(Color.Black.copy(alpha = 0.10f)),
                                blurRadius = 40.dp
                            )
                        )
                        .fillMaxSize()
                )
            } else {
                // Fallback for API < 31: Use a nearly opaque color overlay
                Box(
                    modifier = Modifier
                        .background(Color.Black.copy(alpha = 0.92f))
                        .fillMaxSize()
                )
            }
        }
    }
}

/**
 * Embeds a container the same way as the remote video but with no overlay, and hands it over
 * through a plain callback instead of an event.
 */
@SuppressLint("ContextCastToActivity")
@Composable
fun LocalVideo(
    modifier: Modifier,
    initializeLocalVideoView: (Activity, FrameLayout, Int) -> Unit,
) {
    val activity = LocalActivity.current as Activity
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { context ->
                FrameLayout(context).apply {
                    id = View.generateViewId()
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // The callback runs inside factory after the size is set, so it receives a
                    // container already set to fill its parent.
                    initializeLocalVideoView(activity, this, id)
                }
            }
        )
    }
}
