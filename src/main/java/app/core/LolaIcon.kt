/*
 * Draws a design-system icon from an IconUiState, using either a resource painter or an
 * ImageVector inside a box that is sized and padded. Container sizes the box from the state and
 * insets it by size times a padding factor, and the icon fills the space left over. The tint comes
 * from the state first, then from LocalIconTint, then falls back to Color.Unspecified.
 */
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import org.jetbrains.compose.resources.painterResource

/**
 * Defaults to null, so with no provider and no explicit tint the icon gets Color.Unspecified,
 * which Material3 Icon applies as no color filter.
 */
val LocalIconTint = compositionLocalOf<Color?> { null }

@Composable
private fun Container(
    uiState: IconUiState,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    // Padding is applied after size, so it eats into the fixed box rather than enlarging it.
    Box(
        modifier = modifier
            .size(uiState.size.sizeValue)
            .padding(uiState.size.sizeValue * uiState.padding.sizeValue),
        contentAlignment = Alignment.Center,
        content = content
    )
}

@Composable
fun LolaIcon(
    uiState: IconUiState,
    modifier: Modifier = Modifier,
) {
    // Binding the token here lets each branch use its smart-cast value.
    when (val token = uiState.token) {
        is IconUiState.IconToken.DrawableToken -> Container(uiState, modifier) {
            val painter = painterResource(token.value)
            // An explicit tint wins over the one provided by the composition
            val color = uiState.tint ?: LocalIconTint.current
            Icon(
                painter = painter,
                contentDescription = uiState.contentDescription,
                modifier = Modifier.matchParentSize(),
                tint = color ?: Color.Unspecified
            )
        }
        is IconUiState.IconToken.VectorToken -> Container(uiState, modifier) {
            val icon = token.value
            val color = uiState.tint ?: LocalIconTint.current
            Icon(
                imageVector = icon,
                contentDescription = uiState.contentDescription,
                modifier = Modifier.matchParentSize(),
                tint = color ?: Color.Unspecified
            )
        }
    }
}
