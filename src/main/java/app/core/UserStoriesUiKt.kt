/*
 * Renders one story page from the component's state flow. It takes the story at currentStoryIndex
 * and stacks, from the back: a blurred cover image, an optional video player, a preview that fades
 * in and out, tap zones, and overlay text and controls. Every user action goes back to the
 * component as a StoriesEvent through handleEvent. The fading preview's visibility combines the
 * shared state, the isPaused argument and a local flag that is set when playback resumes and
 * cleared when the video completes. bottomSheetSlot is invoked after the page on each composition,
 * even when there is no current story.
 */
package app.core

import ai.lola.app.feature.stories.ui.root.UserUiState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
fun UserStoriesUI(
    component: StoriesComponent,
    modifier: Modifier = Modifier,
    isPaused: Boolean = false,
    storyKey: String? = null,
) {
    // Keyed on component, so children get the same function reference across recompositions and a
    // new one only when the component instance changes.
    val obtainEvent = remember(component) { component::handleEvent }

    // Each new state emission recomposes the whole page.
    val state by component.stateFlow.collectAsState()
    Box(
        modifier = modifier
            .background(Color.Black)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // getOrNull leaves only the black background when the list is empty or the index is out of
        // range, for example index 3 with three stories. The inner box uses ratio 0.5625, which is
        // 9/16 width to height.
        state.stories.getOrNull(state.currentStoryIndex)?.let { story ->
            Box(
                modifier = Modifier
                    .statusBarsPadding()
                    .fillMaxWidth()
                    .aspectRatio(.5625f)
                    .clip(AppTheme.shapes.medium),
                contentAlignment = Alignment.TopStart,
            ) {
                // Pixel width and height reported by the invisible preview, null until the first
                // report. It is not keyed on the story, so it keeps the previous story's size
                // until the new image reports its own.
                var previewSizePx by remember { mutableStateOf<Pair<Int, Int>?>(null) }

                // Invisible preview that only reports the video size used for the player's aspect ratio.
                StoryPreview(
                    modifier = Modifier.alpha(0f),
                    imageUrl = story.previewUrl,
                    imageSizeSender = { previewSizePx = it },
                )

                // Full-size cropped copy of the preview with the haze effect, drawn behind
                // everything else in this box.
                AsyncImage(
                    model = { story.previewUrl },
                    modifier = Modifier.fillMaxSize().hazeEffect(),
                    contentScale = ContentScale.Crop,
                    size = ImageSizePreset.LargeSize,
                )

                // Local flag for the preview overlay; only this effect sets it and only the
                // player's completion callback clears it.
                var previewVisible by remember { mutableStateOf(false) }

                // Restarts when isPaused or the video URL changes; on resume or a new video while
                // unpaused it shows the preview again.
                LaunchedEffect(isPaused, story.videoUrl) {
                    if (!isPaused) {
                        previewVisible = true
                    }
                }

                // The player is composed only while progress changes are wanted and the page is
                // not paused, so pausing removes it from the composition entirely.
                if (state.receiveProgressChanges && !isPaused) {
                    val centered = Modifier.align(Alignment.Center)
                    // Progress is forwarded as ProgressEvent. Completion clears the local flag
                    // before sending PauseEvent. With a reported size of 1080 by 1920 the player
                    // gets aspect ratio 0.5625; before any report it is only centered.
                    StoryNativePlayer(
                        videoPath = story.videoUrl,
                        cacheKey = storyKey,
                        onProgressUpdate = { position, duration ->
                            obtainEvent(StoriesEvent.ProgressEvent(position, duration))
                        },
                        onCompletion = {
                            previewVisible = false
                            obtainEvent(StoriesEvent.PauseEvent)
                        },
                        autoPlay = !isPaused,
                        looping = false,
                        modifier = previewSizePx?.let { (width, height) ->
                            centered.aspectRatio(width.toFloat() / height)
                        } ?: centered,
                    )
                }

                // Fully opaque over 160 ms if any of the three conditions holds, fully transparent
                // otherwise, so the preview covers the player until playback is both active and
                // not flagged.
                val previewAlpha by animateFloatAsState(
                    targetValue = if (state.showPreview || isPaused || previewVisible) {
                        1f
                    } else {
                        0f
                    },
                    animationSpec = tween(durationMillis = 160),
                    label = "StoryPreviewAlpha",
                )

                // Visible copy of the preview, drawn above the player; its size callback is
                // ignored because the invisible copy already supplies the size.
                StoryPreview(
                    modifier = Modifier.alpha(previewAlpha),
                    imageUrl = story.previewUrl,
                    imageSizeSender = { },
                )

                // Shown only while the story is under moderation, above the media layers.
                if (story.moderationStatus == ModerationStatus.OnModeration) {
                    ModerationBannerBig(text = ofResource(moderatingYourStoryString()))
                }

                // Left third of the story area sends PreviousTapped; the middle third has no tap
                // zone.
                Box(
                    Modifier
                        .align(Alignment.CenterStart)
                        .fillMaxHeight()
                        .fillMaxWidth(.33333334f)
                        .clickableNoRipple(onClick = { obtainEvent(StoriesEvent.PreviousTapped) }),
                )

                // Right third sends NextTapped.
                Box(
                    Modifier
                        .align(Alignment.CenterEnd)
                        .fillMaxHeight()
                        .fillMaxWidth(.33333334f)
                        .clickableNoRipple(onClick = { obtainEvent(StoriesEvent.NextTapped) }),
                )

                // SpaceBetween keeps the progress and top bar group at the top and the text and
                // interests group at the bottom.
                Column(
                    verticalArrangement = Arrangement.SpaceBetween,
                    modifier = Modifier.fillMaxSize().padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        // One segment per story, with the current segment driven by the progress
                        // held in state.
                        StoriesProgressIndicators(
                            totalSegments = state.stories.size,
                            currentIndex = state.currentStoryIndex,
                            animationProgress = state.currentStoryProgress,
                        )

                        // The extra 8 dp gap appears only when viewing another user.
                        if (state.user is UserUiState.OtherUser) {
                            Spacer(Modifier.height(8.dp))
                        }

                        StoriesTopBar(
                            obtainEvent = obtainEvent,
                            user = state.user
                        )
                    }

                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        // Text is rendered only when the story has one.
                        story.text?.let {
                            Text(
                                text = it,
                                style = AppTheme.typography.body1.regular,
                                color = AppTheme.colors.font.default,
                            )
                        }

                        // Copied to a local value so the type check below can smart-cast it.
                        val user = state.user
                        // The interest row needs both another user and at least one interest.
                        if (user is UserUiState.OtherUser && user.interests.isNotEmpty()) {
                            InterestFlowRow(
                                interests = user.interests,
                                modifier = Modifier,
                                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start)
                            )
                        }
                    }
                }
            }

            // Applied outside the inner box, so alignment refers to the full-screen outer box:
            // bottom center, above the navigation bar.
            val bottomModifier = Modifier.navigationBarsPadding().padding(16.dp).align(Alignment.BottomCenter)

            // Another user gets the main button plus the gift button; the current user gets the
            // main button alone.
            when (val user = state.user) {
                is UserUiState.OtherUser -> {
                    Row(
                        modifier = bottomModifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // Weight 1 gives the button all the row width left beside the 48 dp gift
                        // button and the 12 dp gap.
                        LolaButton(
                            uiState = user.bottomButtonUiState.uiState,
                            onClick = { obtainEvent(StoriesEvent.BottomButtonEvent) },
                            enabled = true,
                            modifier = Modifier.weight(1f)
                        )

                        // Tapping the gift button sends ChatClickEvent, not a separate gift event.
                        AnimatedGiftButton(
                            onClick = { obtainEvent(StoriesEvent.ChatClickEvent) },
                            modifier = Modifier
                                .size(48.dp)
                                .background(AppTheme.colors.optional.cardLight, CircleShape)
                                .border(1.dp, AppTheme.colors.optional.stroke, CircleShape)
                        )
                    }
                }

                // Here the main button takes the full bottom modifier without a row.
                UserUiState.Me -> {
                    LolaButton(
                        uiState = user.bottomButtonUiState.uiState,
                        onClick = { obtainEvent(StoriesEvent.BottomButtonEvent) },
                        enabled = true,
                        modifier = bottomModifier
                    )
                }
            }
        }
    }

    // Called outside the page box, so it is composed regardless of whether a current story exists.
    bottomSheetSlot(component)
}
