/*
 * Draws a small pill-shaped badge that reads BETA, with one line of theme-styled text centred on a
 * purple fill.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun CallBetaBadge(
    modifier: Modifier = Modifier
) {
    // Clip comes before background so the fill stays inside the circle shape, and padding comes
    // after background so the fill also covers the text margin.
    Box(
        modifier =modifier
            .clip(CircleShape)
            .background(Color(0xFF5D47FF))
            .padding(horizontal = 6.dp, vertical = 2.dp),
        contentAlignment = Alignment.Center
    ) {
        // One line with clipped overflow keeps the label from wrapping, so the badge does not grow
        // taller.
        Text(
            text = "BETA",
            style = AppTheme.typography.body1.regular,
            color = AppTheme.colors.font.default,
            overflow = TextOverflow.Clip,
            maxLines = 1
        )
    }
}
