/*
 * Draws a warning panel with a message line followed by icon-and-text rows, and ViolationItem
 * builds each row from one icon and one resolved string. The column is padded, given a circular
 * warning-coloured background, then padded again. This puts the outer 8dp outside the colour and
 * the inner 16dp inside it.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource

@Composable
fun CallViolation(modifier: Modifier = Modifier) {
    Column(
        modifier =
        modifier
            .padding(8.dp)
            .background(
                color =
                AppTheme.colors.brand.warning12,
                shape = CircleShape
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(Res.string.createTakeShortBreakMessage)
        )
        // All three rows use the same icon and the same text resource
        val items = listOf(
            AppIcons.portraitCheckboxOptionIcon to Res.string.startVideoCallLimitsPrimary,
            AppIcons.portraitCheckboxOptionIcon to Res.string.startVideoCallLimitsPrimary,
            AppIcons.portraitCheckboxOptionIcon to Res.string.startVideoCallLimitsPrimary
        )
        // Each pair is destructured, and its string resource is resolved inside composition, since
        // stringResource is a composable call.
        items.forEach { (icon, textRes) ->
            ViolationItem(icon, stringResource(textRes))
        }
    }
}

@Composable
fun ViolationItem(vector: ImageVector, text: String) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // With a null contentDescription, accessibility services skip the icon and read only the
        // text beside it.
        Image(
            imageVector = vector,
            contentDescription = null,
            modifier = Modifier.size(36.dp)
        )
        Text(text)
    }
}
