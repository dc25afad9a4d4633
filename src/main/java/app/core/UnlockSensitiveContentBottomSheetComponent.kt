/*
 * Shows a bottom sheet with a centered title and question, a primary preview button, a text-style
 * dismiss button and a "do not ask again" checkbox row. The checkbox choice lives only in local
 * composition state and reaches the outside world only through onPreview. Tapping either the
 * checkbox or its label flips that same state, so the two cannot get out of step. Dismissing
 * through onDismiss drops the choice entirely, and the component keeps no other state of its own.
 */
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.arkivanov.decompose.ComponentContext

class UnlockSensitiveContentBottomSheetComponent(
    componentContext: ComponentContext,
    private val onPreview: (doNotAskAgain: Boolean) -> Unit,
    private val onDismiss: () -> Unit,
) : ComponentBase(componentContext), ComposableContent {

    @Composable
    override fun Content(modifier: Modifier) {
        // `remember` keeps the value across recompositions, but it starts again at false whenever
        // the sheet re-enters composition, and it is not saved across configuration changes.
        var doNotAskAgain by remember {
            mutableStateOf(false)
        }
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = compose(StringResourcesRToU.sensitiveContentTitle().ofResource()),
                style = AppTheme.typography.subtitle1.emphasized,
                textAlign = TextAlign.Center,
                color = AppTheme.colors.font.default,
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = compose(StringResourcesRToU.sensitiveContentPreviewQuestion().ofResource()),
                style = AppTheme.typography.body1.regular,
                textAlign = TextAlign.Center,
                color = AppTheme.colors.font.secondary,
            )
            Spacer(modifier = Modifier.height(32.dp))
            val previewButton = ButtonUiState.Text(
                title = StringResourcesRToU.sensitiveContentPreview().ofResource(),
                style = ButtonUiState.Style.Primary,
                layout = ButtonUiState.Layout.XLarge,
            )
            // The lambda reads doNotAskAgain when the click happens, so onPreview receives the
            // checkbox state at that moment.
            LolaButton(
                uiState = previewButton,
                onClick = { onPreview(doNotAskAgain) },
                enabled = true,
            )
            Spacer(modifier = Modifier.height(4.dp))
            val dismissButton = ButtonUiState.Text(
                title = Res.string.dismiss_button_label.ofResource(),
                style = ButtonUiState.Style.Text,
                layout = ButtonUiState.Layout.XLarge,
            )
            // onDismiss takes no argument, so the checkbox choice is not passed on here.
            LolaButton(
                uiState = dismissButton,
                onClick = onDismiss,
                enabled = true,
            )
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The checkbox passes its new value, which is stored directly.
                PulsatingCheckbox(
                    checked = doNotAskAgain,
                    onClick = { doNotAskAgain = it },
                )
                // Weight 1f stretches the label over the rest of the row, giving a wide tap
                // target. Its click inverts the same variable the checkbox writes, so the label
                // and the box always show one state.
                Text(
                    modifier = Modifier
                        .weight(weight = 1f)
                        .clickable {
                            doNotAskAgain = !doNotAskAgain
                        },
                    text = compose(StringResourcesRToU.sensitiveContentPreviewAllFromUser().ofResource()),
                    style = AppTheme.typography.subtitle2.regular,
                    color = AppTheme.colors.font.default,
                )
            }
        }
    }
}
