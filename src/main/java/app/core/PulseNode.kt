/*
 * Draws the wrapped content through an offscreen layer whose paint carries a color-matrix filter
 * and an alpha, both driven by three animated values. Once all three reach 1, content is drawn
 * directly. On attach, the node watches the key's value, and each new value resets the three
 * values and animates them to 1.
 */
package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PulseNode(
    var key: State<*>,
    var duration: Int
) : Modifier.Node(), DrawModifierNode {
    private val alpha = Animatable(0f)

    private val saturation = Animatable(.8f)

    private val hue = Animatable(0f)

    private val colorMatrix = ColorMatrix().values

    private val paint = Paint()

    override fun ContentDrawScope.draw() {
        val alpha = alpha.value
        val saturation = saturation.value
        val hue = hue.value
        // Any value below 1 keeps the filtered path; alpha and saturation at 1 with hue at 0.99
        // still use the layer.
        if (alpha < 1f || saturation < 1f || hue < 1f) {
            with(colorMatrix) {
                updateBrightness(saturation)
                updateSaturation(hue)
            }
            paint.colorFilter = ColorFilter.colorMatrix(ColorMatrix(colorMatrix))
            paint.alpha = alpha
            // The layer's paint applies the filter and alpha when restore composites it, so
            // restore must follow drawContent.
            drawContext.canvas.saveLayer(size.toRect(), paint)
            drawContent()
            drawContext.canvas.restore()
        } else drawContent()
    }

    // Restarts the reveal animation each time the key changes.
    override fun onAttach() {
        // This is the node's own scope, so collection stops when the node is detached.
        coroutineScope
            .launch {
                snapshotFlow { key.value }
                    .collectLatest {
                        alpha.snapTo(0f)
                        saturation.snapTo(.8f)
                        hue.snapTo(0f)
                        // Waits for all three animations, so collectLatest cancels them together.
                        // For example, duration 600 gives alpha 300 ms, saturation 450 ms and hue
                        // 600 ms.
                        coroutineScope {
                            launch {
                                alpha.animateTo(1f, tween(duration / 2))
                            }
                            launch {
                                saturation.animateTo(1f, tween(duration * 3 / 4))
                            }
                            launch {
                                hue.animateTo(1f, tween(duration))
                            }
                        }
                    }
            }
    }
}
