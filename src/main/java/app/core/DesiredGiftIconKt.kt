/*
 * Draws a rounded gift card that shows the gift image above its coin price and calls onClick when
 * tapped. The caller supplies both the state and the click handler, and the composable keeps no
 * state of its own.
 */
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun DesiredGiftIcon(
    modifier: Modifier = Modifier,
    uiState: DesiredGiftIconUIState,
    onClick: () -> Unit
) {
    // Modifier order matters here. Clip, background and border all use the same 16dp shape, so
    // they line up. Because clickable comes after both paddings, the tap area covers only the
    // inner content and not the 10–12dp edge.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(
                color = LolaThemeAccessor.colors.optional.card,
                shape = RoundedCornerShape(16.dp)
            )
            .border(
                width = 1.dp,
                color = Color.White.copy(alpha = .24f),
                shape = RoundedCornerShape(16.dp)
            )
            .padding(
                top = 10.dp,
                bottom = 12.dp,
            )
            .padding(horizontal = 12.dp)
            .clickable {
                onClick()
            },
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Image is fixed at 48dp whatever the surrounding modifier's size.
            AsyncImage(
                model = { uiState.giftUrl },
                modifier = Modifier.size(48.dp),
                size = ImageSizePreset.ThumbnailSize
            )
            Spacer(Modifier.height(4.dp))
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Decorative coin icon. A null contentDescription makes accessibility services
                // skip it, so only the price text is announced.
                Image(
                    modifier = Modifier.size(10.dp),
                    painter = rememberVectorPainter(IconSet.IconGroup.Coin),
                    contentDescription = null,
                )
                Spacer(modifier = Modifier.width(2.dp))
                // Price is shown through its plain toString, with no grouping or formatting, in a
                // 10sp emphasized style.
                Text(
                    text = uiState.price.toString(),
                    style = LolaThemeAccessor.typography.subtitle2.emphasized
                        .copy(fontSize = 10.sp),
                    color = LolaThemeAccessor.colors.font.default,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
