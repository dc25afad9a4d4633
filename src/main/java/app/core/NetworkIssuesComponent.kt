/*
 * A Decompose component that draws a padded column with a message and two full-width buttons, and
 * does nothing itself beyond calling the two callbacks its creator passes in. Close calls only
 * onDismiss, while Retry calls both.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.ComponentContext

/**
 * Login sheet shown when the backend cannot be reached: retry the login or close the sheet.
 */
class NetworkIssuesComponent(
    componentContext: ComponentContext,
    private val onRetry: () -> Unit,
    private val onDismiss: () -> Unit,
) : ComponentBase(componentContext), ComposableContent {

    @Composable
    override fun Content(modifier: Modifier) {
        Column(
            modifier = modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(text = "No connection. Check your network and try again.")
            // Retry calls onDismiss before onRetry, so the sheet's dismiss callback has already
            // run when the retry callback starts.
            Button(
                onClick = {
                    onDismiss()
                    onRetry()
                },
                modifier = Modifier.fillMaxWidth(),
            ) { Text("Retry") }
            TextButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) { Text("Close") }
        }
    }
}
