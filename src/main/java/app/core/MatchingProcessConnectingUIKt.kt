/*
 * Draws the screen shown while a match is connecting: a top bar with the coin balance and a back
 * action, a story behind, and the partner's name, age, gender icon and connecting phase near the
 * bottom. The component's state flow is collected once and handed down as a State, and every user
 * or player event goes back through one dispatch lambda. The component's bottom-sheet slot is
 * composed after the scaffold.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun MatchingProcessConnectingUI(component: BaseFilterComponent<MatchingProcessConnectingUiState>, modifier: Modifier = Modifier) {
    // Collection pauses while the lifecycle is below started, so a hidden screen stops taking
    // state updates.
    val state = component.stateFlow.collectAsStateWithLifecycle()
    // Remembered per component so the same function reference reaches the children on every
    // recomposition.
    val dispatch = remember(component) { (component::dispatch) }

    Scaffold(
        modifier = modifier,
        topBar = { TopBarContent(dispatch, state) },
        content = { paddingValues ->
            ConnectingBody(dispatch, state, paddingValues)
        }
    )
    bottomSheetSlot(component)
}

/**
 * Children read the value only inside their own bodies, so a state change recomposes those readers
 * rather than this whole screen.
 */
private val State<MatchingProcessConnectingUiState>.uiState: MatchingProcessConnectingUiState
    get() = value

@Composable
private fun TopBarContent(
    dispatch: (MatchingProcessEvent) -> Unit,
    state: State<MatchingProcessConnectingUiState>
) {
    MatchingProcessTopAppBar(
        coins = state.uiState.balance,
        onBack = { dispatch(MatchingProcessEvent.OnCloseMatchingClick) },
    )
}

@Composable
private fun ConnectingBody(
    dispatch: (MatchingProcessEvent) -> Unit,
    state: State<MatchingProcessConnectingUiState>,
    paddingValues: PaddingValues
) {
    val uiState = state.uiState
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        showMatchingStory(
            avatar = uiState.avatar,
            videoUrl = uiState.storyUrl?.value,
            imageUrl = uiState.storyPreviewUrl?.value,
            isActive = uiState.showStoryPreview,
            onStoryProgressUpdate = { progress, time ->
                dispatch(MatchingProcessEvent.StoryProgressChanged(progress, time))
            },
            onStoryFirstFrameRendered = {
                // Reports the story as playing once its first frame is shown
                dispatch(MatchingProcessEvent.StoryProgressChanged(1, 1))
            },
        )

        Column(
            modifier = Modifier
                .padding(bottom = 76.dp)
                .align(Alignment.BottomCenter)
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            MatchingProcessConnectingText(
                vector = uiState.genderIcon,
                nameWithAge = uiState.nameWithAge
            )

            Spacer(Modifier.height(24.dp))

            MatchingProcessConnectingConnectingText(connectingPhase = uiState.connectingPhase)
        }
    }
}
