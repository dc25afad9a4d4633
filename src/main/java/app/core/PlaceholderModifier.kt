package app.core

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection

/**
 * Returns the outline that was drawn, or null for RectangleShape; callers keep it together with
 * the size for reuse.
 */
internal fun DrawScope.drawPlaceholderShape(
    shape: Shape,
    color: Color,
    border: BorderStyle?,
    alpha: Float,
    outline: Outline?,
    layoutDirection: LayoutDirection,
    lastSize: Size?,
) = drawPlaceholderOutline(shape, color, border, alpha, outline, layoutDirection, lastSize)

private fun DrawScope.drawPlaceholderOutline(
    shape: Shape,
    color: Color,
    border: BorderStyle?,
    alpha: Float,
    outline: Outline?,
    layoutDirection: LayoutDirection,
    lastSize: Size?,
): Outline? {
    // Identity check: only the RectangleShape singleton takes this path, so other rectangular
    // shapes still build an outline.
    if (shape === RectangleShape) {
        drawRect(color)
        if (border != null) {
            // Drawn after the fill so the border sits on top of it.
            drawRect(
                brush = border.createBrush(alpha, size),
                alpha = border.alphaAt(alpha)
            )
        }
        // Returns null because no outline was built, so the next call rebuilds one for
        // non-rectangle shapes.
        return null
    } else {
        // Reuse the previous outline while size and layout direction are unchanged
        val shapeOutline = outline.takeIf { size == lastSize && this.layoutDirection == layoutDirection } ?: shape.createOutline(size, this.layoutDirection, this)
        drawOutline(shapeOutline, color)
        if (border != null) {
            drawOutline(
                outline = shapeOutline,
                brush = border.createBrush(alpha, size),
                alpha = border.alphaAt(alpha),
            )
        }
        // Returned so the caller can pass it back with the current size, letting the next draw
        // skip createOutline.
        return shapeOutline
    }
}

/**
 * Draw a placeholder at the Composable position.
 *
 * @param visible controls whether the placeholder effect is shown.
 * @param color defines the color of the placeholder shape.
 * @param shape defines the [Shape] of the placeholder.
 * @param highlight defines the highlight effect brush and alpha.
 * @param placeholderFadeAnimationSpec specifies the fade-out animation detail as the [placeholder] fades out when [visible] becomes `false`.
 * @param contentFadeAnimationSpec specifies the fade-in animation detail as the content behind the [placeholder] fades in when [visible] becomes `false`.
 */
fun Modifier.placeholder(
    visible: Boolean,
    color: Color,
    shape: Shape = RectangleShape,
    highlight: BorderStyle? = null,
    placeholderFadeAnimationSpec : AnimationSpec<Float> = spring(),
    contentFadeAnimationSpec : AnimationSpec<Float> = spring(),
) = this.then(
    PlaceholderElement(
        visible = visible,
        color = color,
        shape = shape,
        highlight = highlight,
        placeholderFadeAnimationSpec = placeholderFadeAnimationSpec,
        contentFadeAnimationSpec = contentFadeAnimationSpec
    )
)
