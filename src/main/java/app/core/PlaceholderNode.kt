/*
 * Draws a placeholder over a node's content and cross-fades between the two using two Animatable
 * alphas, one for the placeholder and one for the content. A highlightProgress animation runs from
 * 0 to 1 and feeds the highlight brush. The setters start fades and highlight restarts only while
 * attached, and onAttach snaps both alphas to the current visible state. Each draw paints the
 * content, then the placeholder, each in its own alpha layer. The outline is cached across draws
 * while size and direction stay the same.
 */
package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Node of Modifier.placeholder (PlaceholderElement). While visible it draws the placeholder shape
 * in color, with the highlight animated over it, in place of the content. A change of visible
 * fades the placeholder out and the content in (or back) with the two fade specs.
 */
internal class PlaceholderNode(
    visible: Boolean,
    var color: Color,
    var shape: Shape,
    highlight: BorderStyle?,
    var placeholderFadeAnimationSpec: AnimationSpec<Float>,
    var contentFadeAnimationSpec: AnimationSpec<Float>,
) : Modifier.Node(), DrawModifierNode {

    /**
     * An equal value returns early, so assigning the same visible state never restarts running
     * animations.
     */
    var visible: Boolean = visible
        set(value) {
            if (field == value) return
            field = value
            if (isAttached) {
                animateVisibility()
                restartHighlight()
            }
        }

    var highlight: BorderStyle? = highlight
        set(value) {
            if (field == value) return
            field = value
            if (isAttached) restartHighlight()
        }

    /**
     * Both alphas start at their end values for the constructor's visible, so the first frame does
     * not fade.
     */
    private val placeholderAlpha = Animatable(if (visible) 1f else 0f)
    private val contentAlpha = Animatable(if (visible) 0f else 1f)
    /**
     * Passed as the alpha argument to the highlight's createBrush and alphaAt on every draw.
     */
    private val highlightProgress = Animatable(0f)
    private var highlightJob: Job? = null

    private val layerPaint = Paint()
    /**
     * These three cache drawPlaceholderShape's last outline with the size and layout direction it
     * was built for.
     */
    private var lastOutline: Outline? = null
    private var lastSize: Size? = null
    private var lastLayoutDirection: LayoutDirection? = null

    override fun onAttach() {
        // visible may have changed while the node was detached, with no fade run for it.
        val shown = visible
        // snapTo rather than animateTo, so a reattached node shows the final state at once.
        coroutineScope.launch {
            placeholderAlpha.snapTo(if (shown) 1f else 0f)
            contentAlpha.snapTo(if (shown) 0f else 1f)
        }
        restartHighlight()
    }

    override fun onDetach() {
        // The job ran in the node's coroutineScope, which Compose cancels on detach, so only the
        // reference needs dropping.
        highlightJob = null
    }

    /**
     * visible is captured once. A later call's animateTo on the same Animatable cancels this
     * call's animation.
     */
    private fun animateVisibility() {
        val shown = visible
        coroutineScope.launch {
            placeholderAlpha.animateTo(if (shown) 1f else 0f, placeholderFadeAnimationSpec)
        }
        coroutineScope.launch {
            contentAlpha.animateTo(if (shown) 0f else 1f, contentFadeAnimationSpec)
        }
    }

    private fun restartHighlight() {
        highlightJob?.cancel()
        highlightJob = null
        // Without a highlight spec, or while hidden, no animation runs and highlightProgress keeps
        // its last value.
        val spec = highlight?.animationSpec ?: return
        if (!visible) return
        highlightJob = coroutineScope.launch {
            highlightProgress.snapTo(0f)
            highlightProgress.animateTo(1f, spec)
        }
    }

    override fun ContentDrawScope.draw() {
        val contentAlphaNow = contentAlpha.value
        // Content above 0.99 alpha is drawn directly, and at or below 0.01 it is skipped. In
        // between it goes through an offscreen layer, e.g. 0.5 draws it at half opacity.
        if (contentAlphaNow >= 0.99f) {
            drawContent()
        } else if (contentAlphaNow > 0.01f) {
            drawIntoCanvas { canvas ->
                layerPaint.alpha = contentAlphaNow
                canvas.saveLayer(size.toRect(), layerPaint)
                drawContent()
                canvas.restore()
            }
        }

        val placeholderAlphaNow = placeholderAlpha.value
        if (placeholderAlphaNow > 0.01f) {
            drawIntoCanvas { canvas ->
                layerPaint.alpha = placeholderAlphaNow
                canvas.saveLayer(size.toRect(), layerPaint)
                // The stored direction goes in so drawPlaceholderOutline can compare it with the
                // current one. On the first draw it falls back to the current direction.
                lastOutline = drawPlaceholderShape(
                    shape = shape,
                    color = color,
                    border = highlight,
                    alpha = highlightProgress.value,
                    outline = lastOutline,
                    layoutDirection = lastLayoutDirection ?: layoutDirection,
                    lastSize = lastSize,
                )
                canvas.restore()
            }
            // Updated only when the placeholder was drawn, matching the outline just returned.
            lastSize = size
            lastLayoutDirection = layoutDirection
        }
    }
}
