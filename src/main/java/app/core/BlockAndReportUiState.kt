/*
 * Holds the state of a reason-picking screen: the offered reasons, the chosen one, an optional
 * title, and a continue button that starts disabled.
 */
package app.core

import org.jetbrains.compose.resources.StringResource

data class BlockAndReportUiState(
    val reasons: List<ReasonItem> = emptyList(),
    val selectedReason: ReasonItem? = null,
    val actionButtonState: ButtonUiState.Text = ButtonUiState.Text(
        title = Res.string.continue_.ofResource(),
        style = ButtonUiState.Style.Primary,
        layout = ButtonUiState.Layout.XLarge,
        enabled = false
    ),
    val title: StringResource?
)
