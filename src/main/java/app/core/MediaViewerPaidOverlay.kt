/*
 * Draws the two overlays of a paid media page: a translucent dark, rounded price tag and a square
 * lock badge. Both functions keep no state and use fixed sizes and colors. The caller decides the
 * price, whether the coin shows, whether the tag reacts to taps, and whether the media is still
 * locked.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The price tag of a paid media page: the coin icon (when [iconResEnabled]) and the price. With
 * [buttonEnabled] and a non-null [onButtonClick] the tag itself is clickable.
 */
@Composable
internal fun paidMediaOverlay(
    price: Int?,
    iconResEnabled: Boolean,
    buttonEnabled: Boolean,
    onButtonClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    // The click modifier is added only when both conditions hold; otherwise the plain Modifier
    // leaves the tag inert.
    val clickable = if (buttonEnabled && onButtonClick != null) Modifier.clickable(onClick = onButtonClick) else Modifier
    // Clickable comes before padding in the chain, so the touch target covers the padded area and
    // not just the icon and text.
    Row(
        modifier = modifier
            .background(Color(0x661E1E1E), RoundedCornerShape(16.dp))
            .then(clickable)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (iconResEnabled) {
            // Color.Unspecified keeps the coin vector's own colors instead of tinting it one
            // color.
            Icon(imageVector = IconSet.IconGroup.Coin, contentDescription = null, modifier = Modifier.size(24.dp), tint = Color.Unspecified)
        }
        // A null price draws no text, so with the icon also off the tag is only its padded
        // background.
        if (price != null) {
            Text(text = price.toString(), color = Color.White, style = AppTheme.typography.subtitle1.emphasized)
        }
    }
}

/** The lock badge of a paid media page: white while locked, green once unlocked. */
@Composable
internal fun lockIcon(
    isLocked: Boolean,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .size(40.dp)
            .background(Color(0x661E1E1E), RoundedCornerShape(12.dp)),
        contentAlignment = Alignment.Center,
    ) {
        // The badge only changes tint with the lock state; the same lock vector is shown in both
        // states.
        Icon(
            imageVector = IconSet.Lock,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = if (isLocked) Color.White else Color(0xFF1CA058),
        )
    }
}
