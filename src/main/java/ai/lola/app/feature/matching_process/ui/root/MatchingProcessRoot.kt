/*
 * Shows the matching flow's screens as a Decompose child stack, plus an incoming-call banner. The
 * component's state is collected, so the composable recomposes on each change. Banner events pass
 * through routeUiEvent into component.dispatch as community-rules responses.
 */
package ai.lola.app.feature.matching_process.ui.root

import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.ExperimentalDecomposeApi
import com.arkivanov.decompose.extensions.compose.experimental.stack.ChildStack
import com.arkivanov.decompose.extensions.compose.experimental.stack.animation.fade
import com.arkivanov.decompose.extensions.compose.experimental.stack.animation.stackAnimation
import app.core.IncomingCallBannerUI
import app.core.MatchingUiEvent

@OptIn(ExperimentalDecomposeApi::class)
@Composable
fun MatchingProcessRootUI(component: MatchingProcessRootComponent, modifier: Modifier = Modifier) {
    val state by component.state.collectAsState()
    // Keyed on component, so the same dispatch reference survives recomposition; this keeps
    // onUiEvent, which is keyed on it, from being rebuilt each time.
    val eventHandler: (MatchingProcessRootEvent) -> Unit = remember(component) { component::dispatch }
    val onUiEvent: (MatchingUiEvent) -> Unit = remember(eventHandler) { { eventHandler.routeUiEvent(it) } }
    val uiState = state

    // Fade length per transition: Search to Search takes 550 ms, and any other pair of children
    // takes 300 ms.
    ChildStack(
        stack = component.childStack,
        modifier = modifier,
        animation = stackAnimation { child, otherChild, _, _ ->
            // Slower cross-fade when both screens are matching screens
            fade(
                tween(
                    durationMillis = if (
                        child.instance is MatchingProcessRootComponent.ChildInstance.Search &&
                        otherChild.instance is MatchingProcessRootComponent.ChildInstance.Search
                    ) 550 else 300
                )
            )
        },
        content = childStackContent
    )

    // The banner is left out while its state has isConvertToPrivate set. Otherwise it gets
    // onUiEvent, so its events reach component.dispatch.
    if (!uiState.banner.isConvertToPrivate)
        IncomingCallBannerUI(uiState.banner, onUiEvent)
}

/**
 * Maps each banner event to a community rules response; a click on the banner counts as acceptance.
 */
private fun ((MatchingProcessRootEvent) -> Unit).routeUiEvent(ev: MatchingUiEvent) {
    when (ev) {
        MatchingUiEvent.Click -> {
            this(MatchingProcessRootEvent.CommunityRulesResponse.Accept)
        }
        MatchingUiEvent.Decline -> {
            this(MatchingProcessRootEvent.CommunityRulesResponse.Decline)
        }
        MatchingUiEvent.Dismiss -> {
            this(MatchingProcessRootEvent.CommunityRulesResponse.Dismiss)
        }
    }
}
