/*
 * Draws a round avatar for VIP support chat: a tinted gradient circle holding a crown icon, with
 * an optional status dot. The dot depends on showBadge, isVip and the account role read from
 * LocalAccountRole.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * VIP support avatar: a gradient circle with a centered icon.
 * A status dot is drawn in the bottom-end corner when [showBadge] is set, or when [isVip]
 * is set and the current account role may view the online status.
 */
@Composable
fun VipSupportAvatar(
    isVip: Boolean,
    modifier: Modifier = Modifier,
    size: Dp = 32.dp,
    showBadge: Boolean = false
) = SecurityWrapper {
    // The circle fills this Box; size only sizes the icon, so the avatar's outer size comes from
    // modifier.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier
                .matchParentSize()
                .clip(CircleShape)
                .background(
                    brush = Brush.linearGradient(
                        listOf(
                            Color(0x29F1B502),
                            Color(0x29EE5D09)
                        )
                    ),
                    shape = CircleShape
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Centered, fitted crown image whose description comes from the support chat name
            // string.
            Image(
                painter = painterResource(Res.drawable.vip_release_crown_badge),
                contentDescription = stringResource(Res.string.vip_support_chat_name),
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(size),
                contentScale = ContentScale.Fit
            )
        }
        // Show badge: either forced, or VIP with online status permission
        val shouldShowBadge = showBadge || (
            if (isVip) AccountRole.hasPermission(LocalAccountRole.current, AccessPermission.ViewOnlineStatus) else false
        )
        // Because of short-circuiting, the role check runs only when showBadge is false and isVip
        // is true.
        if (shouldShowBadge) {
            // The 8dp dot is filled with the background color, and the brand color is drawn over
            // it after 1dp more padding. This leaves a 6dp dot with a 1dp ring, inset 3dp from the
            // bottom-end corner.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(3.dp)
                    .size(8.dp)
                    .background(AppTheme.colors.optional.background, CircleShape)
                    .padding(1.dp)
                    .background(AppTheme.colors.brand.active, CircleShape)
            )
        }
    }
}
