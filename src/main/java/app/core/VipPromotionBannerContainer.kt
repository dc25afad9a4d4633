/*
 * Wraps banner content in a full-width card with 16 dp rounded corners, filled with the theme's
 * optional card colour.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/** The full-width card the coin shop's VIP banners are drawn in. */
@Composable
fun VipPromotionBannerContainer(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    // clip comes before background, so the fill is cut to the rounded shape. content runs in
    // BoxScope, so callers can align their children.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(AppTheme.colors.optional.card),
        content = content,
    )
}
