/*
 * Shows the empty call-history screen as an EmptyStateWidget with a fixed icon, title and text,
 * and picks the button label, scrolling and emitted event from the account role read from
 * LocalAccountRole. Guests get a support-labelled button that sends EmptyEvent.GuestActionClick.
 * Other roles get a scrollable widget whose button sends EmptyEvent.EmptyStateActionClick. The
 * caller handles both through obtainEvent.
 */
package app.core

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun CallHistoryEmptyState(
    obtainEvent: (EmptyEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val isGuest = AccountRole.isGuest(LocalAccountRole.current)
    if (isGuest) {
        EmptyStateWidget(
            modifier = modifier.fillMaxSize(),
            uiState = EmptyStateWidgetUiState(
                icon = IconSet.historyClean,
                title = Res.string.callHistoryEmptyTitle.toUiText(),
                text = Res.string.goToConnecting.toUiText(),
                buttonText = Res.string.contactSupport.toUiText()
            ),
            onClick = { obtainEvent(EmptyEvent.GuestActionClick) }
        )
    } else {
        // Only this branch adds verticalScroll, so only the non-guest layout scrolls when its
        // content is taller than the available space.
        EmptyStateWidget(
            modifier = modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            uiState = EmptyStateWidgetUiState(
                icon = IconSet.historyClean,
                title = Res.string.callHistoryEmptyTitle.toUiText(),
                text = Res.string.goToConnecting.toUiText(),
                buttonText = if (AccountRole.hasPermission(LocalAccountRole.current, Permission.BaseTabIsMatching)) {
                    // The BaseTabIsMatching permission picks the matching label; a non-guest role
                    // without it falls back to the default label.
                    Res.string.matchingAction.toUiText()
                } else {
                    Res.string.defaultAction.toUiText()
                }
            ),
            onClick = { obtainEvent(EmptyEvent.EmptyStateActionClick) }
        )
    }
}
