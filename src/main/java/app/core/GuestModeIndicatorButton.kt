/*
 * Shows a small tinted text button labelled with the guest-mode string resource, and passes clicks
 * and the modifier straight through to the shared button composable.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun GuestModeIndicatorButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    LolaButton(
        uiState = ButtonUiState.Text(
            title = StringResourcesGToM.getGuestMode().ofResource(),
            style = ButtonUiState.Style.TintLight,
            layout = ButtonUiState.Layout.Small
        ),
        onClick = onClick,
        modifier = modifier
    )
}
