/*
 * Provides Compose wrappers for incoming chat bubbles. A padding box leaves 16 dp at the start and
 * 50 dp at the end, so incoming messages never reach the far edge. Two containers pin their
 * content to the top start of a full-width row. The plain container draws a themed card Surface in
 * the given shape, while the gift container only clips to the shape over a transparent background.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

@Composable
fun IncomingChatMessageContainer(
    shape: Shape,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Box(
        modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // The Surface paints the card color and makes the default font color the content color for
        // any text inside.
        Surface(
            shape = shape,
            color = AppTheme.colors.optional.card,
            contentColor = AppTheme.colors.font.default,
            content = content
        )
    }
}

@Composable
fun IncomingChatMessagePaddings(modifier : Modifier = Modifier, content: @Composable BoxScope.() -> Unit)
{
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 50.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        // Content runs in BoxScope, so callers can align their own children, and the default
        // alignment is center start.
        content()
    }
}

@Composable
fun IncomingGiftMessageContainer(
    shape: Shape,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Because clip comes after the transparent background, the shape cuts the content itself,
        // for example images at rounded corners.
        Box(
            modifier = Modifier
                .background(color = Color.Transparent, shape = shape)
                .clip(shape),
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
    }
}
