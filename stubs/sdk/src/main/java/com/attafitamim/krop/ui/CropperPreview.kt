// Stand-in for krop (com.attafitamim.krop:ui), which Maven Central does not serve for Android:
// shows the source image fitted into the box with the crop frame drawn over it (no gestures).
package com.attafitamim.krop.ui

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.attafitamim.krop.core.crop.CropState
import kotlin.math.min
import kotlin.math.roundToInt

@Composable
fun CropperPreview(
    state: CropState,
    modifier: Modifier = Modifier,
) {
    val style = state.style
    Canvas(modifier) {
        drawRect(style?.backgroundColor ?: Color.Black)
        val src = state.src
        val scale = min(size.width / src.width, size.height / src.height)
        val left = (size.width - src.width * scale) / 2f
        val top = (size.height - src.height * scale) / 2f
        drawImage(
            image = src,
            dstOffset = IntOffset(left.roundToInt(), top.roundToInt()),
            dstSize = IntSize((src.width * scale).roundToInt(), (src.height * scale).roundToInt()),
        )
        val region = state.region
        // The frame is a bare outline with no handles or guidelines, unlike krop's own preview,
        // which draws them over the crop region.
        drawRect(
            color = style?.rectColor ?: Color.White,
            topLeft = Offset(left + region.left * scale, top + region.top * scale),
            size = Size(region.width * scale, region.height * scale),
            style = Stroke(width = (style?.rectStrokeWidth ?: 2.dp).toPx()),
        )
    }
}
