/*
 * Builds Compose linear and radial gradient shaders that carry a local transform given as a
 * 16-value float array, and sets or clears a blur mask filter on a Paint. Both gradient builders
 * pass their transform through one shared scratch Matrix, which each call overwrites before
 * applying it to its shader.
 */
package app.core

import android.graphics.BlurMaskFilter
import android.graphics.Matrix
import android.graphics.Shader
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.RadialGradientShader
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.setFrom

private val scratchMatrix: Matrix = Matrix()

/**
 * The blur radius is half the requested size. For example, blurSize 10 gives a BlurMaskFilter
 * radius of 5.
 */
private val BLUR_SIZE_TO_RADIUS_RATIO = 0.5f

fun linearGradient(
    from: Offset,
    to: Offset,
    colors: List<Color>,
    colorStops: List<Float>,
    tileMode: TileMode,
    matrix: FloatArray
): Shader {
    val shader = LinearGradientShader(
        from = from,
        to = to,
        colors = colors,
        colorStops = colorStops,
        tileMode = tileMode,
    )
    shader.setLocalTransformMatrix(matrix)
    return shader
}

fun radialGradient(
    center: Offset,
    radius: Float,
    colors: List<Color>,
    colorStops: List<Float>,
    tileMode: TileMode,
    matrix: FloatArray
): Shader {
    val shader = RadialGradientShader(
        center = center,
        radius = radius,
        colors = colors,
        colorStops = colorStops,
        tileMode = tileMode
    )
    shader.setLocalTransformMatrix(matrix)
    return shader
}

private fun Shader.setLocalTransformMatrix(values: FloatArray) {
    // The Compose Matrix wraps a 4×4 array, and setFrom converts it into the 3×3 framework Matrix
    // that setLocalMatrix accepts.
    scratchMatrix.setFrom(androidx.compose.ui.graphics.Matrix(values))
    setLocalMatrix(scratchMatrix)
}

fun Paint.setBlur(blurSize: Float, respectCanvasScale: Boolean = false) {
    val self = asFrameworkPaint()
    // A blurSize of zero or less removes any existing mask filter instead of creating one.
    if (blurSize > 0f) {
        self.maskFilter = BlurMaskFilter(
            blurSize * BLUR_SIZE_TO_RADIUS_RATIO,
            BlurMaskFilter.Blur.NORMAL
        )
    } else {
        self.maskFilter = null
    }
}
