/*
 * Draws a small label over an avatar: a resource string in the theme's default font colour and
 * body2 style, on a rounded backdrop of dark grey at 40% opacity. The caller's modifier comes
 * first in the chain, so its size and position apply to the whole backdrop.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun AvatarIndicator(
    modifier: Modifier = Modifier,
) {
    // Padding follows the background, so the 4dp by 8dp inset sits inside the tinted area around
    // the text.
    Box(
        modifier = modifier
            .background(
                color = Color(
                    red = 17f / 255f,
                    green = 17f / 255f,
                    blue = 17f / 255f,
                    alpha = 0.4f
                ),
                shape = AppTheme.shapes.medium
            )
            .padding(
                vertical = 4.dp,
                horizontal = 8.dp
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = ofResource(Res.string.avatarIndicatorText).compose(),
            color = AppTheme.colors.font.default,
            style = AppTheme.typography.body2.regular
        )
    }
}
