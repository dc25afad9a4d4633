/*
 * Shows a matching screen where the user can accept or skip a story, with the screen's state
 * collected from an AcceptNextComponent. The collected State holder is passed down to the top bar
 * and the body, and each of them reads its current value while composing. Every user action
 * becomes an AcceptNextEvent sent through the component's onEvent: back sends Close, the two
 * buttons send Accept and Next, and story playback sends Timeout.
 */
package app.core

import ai.lola.app.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun MatchingProcessAcceptNextUI(
    component: AcceptNextComponent,
    modifier: Modifier = Modifier,
) {
    // Collection follows the lifecycle, so state updates stop while the screen is below STARTED
    // and resume when it returns.
    val state = component.state.collectAsStateWithLifecycle()
    // This single method reference is the only event sink, and every handler below reports through
    // it.
    val onEvent = component::onEvent
    Scaffold(
        modifier = modifier,
        topBar = { ContentTopBar(onEvent, state) },
        content = { BodyContent(onEvent, state, it) },
    )
}

/**
 * Reading value inside a composable subscribes that scope, so it recomposes whenever a new state
 * is emitted.
 */
private fun State<MatchingProcessAcceptNextUiState>.toUiState() = this.value

@Composable
private fun ContentTopBar(
    onAction: (AcceptNextEvent) -> Unit,
    state: State<MatchingProcessAcceptNextUiState>,
) {
    // The coin count comes from the state's balance, and back presses are turned into Close.
    MatchingProcessTopAppBar(
        coins = state.toUiState().balance,
        onBack = { onBackClicked(onAction) },
    )
}

private fun onBackClicked(onAction: (AcceptNextEvent) -> Unit) {
    onAction(AcceptNextEvent.Close)
}

@Composable
private fun BodyContent(
    onAction: (AcceptNextEvent) -> Unit,
    state: State<MatchingProcessAcceptNextUiState>,
    paddingValues: PaddingValues,
) {
    // The whole body reads this one snapshot, so any state change recomposes the story, the
    // details and the buttons together.
    val uiState = state.toUiState()

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The nullable URL wrappers are unwrapped with ?.value, so a missing story or preview
        // passes null; both playback callbacks are mapped to Timeout events.
        showMatchingStory(
            avatar = uiState.avatar,
            videoUrl = uiState.storyUrl?.value,
            imageUrl = uiState.storyPreviewUrl?.value,
            isActive = uiState.showStoryPreview,
            onStoryProgressUpdate = { start, end -> onRangeChanged(onAction, start, end) },
            onStoryFirstFrameRendered = { onDefaultRangeClicked(onAction) })

        // Details column, kept 150.dp above the bottom edge
        Column(
            modifier = Modifier
                .padding(bottom = 150.dp)
                .align(Alignment.BottomCenter)
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            MatchingProcessConnectingText(
                vector = uiState.genderIcon,
                nameWithAge = uiState.nameWithAge,
            )

            // The interest row is left out entirely when the list is empty, so no empty row takes
            // space above the spacer.
            if (uiState.interests.isNotEmpty()) {
                InterestFlowRow(
                    interests = uiState.interests,
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            }

            Spacer(modifier = Modifier.height(24.dp))
        }

        // The action column is pinned to the bottom and padded past the system navigation bar,
        // independently of the details column above it.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Both buttons share one layout value so they render at the same size.
            val layout = ButtonUiState.Layout.XLarge
            // If fakeAcceptPrice is non-null, the title is primary_button_with_price formatted
            // with that price; if it is null, the plain primary_button text is shown instead.
            LolaButton(
                uiState = ButtonUiState.Text(
                    title = if (uiState.fakeAcceptPrice != null)
                        stringResource(
                            R.string.primary_button_with_price,
                            uiState.fakeAcceptPrice
                        ).ofText()
                    else
                        stringResource(R.string.primary_button).ofText(),
                    style = ButtonUiState.Style.Primary,
                    layout = layout,
                ),
                onClick = { onPrimaryClicked(onAction) },
                enabled = true,
            )
            // A text-styled secondary button that skips to the next match.
            LolaButton(
                uiState = ButtonUiState.Text(
                    title = stringResource(R.string.secondary_button).ofText(),
                    style = ButtonUiState.Style.Text,
                    layout = layout,
                ),
                onClick = { onSecondaryClicked(onAction) },
                enabled = true,
            )

            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Only start is sent, as the Timeout payload; end is accepted to match the progress callback's
 * shape.
 */
private fun onRangeChanged(
    onAction: (AcceptNextEvent) -> Unit,
    start: Long,
    end: Long
) {
    // The played time of the story is passed on; the total is not needed.
    onAction(AcceptNextEvent.Timeout(start))
}

// Reports the story as playing once its first frame is shown
private fun onDefaultRangeClicked(onAction: (AcceptNextEvent) -> Unit) =
    onAction(AcceptNextEvent.Timeout(1))

/**
 * The primary button accepts the current match.
 */
private fun onPrimaryClicked(onAction: (AcceptNextEvent) -> Unit) =
    onAction(AcceptNextEvent.Accept)

/**
 * The secondary button asks for the next match.
 */
private fun onSecondaryClicked(onAction: (AcceptNextEvent) -> Unit) =
    onAction(AcceptNextEvent.Next)
