/*
 * Renders a full-screen story viewer from the StoriesComponent's state flow: the story at
 * currentStoryIndex is drawn in a clipped 9:16 frame with a blurred preview, a video player, tap
 * zones, progress bars, a top bar and a caption. Taps and the bottom button go back to the
 * component through handleEvent, and its new state recomposes the screen. Playback progress comes
 * separately from the VideoPreloader, keyed by story id.
 */
package app.core

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import dev.chrisbanes.haze.hazeEffect

@Composable
fun NewMyStoriesUI(
    component: StoriesComponent,
    modifier: Modifier = Modifier,
    videoFeedState: VideoPreloader,
    playerViewPool: PlayerViewPool,
) {

    // Remembered per component so the same function reference is passed down on every
    // recomposition.
    val onEvent: (UserStoriesEvent) -> Unit = remember(component) { component::handleEvent }
    val uiState by component.stateFlow.collectAsState()
    Box(
        modifier = modifier
            .background(Color.Black)
            .fillMaxSize()
    ) {
        // Recomputed only when the index changes, so a new stories list with the same index keeps
        // the old story; an index outside the list gives null and only the bottom sheet slot is
        // drawn.
        val currentStory =
            remember(uiState.currentStoryIndex) { mutableStateOf(uiState.stories.getOrNull(uiState.currentStoryIndex)) }
        currentStory.value?.let { storyState ->
            Box(
                modifier = Modifier
                    .statusBarsPadding()
                    .fillMaxWidth()
                    .aspectRatio(9f / 16f)
                    .clip(AppTheme.shapes.medium)
            ) {
                // Null until the invisible preview reports a width and height pair.
                var videoViewSize by remember { mutableStateOf<Pair<Int, Int>?>(null) }
                // Invisible probe that only reports the video's size
                StoryPreview(
                    modifier = Modifier.alpha(0f),
                    imageUrl = storyState.previewUrl,
                    imageSizeSender = { videoViewSize = it },
                )
                // Blurred preview behind the player
                AsyncImage(
                    model = { storyState.previewUrl },
                    modifier = Modifier.fillMaxSize().hazeEffect(),
                    contentScale = ContentScale.Crop,
                    size = ImageSizePreset.LargeSize,
                )
                // Before a size arrives the player is only centered; once, say, 1080 by 1920 is
                // reported, its aspect ratio becomes 1080/1920 = 0.5625 to match the preview.
                // index and currentIndex are equal because only the current story is shown.
                StoryVideoPlayer(
                    modifier = Modifier.align(Alignment.Center).let { base ->
                        videoViewSize?.let { base.aspectRatio(it.first.toFloat() / it.second) } ?: base
                    },
                    story = storyState,
                    videoFeedState = videoFeedState,
                    playerViewPool = playerViewPool,
                    index = uiState.currentStoryIndex,
                    currentIndex = uiState.currentStoryIndex,
                )
                // Only a story still on moderation gets the banner.
                if (storyState.moderationStatus == ModerationStatus.OnModeration) {
                    ModerationBannerBig(text = ofResource(Res.string.noPostsYet))
                }

                // The left and right thirds are tap zones for previous and next, drawn after the
                // player so they sit above it; the middle third has no handler.
                Box(
                    modifier = Modifier.align(Alignment.CenterStart).fillMaxHeight().fillMaxWidth(.33333334f)
                        .clickableNoRipple { onEvent(StoriesEvent.PreviousTapped) })
                Box(
                    modifier = Modifier.align(Alignment.CenterEnd).fillMaxHeight().fillMaxWidth(.33333334f)
                        .clickableNoRipple { onEvent(StoriesEvent.NextTapped) })
                // SpaceBetween keeps the progress bar and top bar at the top and pushes the
                // optional caption to the bottom.
                Column(
                    modifier = Modifier.fillMaxSize().padding(16.dp, 12.dp, 16.dp, 16.dp),
                    verticalArrangement = Arrangement.SpaceBetween
                ) {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        // Fetched once per story id, so a new story subscribes to its own playback
                        // state.
                        val progressFlow =
                            remember(storyState.id) { videoFeedState.observePlaybackState(storyState.id) }
                        val playbackProgress by progressFlow.collectAsState()
                        // Smooths jumps between reported values, such as 0.2 to 0.5, into an
                        // animated fill of the current segment.
                        val animatedProgress by animateFloatAsState(playbackProgress.progress)

                        // ProgressBar
                        StoriesProgressIndicators(
                            totalSegments = uiState.stories.size,
                            currentIndex = uiState.currentStoryIndex,
                            animationProgress = animatedProgress,
                        )

                        // Profile
                        StoriesTopBar(obtainEvent = onEvent, user = uiState.user)
                    }
                    storyState.text?.let {
                        Text(
                            text = it,
                            modifier = Modifier.fillMaxWidth(),
                            color = AppTheme.colors.font.default,
                            style = AppTheme.typography.body1.regular,
                        )
                    }
                }
            }
            // Sits inside the story's let block, so the button is hidden when there is no current
            // story.
            LolaButton(
                uiState = uiState.user.bottomButtonUiState.uiState,
                onClick = { onEvent(StoriesEvent.BottomButtonEvent) },
                modifier = Modifier.bottomBarPadding().padding(16.dp).align(Alignment.BottomCenter),
                enabled = true,
            )
        }
    }
    // Composed outside the main box, so the bottom sheet is shown even when no story is.
    bottomSheetSlot(component)
}
