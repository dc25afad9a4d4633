/*
 * Draws a decorative card background inside a BoxScope: a soft orange glow filling the box, then
 * two coin images pinned to the top and bottom centers. The glow is painted in drawBehind, so its
 * geometry is recomputed from the box's current size on each draw. The images come after the glow
 * box in the same scope, so they draw over it.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource

@Composable
fun BoxScope.TimerOfferCardBackground(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .align(Alignment.Center)
            .fillMaxSize()
            .drawBehind {
                // The glow center sits 6 dp right of the middle and 12 dp below the bottom edge,
                // so the circle rises into the box from underneath; for a 200 by 100 px box at
                // density 1 it lands at (106, 112).
                val coinCenter = Offset(
                    x = size.width / 2f + 6.dp.toPx(),
                    y = size.height + 12.dp.toPx(),
                )
                // The gradient radius matches the circle radius, and the three colors spread
                // evenly: 0.38 alpha at the center, 0.16 at 44 dp and fully transparent at 88 dp,
                // so the circle has no hard rim.
                drawCircle(
                    brush = Brush.radialGradient(
                        colors = listOf(
                            Color(0xFFFF9A1F).copy(alpha = 0.38f),
                            Color(0xFFFF9A1F).copy(alpha = 0.16f),
                            Color.Transparent,
                        ),
                        center = coinCenter,
                        radius = 88.dp.toPx(),
                    ),
                    radius = 88.dp.toPx(),
                    center = coinCenter,
                )
            },
    )

    // A small coin tilted 18 degrees, pushed 48 dp right and 18 dp above the top edge.
    Image(
        painter = painterResource(Res.drawable.coin1),
        contentDescription = null,
        modifier = Modifier
            .align(Alignment.TopCenter)
            .offset(x = 48.dp, y = (-18).dp)
            .size(36.dp)
            .rotate(-18f),
        contentScale = ContentScale.Fit,
    )

    Image(
        painter = painterResource(Res.drawable.timer_offer_card_coins),
        contentDescription = null,
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .offset(x = 7.dp, y = 36.dp)
            .size(116.dp),
        contentScale = ContentScale.Fit,
    )
}
