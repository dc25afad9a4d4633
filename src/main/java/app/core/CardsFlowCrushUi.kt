/*
 * Shows a full-screen match screen: it collects the component's state flow with lifecycle
 * awareness and passes that State and one event callback to the top bar and the body. The top bar
 * holds a back button that sends ClickBack and an animated coin balance. The body draws the
 * matched user's avatar across the whole screen, with text and a send-message button on top that
 * sends ClickSendMessage. Helpers take the State object and read its value where it is shown, not
 * in the parent.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun CardsFlowCrushUI(component: CardsFlowCrushComponent, modifier: Modifier = Modifier) {
    val state = component.state.collectAsStateWithLifecycle()
    // Remembered per component, so recompositions reuse one callback instance until the component
    // changes.
    val function = remember(component) { component::obtainEvent }
    Scaffold(
        modifier = modifier,
        topBar = { crushScaffold(function, state) },
        content = { paddingValues -> crushContent(state, function, paddingValues) },
    )
}

/**
 * Every read of the UI state goes through this, so the read happens inside whichever composable or
 * lambda calls it.
 */
private fun currentState(state: State<CardsFlowCrushUiState>): CardsFlowCrushUiState = state.value

@Composable
private fun crushScaffold(
    function: (CardsFlowCrushEvent) -> Unit,
    state: State<CardsFlowCrushUiState>
) {
    // The empty title slot leaves the actions slot, the coin balance, as the only content besides
    // the navigation icon.
    LolaTopAppBar(
        title = {},
        navigationIcon = { navigationIcon(function) },
        actions = { topBarTitle(state) }
    )
}

@Composable
private fun navigationIcon(function: (CardsFlowCrushEvent) -> Unit) {
    IconButton(
        onClick = { onBackClick(function) },
        content = { Icon(imageVector = IconScope.arrowBack, contentDescription = null) })
}

private fun onBackClick(function: (CardsFlowCrushEvent) -> Unit) {
    function(CardsFlowCrushEvent.ClickBack)
}

@Composable
private fun RowScope.topBarTitle(state: State<CardsFlowCrushUiState>) {
    // Only the end padding is non-zero, which keeps the balance 4dp off the bar's trailing edge.
    AnimatedCoinsBalance(
        modifier = Modifier.padding(
            start = 0.dp,
            top = 0.dp,
            end = 4.dp,
            bottom = 0.dp
        ), number = (currentState(state).balance.value)
    )
}

@Composable
private fun crushContent(
    state: State<CardsFlowCrushUiState>,
    function: (CardsFlowCrushEvent) -> Unit,
    paddingValues: PaddingValues
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {

        // Drawn first in the Box, so the Column declared after it is laid over the image; the
        // model lambda reads the URL from state when it is invoked.
        Avatar(
            modifier = Modifier.fillMaxSize(),
            imageModel = { (getAvatarModel(state)) },
            cdnResizeOptions = ImageSizePreset.LargeSize,
            shape = RoundedCornerShape(0.dp)
        )
        // The scaffold's paddingValues are applied before the fixed 16/16/32dp margins, so the
        // insets and the margins add up instead of replacing each other.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(paddingValues)
                .padding(start = 16.dp, end = 16.dp, bottom = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = (ofResource(StringResourcesGToM.buildItsACrush()).compose()),
                color = AppTheme.colors.font.default,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.subtitle1.emphasized
            )
            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = (ofResource(StringResourcesGToM.buildMatchConnectsUsers()).compose()),
                color = AppTheme.colors.font.default,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body1.regular
            )
            Spacer(modifier = Modifier.height(24.dp))

            // Enabled is fixed to true, so taps always reach onNextClick whatever the state holds.
            LolaButton(
                uiState = ButtonUiState.Text(
                    title = (ofResource(IconMapper.createSendMessageString())),
                    style = ButtonUiState.Style.Primary,
                    layout = ButtonUiState.Layout.XLarge,
                    leftIcon = IconUiState(
                        token = IconUiState.IconToken.VectorToken(IconSet.chatIcon),
                        size = IconUiState.IconSize.ExtraLargeSize,
                        tint = AppTheme.colors.icon.invert
                    )
                ),
                onClick = fun() {
                    onNextClick(function)
                },
                enabled = true
            )
        }
    }
}

/**
 * Unwraps the matched user's avatar display URL from its value wrappers for the Avatar's image
 * model.
 */
private fun getAvatarModel(state: State<CardsFlowCrushUiState>) = (currentState(state).matchedUserAvatar.displayUrl.value)

private fun onNextClick(function: (CardsFlowCrushEvent) -> Unit) {
    function(CardsFlowCrushEvent.ClickSendMessage)
}
