// Stand-in for krop (com.attafitamim.krop:core), which Maven Central does not serve for Android:
// how the cropper looks and which aspect ratios its frame may take.
package com.attafitamim.krop.core.crop

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Width to height, e.g. AspectRatio(16, 9). */
data class AspectRatio(val x: Int, val y: Int) {
    val value: Float get() = x.toFloat() / y
}

class CropperStyle(
    val backgroundColor: Color,
    val rectColor: Color,
    val rectStrokeWidth: Dp,
    val aspects: List<AspectRatio>,
)

fun cropperStyle(
    backgroundColor: Color = Color.Black,
    rectColor: Color = Color.White,
    rectStrokeWidth: Dp = 2.dp,
    aspects: List<AspectRatio> = listOf(AspectRatio(1, 1)),
): CropperStyle = CropperStyle(backgroundColor, rectColor, rectStrokeWidth, aspects)
