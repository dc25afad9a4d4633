/*
 * Draws a dismissible prompt to turn on notifications: a rounded box holds a centered column with
 * a badge icon, emphasized text and a primary button, and an icon button is pinned over its
 * top-right corner. Neither composable keeps state; both buttons report through the single
 * obtainEvent callback, each with its own SettingsUiEvent, so the caller decides when the banner
 * is shown or removed. NotificationsIcon builds the circular badge at the top of the column.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

@Composable
public fun EnableNotificationsBanner(modifier: Modifier = Modifier, obtainEvent: (SettingsUiEvent) -> Unit) {
    Box(
        modifier = modifier.fillMaxWidth().background(AppTheme.colors.optional.background, AppTheme.shapes.medium),
        contentAlignment = Alignment.TopStart
    ) {
        // With 24dp padding plus the 52dp icon and 16dp spacer, the text starts 92dp from the top,
        // clear of the 48dp close button stacked in the same Box.
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            NotificationsIcon()
            Spacer(modifier = Modifier.height(16.dp))
            val text = compose(ofResource(StringResourcesGToM.stringEntry96.value))
            val style = AppTheme.typography.body1.emphasized
            Text(text = text, color = AppTheme.colors.font.default, style = style)
            Spacer(modifier = Modifier.height(24.dp))
            val buttonState = ButtonUiState.Text(
                ofResource(StringResources.enableNotificationsSlot.value),
                ButtonUiState.Style.Primary,
                ButtonUiState.Layout.XLarge
            )
            // Tapping sends ClickEnableNotifications, while the close button below sends
            // ClickCloseEnableNotificationsBanner.
            LolaButton(
                uiState = buttonState,
                onClick = { obtainEvent(SettingsUiEvent.ClickEnableNotifications) }
            )
        }
        // Close button in the top-right corner of the banner
        IconButton(
            onClick = { obtainEvent(SettingsUiEvent.ClickCloseEnableNotificationsBanner) },
            modifier = Modifier.size(48.dp).align(Alignment.TopEnd)
        ) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
    }
}

@Composable
public fun NotificationsIcon(modifier: Modifier = Modifier) {
    val borderColor = AppTheme.colors.brand.primary
    val fillColor = AppTheme.colors.brand.primary12
    // Modifier order matters here. The border and the gradient cover the full 52dp square. The
    // gradient's default radius is half the smaller side, 26dp, so it stays solid out to 80%,
    // about 20.8dp, then fades to transparent. The padding then shrinks the later fill to a circle
    // of about 52 − 2 × 6.67 ≈ 38.7dp.
    Box(
        modifier = modifier
            .size(52.dp)
            .border(1.dp, borderColor, CircleShape)
            // Soft glow fading out towards the edge of the circle
            .background(brush = Brush.radialGradient(0.8f to borderColor, 1.0f to Color.Transparent))
            .padding(6.67.dp)
            .background(fillColor, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // The vector is centered inside that inner filled circle by the Box's contentAlignment.
        val vector: ImageVector = IconSet.Notif
        val tint = AppTheme.colors.icon.default
        LolaIcon(
            uiState = IconUiState(
                IconUiState.IconToken.VectorToken(vector),
                IconUiState.IconSize.LargeSize,
                tint = tint
            )
        )
    }
}
