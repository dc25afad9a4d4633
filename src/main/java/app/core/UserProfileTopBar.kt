/*
 * Renders the top app bar of a user profile from a UserProfileTopBarUIState and sends every click
 * back as a UserProfileEvent through the obtainEvent callback. UserProfileTopBar chooses between a
 * loading variant, which shows a shimmer placeholder title, and a loaded variant, which shows
 * UserProfileTitle and TopBarActions. The title reads the current account role from
 * LocalAccountRole, so the same state can render differently depending on the viewer's
 * permissions. HeartCountDisplay is internal so it can be reused outside this bar.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource

/**
 * Shows the count as plain decimal text next to a 16 dp point icon, so 1250 renders as "1250" with
 * no grouping or abbreviation. The icon has a null content description, so accessibility services
 * announce only the number.
 */
@Composable
internal fun HeartCountDisplay(
    count: Int,
) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_point),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = count.toString(),
            color = AppTheme.colors.font.default,
            style = AppTheme.typography.body1.regular
        )
    }
}

@Composable
private fun TopBarActions(
    uiState: UserProfileTopBarUIState,
    obtainEvent: (UserProfileEvent) -> Unit,
) {
    // The follow button is drawn only when followState.icon() returns non-null; a null icon hides
    // it completely, while the overflow menu button below is always shown.
    uiState.followState.icon()?.let { icon ->
        LolaButton(
            uiState = ButtonUiState.Icon(
                icon = icon,
                layout = ButtonUiState.Layout.Large,
                style = ButtonUiState.Style.Text
            ),
            onClick = { obtainEvent(UserProfileEvent.OnClickFollow) }
        )
    }
    IconButton(onClick = { obtainEvent(UserProfileEvent.ShowBottomSheetAction) }) {
        Icon(
            painter = painterResource(R.drawable.ic_more_vertical),
            contentDescription = null,
            tint = AppTheme.colors.icon.default
        )
    }
}

@Composable
private fun UserProfileTitle(uiState: UserProfileTopBarUIState) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // Name and age are joined with a comma and a space, so an age of 25 yields the name
        // followed by ", 25".
        Text(
            text = "${uiState.name}, ${uiState.age}",
            color = AppTheme.colors.font.default,
            style = AppTheme.typography.h5
        )
        // Roles allowed to see earnings get the heart count instead of the location.
        if (AccountRole.hasPermission(LocalAccountRole.current, Permission.EarnPoints)) {
            Spacer(modifier = Modifier.height(4.dp))
            HeartCountDisplay(uiState.earnings)
        } else {
            Spacer(modifier = Modifier.height(4.dp))
            // A missing location falls back to a single space, so the text still takes up one line
            // and the title keeps the same height as when a location is present.
            Text(
                text = uiState.location ?: " ",
                color = AppTheme.colors.font.secondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.body1.regular
            )
        }
    }
}

/**
 * The two shimmer boxes are spaced 4 dp apart, matching the Spacer in UserProfileTitle, so the
 * placeholder stands in for the name line and the line beneath it.
 */
@Composable
private fun UserProfileTitlePlaceholder(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Box(
            Modifier
                .size(75.dp, 22.dp)
                .shimmerPlaceholder()
        )
        Box(
            Modifier
                .size(78.dp, 15.dp)
                .shimmerPlaceholder()
        )
    }
}

@Composable
fun UserProfileTopBar(
    uiState: UserProfileTopBarUIState,
    obtainEvent: (UserProfileEvent) -> Unit
) {
    // While loading, the bar shows shimmer placeholders and no actions; back navigation still
    // emits UserProfileEvent.Back.
    if (uiState.loading) {
        LolaCenterAlignedTopAppBarSlot(
            title = { UserProfileTitlePlaceholder() },
            onNavigationClick = { obtainEvent(UserProfileEvent.Back) }
        )
    } else {
        LolaCenterAlignedTopAppBarSlot(
            title = { UserProfileTitle(uiState) },
            onNavigationClick = { obtainEvent(UserProfileEvent.Back) },
            actions = {
                TopBarActions(uiState, obtainEvent)
            }
        )
    }
}
