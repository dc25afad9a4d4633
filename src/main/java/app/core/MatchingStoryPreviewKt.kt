/*
 * Draws a full-size story preview in layers. The avatar is at the bottom, then, if both URLs are
 * given, a video with the still image fading over it, and MatchingProcessAura on top. The
 * isLoading flag ties the player's first-frame callback to the overlay alpha. Progress and
 * first-frame events go to the caller's callbacks.
 */
package app.core

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale

@Composable
fun showMatchingStory(
    avatar: String,
    videoUrl: String?,
    imageUrl: String?,
    isActive: Boolean,
    scaleMode: ScaleMode = ScaleMode.Crop.INSTANCE,
    onStoryProgressUpdate: (Long, Long) -> Unit,
    onStoryFirstFrameRendered: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        AsyncImage(
            model = { avatar },
            modifier = Modifier.fillMaxSize(),
            size = ImageSizePreset.LargeSize
        )
        // If either URL is null, only the avatar and the aura are drawn.
        if (videoUrl != null && imageUrl != null) {
            // The flag is keyed on videoUrl, so a new URL starts again at true and the still image
            // covers the new video until that video's own first frame.
            var isLoading by remember(videoUrl) { mutableStateOf(true) }
            LaunchedEffect(videoUrl) {
                isLoading = true
            }
            VideoPlayerView(
                videoUrl = videoUrl,
                onProgress = { current, duration ->
                    onStoryProgressUpdate(current, duration)
                },
                modifier = Modifier.fillMaxSize(),
                scaleMode = scaleMode,
                showAction = false,
                isCompactUi = true,
                onFirstFrameRendered = {
                    isLoading = false
                    onStoryFirstFrameRendered()
                }
            )
            // The still image stays on top of the video until its first frame is rendered.
            val overlayAlpha by animateFloatAsState(
                targetValue = if (isActive || isLoading) 1f else 0f,
                animationSpec = tween(
                    durationMillis = 160
                ),
                label = "MatchingStoryPreviewAlpha"
            )
            // Only Fit maps to Fit; every other mode, including the default Crop, maps to Crop.
            val contentScale = when (scaleMode) {
                ScaleMode.Fit.INSTANCE -> ContentScale.Fit
                else -> ContentScale.Crop
            }
            // The alpha is 1 while isActive is true or before the first frame. For example, an
            // inactive story whose video has rendered fades the still image to 0 over 160 ms,
            // while an active story keeps it opaque.
            AsyncImage(
                model = { imageUrl },
                modifier = Modifier.fillMaxSize().alpha(overlayAlpha),
                contentScale = contentScale,
                size = ImageSizePreset.LargeSize
            )
        }
        // It is drawn last in the Box, so it sits above the images and the video.
        MatchingProcessAura()
    }
}
