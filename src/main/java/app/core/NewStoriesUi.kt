/*
 * Shows the current story of one user on a black screen: a 9:16 rounded frame with a blurred
 * preview image, a video player, tap zones and text overlays, and a row of action buttons at the
 * bottom. Display data comes from component.stateFlow, collected as Compose state. Every user
 * action goes back through component.handleEvent as a StoriesEvent. An invisible StoryPreview
 * reports the image's size so the player can match that image's proportions. The segment bar
 * follows the playback progress that videoFeedState reports for the current story id.
 */
package app.core

import ai.lola.app.feature.stories.ui.root.UserUiState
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import dev.chrisbanes.haze.hazeEffect

@Composable
fun NewStoriesUI(
    component: StoriesComponent,
    modifier: Modifier = Modifier,
    videoFeedState: VideoPreloader,
    playerViewPool: PlayerViewPool,
    userIndex: Int,
    storyIndex: Int
) {
    // Remembering the bound reference keyed on component keeps one function instance across
    // recompositions, so the click lambdas and StoriesTopBar get the same handler; a new component
    // yields a new reference.
    val onStoryChanged = remember(component) { component::handleEvent }
    // Reading state.value in the tree below makes those parts recompose whenever the component
    // emits a new state.
    val state = component.stateFlow.collectAsState()

    Box(modifier = modifier.background(Color.Black).fillMaxSize(), contentAlignment = Alignment.TopStart) {

        // The held story is re-read from the list only when the list or currentStoryIndex changes.
        val currentStory = remember(state.value.stories, state.value.currentStoryIndex) {
            // getOrNull gives null for an out-of-range index, such as index 3 with three stories,
            // or for an empty list. In that case nothing inside the let is drawn: the screen stays
            // black and only bottomSheetSlot is composed.
            mutableStateOf(state.value.stories.getOrNull(state.value.currentStoryIndex))
        }
        currentStory.value?.let { currentStoryInState ->

            //story view
            Box(
                modifier = Modifier
                    .statusBarsPadding()
                    .fillMaxWidth()
                    .aspectRatio(9f / 16f)
                    .clip(AppTheme.shapes.medium)
            ) {
                // Holds the (width, height) pair that StoryPreview reports and starts as null. It
                // has no key, so after a switch to another story the old pair stays until
                // imageSizeSender fires again.
                val aspectRatio: MutableState<Pair<Int, Int>?> = remember { mutableStateOf(null) }

                // invisible, only reports the size of the image
                StoryPreview(
                    imageUrl = currentStoryInState.previewUrl,
                    modifier = Modifier.alpha(0f),
                    imageSizeSender = {
                        aspectRatio.value = it
                    }
                )

                // The cropped preview fills the whole frame behind the player, with the haze
                // effect applied.
                AsyncImage(
                    model = { currentStoryInState.previewUrl },
                    modifier = Modifier.fillMaxSize().hazeEffect(),
                    contentScale = ContentScale.Crop,
                    size = ImageSizePreset.LargeSize
                )

                // If a size has been reported, e.g. (1080, 1920), the float division gives
                // aspectRatio(0.5625). With null, the centered base modifier is used unchanged.
                // The index and currentIndex come from the caller's userIndex and storyIndex, not
                // from the state's currentStoryIndex.
                StoryVideoPlayer(
                    modifier = Modifier.align(Alignment.Center).let { base ->
                        aspectRatio.value?.let { base.aspectRatio(it.first.toFloat() / it.second) } ?: base
                    },
                    story = currentStoryInState,
                    videoFeedState = videoFeedState,
                    playerViewPool = playerViewPool,
                    index = userIndex,
                    currentIndex = storyIndex
                )

                // The moderation banner appears only for a story still on moderation.
                if (currentStoryInState.moderationStatus == ModerationStatus.OnModeration) {
                    ModerationBannerBig(text = ofResource(moderatingYourStoryString()))
                }

                //left tap
                Box(
                    Modifier
                        .align(Alignment.CenterStart)
                        .fillMaxHeight()
                        .fillMaxWidth(0.33333334f)
                        .clickableNoRipple {
                            // 0.33333334f is the float nearest to one third. These zones are
                            // declared after the player and banner, so they are drawn above them.
                            // The middle third has no tap handler here.
                            onStoryChanged(StoriesEvent.PreviousTapped)
                        })

                //right tap
                Box(
                    Modifier
                        .align(Alignment.CenterEnd)
                        .fillMaxHeight()
                        .fillMaxWidth(0.33333334f)
                        .clickableNoRipple {
                            onStoryChanged(StoriesEvent.NextTapped)
                        })

                // SpaceBetween pins the first inner column to the top of the padded frame and the
                // second one to the bottom.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Keyed on the story id, so observePlaybackState is called once per story.
                        // Without the key, every recomposition would create a new flow and
                        // collectAsState would subscribe again.
                        val progressFlow = remember(currentStoryInState.id) {
                            videoFeedState.observePlaybackState(currentStoryInState.id)
                        }
                        // There is one segment per story in the list. Only the current segment
                        // takes its progress from the playback state of the story being shown.
                        StoriesProgressIndicators(
                            totalSegments = state.value.stories.size,
                            currentIndex = state.value.currentStoryIndex,
                            animationProgress = progressFlow.collectAsState().value.progress,
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // The top bar gets the same handler, so its events also reach
                        // component.handleEvent.
                        StoriesTopBar(obtainEvent = onStoryChanged, user = state.value.user)
                    }

                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        //description to the story
                        currentStoryInState.text?.let { text ->
                            Text(
                                text = text,
                                color = AppTheme.colors.font.default,
                                style = AppTheme.typography.body1.regular
                            )
                        }
                        val user = state.value.user
                        // Interests appear only for another user with at least one interest. The
                        // is-check smart-casts user, which is what lets user.interests be read.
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

            // This row sits in the outer black box, not in the 9:16 frame, and is aligned to its
            // bottom center with bottom-bar and 16dp padding.
            Row(
                modifier = Modifier
                    .bottomBarPadding()
                    .padding(16.dp)
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label and look come from the user's bottomButtonUiState, and the button is
                // always enabled. Weight 1f lets it take all the row width the 48dp gift button
                // leaves free.
                LolaButton(
                    uiState = state.value.user.bottomButtonUiState.uiState,
                    onClick = { onStoryChanged(StoriesEvent.BottomButtonEvent) },
                    modifier = Modifier.weight(1f),
                    enabled = true
                )
                // Background and 1dp stroke both use CircleShape, so the 48dp button is drawn as a
                // round outlined disc. A click sends ChatClickEvent.
                AnimatedGiftButton(
                    modifier = Modifier
                        .size(48.dp)
                        .background(AppTheme.colors.optional.background, CircleShape)
                        .border(1.dp, AppTheme.colors.optional.stroke, CircleShape),
                    onClick = { onStoryChanged(StoriesEvent.ChatClickEvent) }
                )
            }
        }
    }
    // This call is outside the Box and outside the currentStory check, so it is composed even when
    // there is no story to show.
    bottomSheetSlot(component)
}
