/*
 * Draws a given Painter with Compose's Image, where the receiving ImageOptions supplies the
 * description, alignment, content scale, alpha and color filter, and callers pass only the
 * modifier and painter.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

@Composable
fun ImageOptions.LandscapistImage(
    modifier: Modifier,
    painter: Painter,
) = Image(
    painter = painter,
    contentDescription = contentDescription,
    modifier = modifier,
    alignment = alignment,
    contentScale = contentScale,
    alpha = alpha,
    colorFilter = colorFilter,
)
