package app.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Every user action here is forwarded through obtainEvent; this composable holds no state of its
 * own.
 */
@Composable
internal fun MyFansTopAppBar(
    uiState: MyFansTopAppBarUiState,
    obtainEvent: (FanProfileEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Inside a tab the balance sits in the navigation slot; otherwise it moves into the centered
    // title row.
    if (uiState.isInTab) {
        AppTopAppBar(
            title = topAppBarTitle(screenTitle(Screens.MyFans)),
            modifier = modifier,
            navigationContent = { MyFansTopAppBarStart(uiState, obtainEvent) }
        )
    } else {
        // The gallery action is reported to the caller as FanProfileEvent.Menu.
        AppCenterAlignedTopAppBar(
            title = topAppBarTitle(screenTitle(Screens.MyFans)),
            modifier = modifier,
            onNavigateToGallery = { onMenuClicked(obtainEvent) },
            centerAlignedTitleContent = { CenterAlignedTitleContent(uiState, obtainEvent) }
        )
    }
}

@Composable
private fun RowScope.MyFansTopAppBarStart(
    uiState: MyFansTopAppBarUiState,
    obtainEvent: (FanProfileEvent) -> Unit
) {
    AnimatedCoinsBalance(
        modifier = Modifier.padding(end = 4.dp),
        balance = uiState.balance,
        onAddCoins = { onBackClicked(obtainEvent) }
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
    AnimatedCoinsBalance(
        modifier = Modifier.padding(end = 4.dp),
        balance = uiState.balance,
        onAddCoins = { onCenterBackClicked(obtainEvent) }
    )
}

private fun onCenterBackClicked(obtainEvent: (FanProfileEvent) -> Unit) {
    obtainEvent(FanProfileEvent.Back)
}
