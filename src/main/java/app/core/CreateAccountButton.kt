package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The "Create account" button a guest sees in a screen's top bar.
 */
@Composable
fun CreateAccountButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    LolaButton(
        uiState = ButtonUiState.Text(
            title = Res.string.create_account.toUiText(),
            style = ButtonUiState.Style.Primary,
            layout = ButtonUiState.Layout.Small,
        ),
        onClick = onClick,
        modifier = modifier,
        enabled = true,
    )
}
