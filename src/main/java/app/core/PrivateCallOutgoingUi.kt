/*
 * Draws the outgoing private-call screen as stacked full-screen layers: the avatar, then, when
 * both story URLs exist, a muted non-looping story video with an optional preview image over it,
 * then the aura, then a column with the timer, name, interests and call button, and last the
 * component's bottom-sheet slot. All content reads one state flow collected from the component,
 * and playback and user events go back through the component's dispatch.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

/**
 * Outgoing private-call screen.
 */
@Composable
fun PrivateCallOutgoingUI(component: BaseStatefulComponent, modifier: Modifier = Modifier) {
    // Collecting here recomposes the screen whenever the component emits a new state.
    val uiState by component.state.collectAsState()
    // Remembering the bound dispatch keyed on the component gives child lambdas the same reference
    // across recompositions until the component changes.
    val dispatch = remember(component) { component::dispatch }
    // Box children stack in declaration order, so each later child draws over the earlier ones.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        AsyncImage(
            model = { uiState.avatar },
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        val storyUrl = uiState.storyUrl
        val storyPreviewUrl = uiState.storyPreviewUrl
        // The video and its preview appear only when both URLs are non-null; otherwise only the
        // avatar shows behind the aura.
        if (storyUrl != null && storyPreviewUrl != null) {
            // Playback progress is ignored; only the first rendered frame is reported, as
            // StoryFirstFrameRendered.
            VideoPlayerView(
                videoUrl = storyUrl.value,
                onProgress = { _: Long, _: Long -> },
                modifier = Modifier.fillMaxSize(),
                scaleMode = ScaleMode.Crop.INSTANCE,
                isLooping = false,
                mute = true,
                onFirstFrameRendered = { dispatch(PrivateCallOutgoingEvent.StoryFirstFrameRendered) },
            )
            // Drawn after the video, the preview image covers it while showStoryPreview is true.
            if (uiState.showStoryPreview) {
                AsyncImage(
                    model = { storyPreviewUrl },
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }
        }
        PrivateCallsAura()
        // SpaceBetween keeps the timer at the top and the identity block and call button at the
        // bottom, inside the bar insets plus 24 dp at the top and sides and 40 dp at the bottom.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .navigationBarPadding()
                .systemBarsPadding()
                .padding(top = 24.dp, start = 24.dp, end = 24.dp)
                .padding(bottom = 40.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            PrivateCallTimer(uiState = uiState.callTimerUIState)
            Column(
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The suffix is always added, so name "Ann" with age 25 renders as "Ann, 25".
                val ageSuffix = ", ${uiState.age}"
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = "${uiState.name}$ageSuffix",
                        style = AppTheme.typography.h4,
                    )

                    // An empty interests list skips the row entirely, leaving no gap under the
                    // name.
                    if (uiState.interests.isNotEmpty()) {
                        InterestFlowRow(
                            uiState.interests,
                            modifier = Modifier,
                            horizontalArrangement = Arrangement.spacedBy(
                                space = 8.dp,
                                alignment = Alignment.CenterHorizontally
                            )
                        )
                    }
                }
                PrivateCallOutgoingCallButton(uiState, dispatch)
            }
        }
        // Placed last in the Box, the bottom sheet draws above every other layer.
        bottomSheetSlot(component)
    }
}
