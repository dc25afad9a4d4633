/*
 * Renders one row of a blocked-users list with an avatar, the name with age, and an action button,
 * and reports each tap to the caller as an event.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun BlockedUserListItem(
    modifier: Modifier = Modifier,
    uiState: BlockedUserUIState,
    obtainEvent: (uiEvent: BlockedUsersEvent) -> Unit,
) {
    // The whole row sends ClickOnUser and the button sends ClickOnActionButton; both carry the
    // full row state, so the handler knows which user was tapped.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickableSingle { obtainEvent(BlockedUsersEvent.ClickOnUser(uiState)) }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Avatar(
            Modifier
                .size(56.dp)
                .clip(CircleShape),
            { uiState.avatarUrl },
            ImageSizePreset.ThumbnailSize,
        )

        // Weight 1f gives the name only the width left between the 56dp avatar and the 88dp
        // button, so a long name is cut with an ellipsis on one line and never pushes the button
        // out of the row.
        Text(
            text = "${uiState.name}, ${uiState.age}",
            color = AppTheme.colors.font.default,
            style = AppTheme.typography.subtitle1.emphasized,
            modifier = Modifier.weight(1f),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )

        LolaButton(
            uiState = uiState.lolaButtonUIState,
            onClick = { obtainEvent(BlockedUsersEvent.ClickOnActionButton(uiState)) },
            modifier = Modifier.size(width = 88.dp, height = 44.dp),
            enabled = true,
        )
    }
}
