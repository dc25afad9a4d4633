/*
 * Draws a circular report button that sends a single report event to its caller when tapped. The
 * caller supplies the enabled state through CallButtonUiState and receives the click through
 * obtainEvent, so the button holds no state of its own.
 */
package app.core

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
fun CallReportCallButton(
    uiState: CallButtonUiState,
    obtainEvent: (ViewEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The click handler comes before padding, so the tappable area is the full 56dp box (8dp on
    // each side around 40dp), while the circle clip only covers the inner 40dp.
    Box(
        modifier = modifier
            .clickableSingle(
                enabled = uiState.enabled,
                onClick = {
                    obtainEvent(ViewEvent.ReportClicked)
                })
            .padding(8.dp)
            .size(40.dp)
            .clip(CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            AppIcons.Report,
            contentDescription = null,
            tint = AppTheme.colors.icon.default
        )
    }
}
