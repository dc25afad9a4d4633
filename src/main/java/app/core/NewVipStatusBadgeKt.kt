/*
 * Draws a small pill-shaped badge with a VIP label, a crown icon and an optional discount. The
 * presentation state picks which of two strings the label shows. Both texts are painted with one
 * gradient while another fills the background.
 */
package app.core

import ai.lola.app.feature.coinshop.data.contract.model.VipPresentationState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource

/**
 * On the 20dp-high badge this radius is more than half the height, so Compose clamps it and the
 * ends become full semicircles.
 */
private val badgeShape = RoundedCornerShape(100.dp)

private val darkGradient: Brush = Brush.linearGradient(listOf(Color(0x0AF1B502), Color(0x0AEE5D09)))

private val lightGradient: Brush = Brush.linearGradient(listOf(Color(0xFFF1B502), Color(0xFFEE5D09)))

@Composable
fun NewVipStatusBadge(vipPresentationState: VipPresentationState, discount: Int? = null, modifier: Modifier = Modifier) {
    Row(modifier = modifier.height(height = 20.dp).background(brush = darkGradient, shape = badgeShape).padding(horizontal = 6.dp), horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
        // Pending shows the become string and any other state shows the maintain string. The
        // colour is left Unspecified so the style's gradient brush paints the glyphs.
        Text(text = localizedString(if (vipPresentationState == VipPresentationState.Pending) Res.string.vip_package_status_become else Res.string.vip_package_status_maintain), color = Color.Unspecified, maxLines = 1, overflow = TextOverflow.Ellipsis, style = AppTheme.typography.body2.emphasized.copy(brush = lightGradient))
        Image(painter = painterResource(Res.drawable.icCrown), contentDescription = null, modifier = Modifier.size(size = 12.dp))
        // Rendered only when a discount is given, so 15 becomes "+15%". Null leaves just the label
        // and icon.
        if (discount != null) Text(text = "+" + discount + "%", color = Color.Unspecified, style = AppTheme.typography.body2.emphasized.copy(brush = lightGradient))
    }
}
