/*
 * Shows a large primary text button whose label depends on how many items are selected and whether
 * they are video. The caller's enabled and loading flags travel inside ButtonUiState.
 */
package app.core

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun SendButton(
    modifier: Modifier = Modifier,
    count: Int,
    isVideo: Boolean,
    loading: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // A count of 0 uses the plain mesajPesteAPleca string. Any other count fills the argument of
    // montionamini when isVideo is true, or of trimiteopoze otherwise.
    val title = when {
        count == 0 -> ofResource(Res.string.mesajPesteAPleca)
        isVideo -> ofResourceWithArgs(Res.string.montionamini, count)
        else -> ofResourceWithArgs(Res.string.trimiteopoze, count)
    }

    LolaButton(
        uiState = ButtonUiState.Text(
            title = title,
            style = ButtonUiState.Style.Primary,
            layout = ButtonUiState.Layout.Large,
            enabled = enabled,
            loading = loading,
        ),
        onClick = onClick,
        modifier = modifier.padding(8.dp),
        // LolaButton's enabled stretches it to the full width.
        enabled = true,
    )
}
