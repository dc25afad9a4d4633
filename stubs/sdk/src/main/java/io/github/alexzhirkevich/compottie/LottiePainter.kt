// Stand-in for compottie (io.github.alexzhirkevich:compottie), which Maven Central does not serve
// for Android. There is no Lottie renderer here: the painter takes the composition's size and
// draws nothing.
package io.github.alexzhirkevich.compottie

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

@Composable
fun rememberLottiePainter(
    composition: LottieComposition?,
    progress: () -> Float,
): Painter = remember(composition, progress) { LottiePainter(composition, progress) }

private class LottiePainter(
    private val composition: LottieComposition?,
    private val progress: () -> Float,
) : Painter() {
    override val intrinsicSize: Size
        get() = composition?.let { Size(it.width, it.height) } ?: Size.Unspecified

    override fun DrawScope.onDraw() {
        // Reading the progress keeps the painter redrawn each frame, as a real renderer would be.
        progress()
    }
}
