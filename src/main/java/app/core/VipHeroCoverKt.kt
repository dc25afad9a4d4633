/*
 * Shows a decorative VIP banner image across the full given width at a fixed height with rounded
 * corners.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource

@Composable
fun VipHeroCover(modifier: Modifier = Modifier) {
    // Crop fills the full-width, 175dp-high box and trims the overflow, and clip rounds the
    // corners of the cropped image.
    Image(
        painter = painterResource(Res.drawable.bg_news_vip),
        contentDescription = null,
        modifier = modifier
            .fillMaxWidth()
            .height(175.dp)
            .clip(RoundedCornerShape(16.dp)),
        contentScale = ContentScale.Crop,
    )
}
