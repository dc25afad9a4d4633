/*
 * Sets up a Paint for a stroke by applying the brush and then the stroke width.
 */
package app.core

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Paint

internal object StrokeRenderer {
    
    fun drawStroke(
        target: DrawTarget?,
        paint: Paint,
        state: LayerState,
        opacity: Float,
        parentMatrix: Matrix,
        brush: ExpressionState<*>?,
        strokeWidth: ExpressionState<Float>,
        size: () -> Size?,
        gradientCache: LayerContext
    ) {
        BrushPainter.applyBrush(
            target, paint, state, opacity, 
            parentMatrix, brush, size, gradientCache
        )
        
        // The width is set after the brush, and applyOrValue then reads the evaluated width back
        // from paint.
        paint.strokeWidth = strokeWidth.evaluate(state)
        paint.strokeWidth = LayoutUtils.applyOrValue(null, paint.strokeWidth, state)
    }
}
