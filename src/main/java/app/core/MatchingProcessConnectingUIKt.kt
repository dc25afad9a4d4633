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
fun MatchingProcessConnectingUI(component: BaseFilterComponent, modifier: Modifier = Modifier) {
    // Collection pauses while the lifecycle is below STARTED, so updates then are not rendered.
    val state = component.stateFlow.collectAsStateWithLifecycle()
    // Keyed on component so children get the same lambda instance across recompositions until
    // component changes.
    val dispatch = remember(component) { (component::obtainEvent) }

    Scaffold(
        modifier = modifier,
        topBar = { TopBarContent(dispatch, state) },
        content = { paddingValues ->
            ConnectingBody(dispatch, state, paddingValues)
        }
    )
    bottomSheetSlot(component)
}

private val State<MatchingProcessConnectingUiState>.uiState: MatchingProcessConnectingUiState
    get() = value

@Composable
private fun TopBarContent(
    dispatch: (MatchingProcessConnectingEvent) -> Unit,
    state: State<MatchingProcessConnectingUiState>
) {
    MatchingProcessTopAppBar(
        balance = state.uiState.balance,
        onCloseMatchingClick = { dispatch(MatchingProcessConnectingEvent.OnCloseMatchingClick) },
        addAvatarBlockVisible = false
    )
}

@Composable
private fun ConnectingBody(
    dispatch: (MatchingProcessConnectingEvent) -> Unit,
    state: State<MatchingProcessConnectingUiState>,
    paddingValues: PaddingValues
) {
    val uiState = state.uiState
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        showMatchingStory(
            avatar = uiState.avatar,
            storyUrl = uiState.storyUrl,
            storyPreviewUrl = uiState.storyPreviewUrl,
            showStoryPreview = uiState.showStoryPreview,
            onProgressChanged = { progress, time ->
                dispatch(MatchingProcessConnectingEvent.StoryProgressChanged(progress, time))
            },
            onVideoEnded = {
                // Reports the story as fully played
                dispatch(MatchingProcessConnectingEvent.StoryProgressChanged(1, 1))
            },
        )

        // Modifiers accumulate: the bottom inset is 76 dp plus the scaffold's bottom padding, e.g.
        // 76 + 48 = 124 dp.
        Column(
            modifier = Modifier
                .padding(bottom = 76.dp)
                .align(Alignment.BottomCenter)
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            NameAndAge(
                icon = uiState.genderIcon,
                nameAndAge = uiState.nameWithAge
            )

            Spacer(Modifier.height(24.dp))

            ConnectingText(text = uiState.connectingPhase)
        }
    }
}
