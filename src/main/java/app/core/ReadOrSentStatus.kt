/*
 * Renders the status marker next to a chat message. ReadOrSentStatus picks the marker by message
 * direction and then by status. Three icon composables share the same 16dp size and muted inverted
 * tint, differing only in the vector, and a fixed 8dp spacer stands in where no icon is shown.
 */
package app.core

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ai.lola.app.feature.chats.chat_room.ui.model.ChatItem

/**
 * Only this icon defaults its modifier, so it can be called with no arguments while the other two
 * require one.
 */
@Composable
fun ReadIcon(
    modifier: Modifier = Modifier,
) {
    val icon = IconSet.ReadIcon
    Icon(
        imageVector = icon,
        contentDescription = null,
        modifier = modifier
            .size(16.dp),
        tint = AppTheme.colors.font.invertMuted,
    )
}

@Composable
fun SendingIcon(
    modifier: Modifier,
) {
    val icon = IconSet.IconGroup.clockIcon
    Icon(
        imageVector = icon,
        contentDescription = null,
        modifier = modifier
            .size(16.dp),
        tint = AppTheme.colors.font.invertMuted,
    )

}

@Composable
fun UnreadIcon(
    modifier: Modifier,
) {
    val icon = IconSet.Check
    Icon(
        imageVector = icon,
        contentDescription = null,
        modifier = modifier
            .size(16.dp),
        tint = AppTheme.colors.font.invertMuted,
    )
}

/**
 * The caller's modifier is chained before the 8dp width, so any width set there is overridden.
 */
@Composable
fun MessageSpacer(
    modifier: Modifier = Modifier,
) {
    Spacer(
        modifier = modifier.width(8.dp)
    )
}

@Composable
fun ReadOrSentStatus(
    type: ChatItem.MessageDirection,
    status: ChatItem.ChatMessageStatus,
    modifier: Modifier = Modifier,
    withSpacer: Boolean = true,
) {
    // This is a statement when, so a direction other than the two listed draws nothing at all.
    when (type) {
        is ChatItem.MessageDirection.VideoMediaType -> {
            // Sending shows a clock and Read shows the read icon. Every other status, whatever it
            // is, falls back to the single check.
            when (status) {
                is ChatItem.ChatMessageStatus.Sending -> {
                    SendingIcon(modifier)
                }

                is ChatItem.ChatMessageStatus.Read -> {
                    ReadIcon(modifier)
                }

                else -> {
                    UnreadIcon(modifier)
                }
            }
        }

        is ChatItem.MessageDirection.PhotoMediaType -> {
            // No status icon is drawn here. The spacer only keeps 8dp of room, and it is built
            // with a default Modifier, so the caller's modifier is not applied in this branch.
            if (withSpacer)
                MessageSpacer()
        }

    }
}
