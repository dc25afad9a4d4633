/*
 * Renders a small fixed "3D" badge. It is a Box clipped to the theme's small shape and filled with
 * a fixed color, with 10sp medium-weight text centered in the theme's default font color.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ThreeDLabel(modifier: Modifier = Modifier) {
    // The clip comes before the background so the fill follows the clipped shape. The caller's
    // modifier is applied first, so any padding it adds sits outside the clip.
    Box(
        modifier = modifier
            .clip(AppTheme.shapes.small)
            .background(Color(0xFF5D47FF)),
        contentAlignment = Alignment.Center,
    ) {
        // Padding is on the Text, so the badge wraps the text plus 4dp on each side and 1dp at top
        // and bottom, unless the caller's modifier fixes a size.
        Text(
            text = "3D",
            style = TextStyle(
                fontSize = 10.sp,
                fontWeight = FontWeight.Medium,
                color = AppTheme.colors.font.default,
                lineHeight = 12.sp,
            ),
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 1.dp),
        )
    }
}
