/*
 * Shows the captured debug logs in a sheet with a title, a button that copies all logs and then
 * dismisses, and a scrollable text of the logs. The text recomposes whenever DebugLogs.logs emits,
 * so lines added while the sheet is open appear without reopening it.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class DebugLogsBottomSheetComponent(
    private val onDismiss: () -> Unit,
) : ComposableContent {

    @Composable
    override fun Content(modifier: Modifier) {
        // Read as Compose state, so each new emission recomposes this content.
        val logs by DebugLogs.logs.collectAsState()
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "Debug Logs",
                modifier = Modifier.padding(bottom = 12.dp),
                style = AppTheme.typography.subtitle1.emphasized,
                color = AppTheme.colors.font.default,
            )
            // One tap copies every log and then calls onDismiss.
            LolaButton(
                uiState = ButtonUiState.Text(
                    title = ofText("Copy All"),
                    style = ButtonUiState.Style.Primary,
                    layout = ButtonUiState.Layout.Large,
                ),
                onClick = {
                    DebugLogs.copyAll()
                    onDismiss()
                },
                modifier = Modifier.fillMaxWidth(),
            )
            // Only this box scrolls, so the title and the button stay in place however long the
            // logs grow.
            Box(
                modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
                contentAlignment = Alignment.TopStart,
            ) {
                // A blank log string shows a placeholder instead of empty space.
                Text(
                    text = logs.ifBlank { "<no logs captured>" },
                    modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
                    style = AppTheme.typography.body1.regular,
                    color = AppTheme.colors.font.secondary,
                )
            }
        }
    }
}
