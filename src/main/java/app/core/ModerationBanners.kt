/*
 * Draws translucent overlays that mark content as under moderation. The big variant is a centered
 * column with a large warning icon above text the caller passes in. The small variant is a
 * centered row with a small icon beside a fixed message from ColorResources. Both fill whatever
 * space the incoming modifier allows and darken it.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun ModerationBannerBig(
    modifier: Modifier = Modifier,
    text: UiText,
) {
    // fillMaxSize comes before background, so the tint covers the whole area; 0x80000000 is ARGB
    // with alpha 0x80 of 0xFF, about half-opaque black.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = Color(0x80000000)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LolaIcon(
            uiState = IconUiState(
                token = IconUiState.IconToken.VectorToken(IconSet.warningIcon),
                size = IconUiState.IconSize.ExtraLargeSize,
                tint = AppTheme.colors.icon.muted,
            ),
        )
        // Puts a fixed 16 dp gap between the icon and the text below it.
        Spacer(Modifier.height(16.dp))
        Text(
            text = text.compose(),
            color = AppTheme.colors.font.secondary,
            style = AppTheme.typography.h5,
        )
    }
}

@Composable
fun ModerationBannerSmall(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxSize()
            .background(color = Color(0x80000000)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        LolaIcon(
            uiState = IconUiState(
                token = IconUiState.IconToken.VectorToken(IconSet.warningIcon),
                size = IconUiState.IconSize.SmallSize,
                tint = AppTheme.colors.icon.default,
            ),
        )
        // The row variant uses a narrower 8 dp horizontal gap.
        Spacer(Modifier.width(8.dp))
        // The text takes the icon's default color, so icon and message share one tint.
        Text(
            text = ColorResources.createOnModeration().toUiText().compose(),
            color = AppTheme.colors.icon.default,
            style = AppTheme.typography.body2.regular,
        )
    }
}
