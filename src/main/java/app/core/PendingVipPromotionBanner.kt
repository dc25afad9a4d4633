/*
 * Renders a VIP promotion banner: decorative coin images are layered behind a row holding a bonus
 * badge, a title and description, and a pill-shaped action. Only the action responds to taps,
 * passing them to the caller's onClick. Content goes inside VipPromotionBannerContainer, whose
 * scope allows Box-style alignment, so later children draw over earlier ones.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource

@Composable
fun PendingVipPromotionBanner(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) = VipPromotionBannerContainer(modifier) {
    // Emitted first so it sits underneath the text row; weights 1 and 2 split the width 1:2,
    // pushing the large coin toward the right and 20dp upward.
    Row() {
        Spacer(modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(Res.drawable.coin1),
            contentDescription = null,
            modifier = Modifier
                .offset(y = (-20).dp)
                .rotate(-18f)
                .size(46.dp)
                .weight(2f)
        )
    }
    // Pinned to the bottom-right and blurred, this smaller coin has 1:1 weights, so it lands in
    // the right half, nudged 14dp down.
    Row(modifier = Modifier.align(Alignment.BottomEnd).blur(2.dp)) {
        Spacer(modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(Res.drawable.coin1),
            contentDescription = null,
            modifier = Modifier
                .offset(y = 14.dp)
                .rotate(-15f)
                .size(26.dp)
                .weight(1f)
        )
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The badge column wraps its content, so its width follows the widest of the crown, the
        // fixed "+5%" text and the localized label.
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(Res.drawable.icCrown),
                contentDescription = null,
                modifier = Modifier
                    .rotate(12f)
                    .size(18.dp)
            )
            Text(
                text = "+5%",
                color = AppTheme.colors.font.default,
                style = AppTheme.typography.h4,
            )
            Text(
                text = localizedString(Res.string.vipBonusBannerBonus),
                color = AppTheme.colors.font.invertMuted,
                style = AppTheme.typography.body1.regular,
            )
        }
        // A 1dp-wide, 48dp-tall divider at 12% white alpha separates the badge from the text.
        Box(
            modifier = Modifier
                .width(1.dp)
                .height(48.dp)
                .background(Color.White.copy(alpha = .12f)),
        )
        // Weight 1 takes whatever width the badge and action leave, keeping the action at the
        // trailing edge and letting long text wrap.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = localizedString(Res.string.vipBonusBannerTitle),
                color = AppTheme.colors.font.default,
                style = AppTheme.typography.subtitle2.emphasized,
            )
            Text(
                text = localizedString(Res.string.vipBonusBannerDescription),
                color = AppTheme.colors.font.invertMuted,
                style = AppTheme.typography.body1.regular,
            )
        }
        VipBenefitsViewAction(onClick = onClick)
    }
}

@Composable
fun VipBenefitsViewAction(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clipping comes before background and clickable so both the fill and the touch ripple are
    // circular; padding comes after clickable so the horizontal 16dp stays inside the tap area.
    Box(
        modifier = modifier
            .height(32.dp)
            .clip(CircleShape)
            .background(AppTheme.colors.brand.accent12)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = localizedString(Res.string.vipBonusBannerView),
            color = AppTheme.colors.font.secondary,
            style = AppTheme.typography.subtitle2.emphasized
        )
    }
}
