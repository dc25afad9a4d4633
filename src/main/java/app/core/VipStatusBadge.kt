/*
 * Draws a one-line pill, 20 dp high, holding a label chosen by state and a 12 dp crown image. The
 * two are spaced 4 dp apart and centred vertically. The label comes from a string resource picked
 * by the VIP presentation state and is painted with the accent gradient. The shape and brushes are
 * file-level values, so recomposition reuses the same objects.
 */
package app.core

import ai.lola.app.feature.coinshop.data.contract.model.VipPresentationState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource

/**
 * Corners of 100 dp are more than half of the 20 dp height, so the ends are fully rounded.
 */
private val pillShape = RoundedCornerShape(100.dp)
/**
 * Uses the same two colors as accentBrush but with alpha 0x0A out of 0xFF, about 4 percent, which
 * gives a faint tint behind the content.
 */
private val backgroundBrush = Brush.linearGradient(
    listOf(
        Color(0x0AF1B502),
        Color(0x0AEE5D09)
    ),
)
private val accentBrush = Brush.linearGradient(
    colors = listOf(
        Color(0xFFF1B502),
        Color(0xFFEE5D09)
    ),
)

@Composable
internal fun VipStatusBadge(
    vipPresentationState: VipPresentationState,
    modifier: Modifier = Modifier,
) {
    // Order matters: clip and background come before border so the fill stays inside the outline,
    // and padding comes last so the 6 dp inset lies inside the border.
    Row(
        modifier = modifier
            .height(20.dp)
            .clip(shape = pillShape)
            .background(
                brush = backgroundBrush,
                shape = pillShape,
            )
            .border(
                width = 1.dp,
                color = Color(0xFFF1B502),
                shape = pillShape,
            )
            .padding(horizontal = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = when (vipPresentationState) {
                VipPresentationState.Pending -> {
                    Res.string.vip_package_status_become.compose()
                }

                VipPresentationState.Activated -> {
                    Res.string.vip_package_status_maintain.compose()
                }
            },
            color = Color.Unspecified,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.subtitle2.emphasized
                .copy(fontWeight = FontWeight.Bold, brush = accentBrush),
        )

        Image(
            painter = painterResource(Res.drawable.ic_crown),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
        )
    }
}
