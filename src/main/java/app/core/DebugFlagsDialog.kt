/*
 * Shows the feature-flag overrides from overridesFlow in an alert dialog, with buttons to reset
 * them, clear the log or close. Resetting runs clearOverrides in a coroutine, and the other
 * actions go to the caller's callbacks.
 */
package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch

/**
 * Debug dialog of the floating debug menu: lists the feature-flag overrides in force and lets the
 * tester reset them or clear the log.
 */
@Composable
fun DebugFlagsDialog(
    featureFlagOverrides: FeatureFlagOverrides,
    onClearLog: () -> Unit,
    onDismiss: () -> Unit,
) {
    val overrides by featureFlagOverrides.overridesFlow.collectAsState()
    // Tied to this composition, so a reset still running is cancelled when the dialog leaves it.
    val scope = rememberCoroutineScope()

    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Feature flags") },
        text = {
            Column {
                // With no overrides only this line shows, since forEach then draws nothing.
                if (overrides.isEmpty()) Text("No overrides")
                overrides.forEach { (name, value) -> Text("$name = $value") }
            }
        },
        confirmButton = {
            Row {
                // Neither reset nor clear log closes the dialog; only Close and a dismiss request
                // call onDismiss.
                TextButton(
                    onClick = { scope.launch { featureFlagOverrides.clearOverrides() } },
                    content = DebugFlagsPanelSingletons.resetOverridesLambda,
                )
                TextButton(onClick = onClearLog) { Text("Clear log") }
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss, content = DebugFlagsPanelSingletons.closeButtonLambda)
        },
    )
}
