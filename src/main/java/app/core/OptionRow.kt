/*
 * Draws a full-width, 52dp tall, pill-shaped row whose icon and text label sit centred together
 * with 8dp between them, coloured and styled from AppTheme, and passes taps to onClick through
 * clickableSingle.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

@Composable
fun OptionRow(text: String, icon: ImageVector, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp)
            .background(
                AppTheme.colors.optional.card, CircleShape
            ).clickableSingle(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null content description the icon is treated as decorative, so accessibility
        // services announce the row by its text alone.
        Icon(
            imageVector = icon,
            contentDescription = null,
            tint = AppTheme.colors.icon.default
        )

        // The emphasized body1 style and default font colour keep the label matching the icon's
        // default tint.
        Text(
            text = text,
            color = AppTheme.colors.font.default,
            style = AppTheme.typography.body1.emphasized,
        )
    }
}
