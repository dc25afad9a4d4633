package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun MatchingProcessAcceptNextUI(
    component: StatefulComponent5,
    modifier: Modifier = Modifier,
) {
    // Collection pauses while the lifecycle is below STARTED, so a hidden screen stops receiving
    // state updates.
    val state = component.state.collectAsStateWithLifecycle()
    val onEvent = component::obtainEvent
    Scaffold(
        modifier = modifier,
        topBar = { ContentTopBar(onEvent, state) },
        content = { BodyContent(onEvent, state, it) },
    )
}

/**
 * Children get the State itself and read its value here, so a state change recomposes only the
 * reader rather than the whole Scaffold.
 */
private fun State<MatchingProcessAcceptNextUiState>.toUiState() = this.value

@Composable
private fun ContentTopBar(
    onAction: (MatchingProcessAcceptNextEvent) -> Unit,
    state: State<MatchingProcessAcceptNextUiState>,
) {
    MatchingProcessTopAppBar(
        title = state.toUiState().balance,
        onBackClick = { onBackClicked(onAction) },
    )
}

private fun onBackClicked(onAction: (MatchingProcessAcceptNextEvent) -> Unit) {
    onAction(MatchingProcessAcceptNextEvent.BackClicked)
}

@Composable
private fun BodyContent(
    onAction: (MatchingProcessAcceptNextEvent) -> Unit,
    state: State<MatchingProcessAcceptNextUiState>,
    paddingValues: PaddingValues,
) {
    val uiState = state.toUiState()

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Box draws its children in order, so the story sits beneath both columns that follow.
        showMatchingStory(
            avatar = uiState.avatar,
            storyUrl = uiState.storyUrl,
            previewUrl = uiState.storyPreviewUrl,
            isPreviewMode = uiState.showStoryPreview,
            onRangeChanged = { start, end -> onRangeChanged(onAction, start, end) },
            onClickAction = { onDefaultRangeClicked(onAction) })

        // Details column, kept 150.dp above the bottom edge
        Column(
            modifier = Modifier
                .padding(bottom = 150.dp)
                .align(Alignment.BottomCenter)
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ConnectingText(
                icon = uiState.genderIcon,
                text = uiState.nameWithAge,
            )

            if (uiState.interests.isNotEmpty()) {
                InterestFlowRow(
                    items = uiState.interests,
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            }

            Spacer(modifier = Modifier.height(24.dp))
        }

        // Shares BottomCenter with the details column, which stays clear of these buttons only
        // while they fit within its 150.dp bottom offset.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .bottomButtonsArea()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Both buttons use this one layout so they render at the same size.
            val layout = XLarge
            // The label shows the price only when fakeAcceptPrice is set, and the plain label
            // otherwise.
            LolaButton(
                uiState = Text(
                    title = if (uiState.fakeAcceptPrice != null)
                        R.string.primary_button_with_price.ofResourceArgs(
                            uiState.fakeAcceptPrice
                        )
                    else
                        R.string.primary_button.ofResource(),
                    style = Primary,
                    layout = layout,
                ),
                onClick = { onPrimaryClicked(onAction) },
                enabled = true,
            )
            LolaButton(
                uiState = Text(
                    title = R.string.secondary_button.ofResource(),
                    style = TextStyle2,
                    layout = layout,
                ),
                onClick = { onSecondaryClicked(onAction) },
                enabled = true,
            )

            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

private fun onRangeChanged(
    onAction: (MatchingProcessAcceptNextEvent) -> Unit,
    start: Long,
    end: Long
) {
    // Start and end are passed on unchanged.
    onAction(MatchingProcessAcceptNextEvent.RangeChanged(start, end))
}

// Reports the fixed range (1, 1)
private fun onDefaultRangeClicked(onAction: (MatchingProcessAcceptNextEvent) -> Unit) =
    onAction(MatchingProcessAcceptNextEvent.RangeChanged(1, 1))

private fun onPrimaryClicked(onAction: (MatchingProcessAcceptNextEvent) -> Unit) =
    onAction(MatchingProcessAcceptNextEvent.PrimaryClicked)

private fun onSecondaryClicked(onAction: (MatchingProcessAcceptNextEvent) -> Unit) =
    onAction(MatchingProcessAcceptNextEvent.SecondaryClicked)
