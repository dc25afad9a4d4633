/*
 * Draws a HazeEffectNode's tint overlay as a background layer: it picks a tint, then draws it
 * either directly or, when the node's alpha is below 1, through a graphics layer that carries that
 * alpha.
 */
package app.core

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.drawLayer
import dev.chrisbanes.haze.HazeEffectNode
import dev.chrisbanes.haze.r
import dev.chrisbanes.haze.s
import dev.chrisbanes.haze.u

class HazeBackgroundDrawer(
    private val node: HazeEffectNode
) : DrawLayer {
    override fun reset() {
        super.reset()
    }

    override fun DrawScope.draw() {
        val primaryTint = node.s()
        // The tint from s() is used only when its g() is true; otherwise the first entry of u() is
        // boosted by the blur radius, and with no entry the draw returns having drawn nothing.
        val tint = if (primaryTint?.g() == true) {
            primaryTint
        } else {
            val firstTint = node.u().firstOrNull()

            if (firstTint != null) {
                val blurRadius = node.r()
                // A NaN radius is replaced by 0f before it reaches boostForFallback.
                val radius = if (blurRadius.isNaN()) {
                    0f
                } else {
                    blurRadius
                }

                firstTint.boostForFallback(radius)
            } else {
                null
            }
        } ?: return

        val alpha = node.alpha
        if (alpha < 1f) {
            // Recording into a layer applies the alpha once to the finished overlay rather than to
            // each draw call, so 0.5 fades the composited result as one unit.
            withGraphicsLayer(node) { graphicsLayer ->
                graphicsLayer.alpha = alpha

                graphicsLayer.record {
                    // When d0() yields no mask, g0() is called and the overlay is drawn with a
                    // null mask.
                    val mask = node.d0() ?: run {
                        node.g0()
                        null
                    }

                    drawTintOverlay(
                        tint = tint,
                        node = node,
                        mask = mask
                    )
                }

                drawLayer(graphicsLayer)
            }
        } else {
            val mask = node.d0() ?: run {
                node.g0()
                null
            }

            drawTintOverlay(
                tint = tint,
                node = node,
                mask = mask
            )
        }
    }
}
