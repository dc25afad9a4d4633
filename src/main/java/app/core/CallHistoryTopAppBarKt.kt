/*
 * Draws the call history screen's top bar with a title from string resources, a back navigation
 * action and role-dependent action buttons.
 */
package app.core

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun CallHistoryTopAppBar(
    obtainEvent: (TopAppBarEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Every click is forwarded as a TopAppBarEvent, and the bar keeps no state of its own.
    LolaCenterAlignedTopAppBar(
        title = ofResource(Res.string.call_history_screen_topbar_title),
        modifier = modifier,
        onNavigationClick = { obtainEvent(TopAppBarEvent.OnBackClick) },
        actions = {
            if (AccountRole.hasPermission(LocalRole.current, AccessPermission.ViewMyFans)) {
                // This button is shown only when the role read from LocalRole has the ViewMyFans
                // permission.
                IconButton(onClick = { obtainEvent(TopAppBarEvent.OnMyFansClick) }) {
                    MyVisitorsIcon()
                }
            }
            if (AccountRole.isGuest(LocalRole.current)) {
                // This check is independent of the permission check above, so a role can show both
                // buttons, one of them or neither. The end padding keeps the indicator off the
                // bar's edge.
                GuestModeIndicatorButton(
                    modifier = Modifier.padding(end = 12.dp),
                    onClick = { obtainEvent(TopAppBarEvent.OnGuestModeClick) }
                )
            }
        }
    )
}
