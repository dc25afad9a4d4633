/*
 * Draws the round end-call control: a 40dp circle filled with the warning brand color and holding
 * the end-call icon, set inside 8dp of padding. The clip and click handler are applied before the
 * padding, so the touch target is the full 56dp circle (40 plus 8 on each side).
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

@Composable
fun CallEndCallButton(
    modifier: Modifier = Modifier,
    uiState: CallEndCallButtonUiState,
    obtainEvent: (VideoEvent) -> Unit,
) {
    Box(
        modifier = modifier
            .clip(CircleShape)
            .clickableSingle(enabled = uiState.enabled) { obtainEvent(VideoEvent.Serializer) }
            .padding(8.dp)
            .size(40.dp)
            .background(
                color = AppTheme.colors.brand.warning,
                shape = CircleShape
            )
            .clip(CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = IconSet.callEnd,
            contentDescription = null,
            tint = AppTheme.colors.icon.default
        )
    }
}
