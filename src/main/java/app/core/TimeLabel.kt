/*
 * Draws one chat date separator: a full-width box with 8 dp of vertical padding, holding the
 * separator's label in the muted body2 style, centred and resolved through localizedString.
 */
package app.core

import ai.lola.app.feature.chats.chat_room.ui.model.ChatItem
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The chat list's date separator: the day's label centred between the messages. */
@Composable
fun TimeLabel(
    date: ChatItem.DateSeparator,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first and fillMaxWidth and padding are added after it, so the
    // label always centres across the row's full width.
    Box(modifier = modifier.fillMaxWidth().padding(vertical = 8.dp), contentAlignment = Alignment.Center) {
        Text(
            text = localizedString(date.label),
            color = AppTheme.colors.font.muted,
            style = AppTheme.typography.body2.regular,
        )
    }
}
