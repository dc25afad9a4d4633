/*
 * Shows a full-width progress bar centred in a row 56 dp tall inside the system bar insets, drawn
 * in the brand colour on a dark track. The progress lambda is passed on unread, so this composable
 * never reads the value itself.
 */
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun LockerTopAppBar(progress: () -> Float, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .systemBarsPadding()
            .fillMaxWidth()
            .height(56.dp),
        contentAlignment = Alignment.Center,
    ) {
        // An empty drawStopIndicator draws nothing at the track's end.
        LinearProgressIndicator(
            progress = progress,
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.colors.brand.primary,
            trackColor = Color(0xFF2E2E2E),
            drawStopIndicator = {},
        )
    }
}
