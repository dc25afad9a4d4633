/*
 * Plays one story's video by passing its URLs, and the playback state observed from the shared
 * preloader, to NativeVideoPlayer at full size. The story id serves as the preloader key and the
 * remember key.
 */
package app.core

import ai.lola.app.feature.stories.ui.root.StoryUiState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun NewStoryNativePlayer(
    modifier: Modifier = Modifier,
    story: StoryUiState,
    videoFeedState: VideoPreloader,
    scaleMode: ScaleMode = ScaleMode.Fit.INSTANCE,
    playerViewPool: PlayerViewPool,
    index: Int,
    preloadLimit: Int,
) {
    val key =  story.id
    // The flow is rebuilt only when the story id changes, so recompositions for the same story
    // keep the same subscription.
    val videoState by remember(key) { videoFeedState.observePlaybackState(key) }
        .collectAsStateWithLifecycle()

    NativeVideoPlayer(
        modifier = modifier.fillMaxSize(),
        preloader = videoFeedState,
        index = index,
        key = key,
        preloadLimit = preloadLimit,
        viewRecycler = playerViewPool,
        sourceUrl = story.videoUrl,
        placeholderImageUrl = story.previewUrl,
        state = videoState,
    )
}
