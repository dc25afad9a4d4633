package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun CallTimer(
    uiState: CallTimerState,
    obtainEvent: (CallTimerState) -> Unit,
    modifier: Modifier = Modifier,
) {
    val theme = AppTheme
    // The label is shown as given, centred on a neutral background with the theme's circle shape.
    // Only vertical padding is added, so horizontal spacing comes from the caller's modifier.
    Box(
        modifier = modifier.background(
            color = theme.colors.optional.cardLight,
            shape = theme.shapes.circle,
        ).padding(vertical = 4.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = uiState.label,
            style = theme.typography.body2.regular,
            color = theme.colors.font.default,
        )
    }
}
