/*
 * Draws a call type badge: the state's title in emphasized body2 text, placed at the top start of
 * a box with a medium-shaped background. The background and text colors both come from the state.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun CallTypeBadge(
    uiState: CallTypeBadge,
    obtainEvent: (UserListEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background is applied before the padding, so the colored shape also covers the 12dp
    // horizontal and 8dp vertical space around the text.
    Box(
        modifier = modifier
            .background(
                color = uiState.color(),
                shape = AppTheme.shapes.medium
            )
            .padding(horizontal = 12.dp, vertical = 8.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = uiState.title.compose(),
            color = uiState.textColor(),
            style = AppTheme.typography.body2.emphasized,
        )
    }
}
