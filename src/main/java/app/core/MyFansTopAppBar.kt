/*
 * Builds the fans screen's top bar from MyFansTopAppBarUiState and reports taps to the caller as
 * FanProfileEvent values through obtainEvent. isInTab selects the plain or centre-aligned Lola
 * bar. Both bars take their title from ColorResources.myFansLazy and show uiState.balance as an
 * AnimatedCoinsBalance in the actions slot.
 */
package app.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun MyFansTopAppBar(
    uiState: MyFansTopAppBarUiState,
    obtainEvent: (FanProfileEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Inside a tab the balance sits in the bar's actions; otherwise the bar is centred with a
    // back button and the balance in its actions.
    if (uiState.isInTab) {
        LolaTopAppBar(
            title = ofResource(ColorResources.myFansLazy.value),
            modifier = modifier,
            actions = { MyFansTopAppBarStart(uiState, obtainEvent) }
        )
    } else {
        // The navigation click here sends Menu; Back comes only from tapping the balance, in
        // either layout.
        LolaCenterAlignedTopAppBar(
            title = ofResource(ColorResources.myFansLazy.value),
            modifier = modifier,
            onNavigationClick = { onMenuClicked(obtainEvent) },
            actions = { CenterAlignedTitleContent(uiState, obtainEvent) }
        )
    }
}

@Composable
private fun RowScope.MyFansTopAppBarStart(
    uiState: MyFansTopAppBarUiState,
    obtainEvent: (FanProfileEvent) -> Unit
) {
    // A tap on the balance ends in FanProfileEvent.Back through onBackClicked.
    AnimatedCoinsBalance(
        modifier = Modifier.padding(end = 4.dp),
        number = uiState.balance,
        onClick = { onBackClicked(obtainEvent) }
    )
}

private fun onBackClicked(obtainEvent: (FanProfileEvent) -> Unit) {
    obtainEvent(FanProfileEvent.Back)
}

private fun onMenuClicked(obtainEvent: (FanProfileEvent) -> Unit) {
    obtainEvent(FanProfileEvent.Menu)
}

@Composable
private fun RowScope.CenterAlignedTitleContent(
    uiState: MyFansTopAppBarUiState,
    obtainEvent: (FanProfileEvent) -> Unit
) {
    // Same balance display as the tab layout; its own handler also emits Back.
    AnimatedCoinsBalance(
        modifier = Modifier.padding(end = 4.dp),
        number = uiState.balance,
        onClick = { onCenterBackClicked(obtainEvent) }
    )
}

private fun onCenterBackClicked(obtainEvent: (FanProfileEvent) -> Unit) {
    obtainEvent(FanProfileEvent.Back)
}
