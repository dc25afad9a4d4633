/*
 * Sets up a Paint from an optional brush style for one layer state. It applies either the brush's
 * shader or its color, then sets alpha, then color filter and blend mode.
 */
package app.core

import androidx.compose.ui.graphics.Paint

object BrushPainter {

    // The size provider is only invoked when the brush has a shader.
    @JvmStatic
    fun applyBrush(
        brush: BrushStyle?, paint: Paint, state: LayerState, alpha: Float,
        parentMatrix: FloatArray,
        alphaSource: AlphaSource?,
        size: () -> Size, gradientCache: ShaderCache,
    ) {
        val shaderFn = brush?.shader
        if (shaderFn != null) {
            handleShader(shaderFn(state, size()))
            paint.shader = createUnsupportedShader(null, parentMatrix, gradientCache)
        } else {
            paint.color = brush?.color.applyAnimatableOrValue(paint.color, state)
        }

        paint.alpha = alpha
        // With alpha 0.8 and a source value of 0.5, the paint alpha becomes 0.4, and coerceIn
        // keeps the product within 0 to 1.
        alphaSource?.process(state)?.let {
            // Scale the base alpha by the source's value
            paint.alpha = (paint.alpha * it).coerceIn(0f, 1f)
        }
        // This runs after the source scaling, so the scaled alpha is what reaches the brush's
        // alpha, and the result is clamped to 0 to 1 again.
        paint.alpha = brush?.alpha.applyAnimatableOrValue(paint.alpha, state).toFloat().coerceIn(0f, 1f)

        paint.colorFilter = brush?.colorFilter.applyAnimatableOrValue(paint.colorFilter, state)
        paint.blendMode = brush?.blendMode.applyAnimatableOrValue(paint.blendMode, state)
    }
}
