/*
 * A composable that shows a private call's state in a centred column. The state's text appears
 * only when the current account role has the ViewCallPrice permission. Below it, a fixed-height
 * slot shows the timer or, while there is no timer and loading is in progress, a spinner.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun PrivateCallTimer(
    modifier: Modifier = Modifier,
    uiState: PrivateCallTimerUiState,
) {
    Column(
        modifier = modifier.fillMaxWidth().padding(top = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The role comes from a composition local, so the text appears or disappears as the
        // provided role changes.
        val role = LocalAccountRole.current
        if (AccountRole.hasPermission(role, Permission.ViewCallPrice)) {
            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = uiState.text.compose(),
                color = Color.White,
                style = AppTheme.typography.body1.regular.copy(textAlign = TextAlign.Center)
            )
        }
        Spacer(Modifier.height(16.dp))
        // The fixed 28dp height matches the spinner size, so switching between spinner, timer and
        // empty leaves the layout below unchanged.
        Box(Modifier.height(height = 28.dp).fillMaxWidth(), contentAlignment = Alignment.Center) {
            // With no timer and no loading, the box stays empty but keeps its height.
            if (uiState.timer == null) {
                if (uiState.isLoading) {
                    CircularProgressIndicator(
                        Modifier.size(28.dp),
                        color = AppTheme.colors.brand.primary,
                        strokeWidth = 2.dp
                    )
                }
            } else {
                // The timer's display format is whatever its toString produces.
                Text(
                    text = uiState.timer.toString(),
                    color = Color.White,
                    style = AppTheme.typography.h4,
                )
            }
        }
    }
}
