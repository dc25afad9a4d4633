/*
 * Builds Compose gradient shaders and provides one shared grayscale color filter. The
 * locator-based createGradientShader resolves the start point, end point and colors against a
 * LayerState, then picks the linear or radial form. Each form goes through a cached* method, which
 * hashes its inputs into an Int key and asks the ShaderCache for a shader. That call also passes a
 * create* lambda that builds the shader with linearGradient or radialGradient. The grayscale
 * filter is built on first use, and that one instance is returned on every later call.
 */
package app.core

import android.graphics.Shader
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.TileMode
import kotlin.math.hypot

object GradientShaders {

    /**
     * Lazy, so the color matrix and filter are only created the first time grayscaleFilterOf is
     * called.
     */
    private val grayscaleFilter: ColorFilter by lazy { grayscaleFilter() }

    /**
     * Declared on ColorFilter.Companion so it reads as ColorFilter.grayscaleFilterOf() at the call
     * site.
     */
    fun ColorFilter.Companion.grayscaleFilterOf(): ColorFilter = grayscaleFilter

    private fun grayscaleFilter(): ColorFilter {
        // The three color rows are all zero, so output red, green and blue are always 0. The
        // fourth row sets output alpha to 0.2126·R + 0.7152·G + 0.0722·B and ignores input alpha.
        // For example, pure green (0, 1, 0) gives alpha 0.7152, and white gives 0.2126 + 0.7152 +
        // 0.0722 = 1.0.
        val grayscaleColorMatrix = ColorMatrix(
            floatArrayOf(
                0f, 0f, 0f, 0f, 0f,
                0f, 0f, 0f, 0f, 0f,
                0f, 0f, 0f, 0f, 0f,
                0.2126f, 0.7152f, 0.0722f, 0f, 0f,
            )
        )
        return ColorFilter.colorMatrix(grayscaleColorMatrix)
    }

    fun createGradientShader(
        gradient: GradientSpec,
        matrix: Matrix,
        cache: ShaderCache,
    ): Shader {
        // No gradient form is handled by this overload, so every call fails
        throw UnknownEventException()
    }

    /**
     * Creates a cached linear gradient shader.
     */
    private fun cachedLinearShader(
        startOffset: Offset,
        endOffset: Offset,
        colors: List<Color>,
        stops: List<Float>?,
        tileMode: TileMode,
        matrix: Matrix,
        liquidSource: ShaderCache
    ): Shader {
        // The key combines the offsets, colors, stops, tile mode and matrix with the usual ×31 hash step.
        // The isLinear flag keeps linear and radial entries apart.
        val cacheKey = ((((startOffset.hashCode() * 31 +
                endOffset.hashCode()) * 31 +
                colors.hashCode()) * 31 +
                stops.hashCode()) * 31 +
                tileMode.hashCode()) * 31 +
                matrix.hashCode()

        // The create lambda is only evaluated if getOrCreateShader calls it, so createLinearShader
        // does no work unless the cache asks for a new shader.
        return liquidSource.getOrCreateShader(cacheKey, isLinear = true) {
            createLinearShader(
                startOffset = startOffset,
                endOffset = endOffset,
                colors = colors,
                stops = stops,
                tileMode = tileMode,
                matrix = matrix,
            )
        }
    }

    /**
     * Creates a linear gradient shader.
     */
    private fun createLinearShader(
        startOffset: Offset,
        endOffset: Offset,
        colors: List<Color>,
        stops: List<Float>?,
        tileMode: TileMode,
        matrix: Matrix,
    ): Shader {
        return linearGradient(
            startOffset = startOffset,
            endOffset = endOffset,
            colors = colors,
            stops = stops,
            tileMode = tileMode,
            matrix = matrix,
        )
    }

    /**
     * Creates a cached radial gradient shader.
     */
    private fun cachedRadialShader(
        center: Offset,
        radius: Float,
        colors: List<Color>,
        stops: List<Float>?,
        tileMode: TileMode,
        matrix: Matrix,
        liquidSource: ShaderCache
    ): Shader {
        // The key combines center, radius, colors, stops, tile mode and matrix.
        val cacheKey = ((((center.hashCode() * 31 +
                radius.hashCode()) * 31 +
                colors.hashCode()) * 31 +
                stops.hashCode()) * 31 +
                tileMode.hashCode()) * 31 +
                matrix.hashCode()

        // Uses the same key scheme as the linear path, with the radius taking the place of the end
        // offset. isLinear = false keeps this apart from a linear entry that has an equal key.
        return liquidSource.getOrCreateShader(cacheKey, isLinear = false) {
            createRadialShader(
                center = center,
                radius = radius,
                colors = colors,
                stops = stops,
                tileMode = tileMode,
                matrix = matrix,
            )
        }
    }

    /**
     * Creates a radial gradient shader.
     */
    private fun createRadialShader(
        center: Offset,
        radius: Float,
        colors: List<Color>,
        stops: List<Float>?,
        tileMode: TileMode,
        matrix: Matrix,
    ): Shader {
        return radialGradient(
            center = center,
            radius = radius,
            colors = colors,
            stops = stops,
            tileMode = tileMode,
            matrix = matrix,
        )
    }

    /**
     * Resolves both endpoints and the color stops against state on every call. A change in any
     * resolved value therefore changes the inputs that are hashed into the cache key.
     */
    fun createGradientShader(
        fillType: GradientType,
        startPoint: BaseLocator<Offset>,
        endPoint: BaseLocator<Offset>,
        colors: GradientColors,
        state: LayerState,
        matrix: Matrix,
        cache: ShaderCache,
    ): Shader {
        // In the radial branch the start point becomes the center and the end point only sets the
        // radius.
        val x0Y0 = startPoint.resolve(state)
        val x1Y1 = endPoint.resolve(state)
        colors.generateColors().setColorCount(colors.colorCount)
        // The resolved result supplies colors and positions together, and the positions become the
        // shader's stops.
        val colorPositions = colors.generateColors().resolve(state)

        // Only GradientType.TYPE_ONE gives a linear shader; every other value falls through to
        // radial. Both forms use TileMode.Clamp.
        return if (fillType == GradientType.TYPE_ONE) {
            cachedLinearShader(
                startOffset = x0Y0,
                endOffset = x1Y1,
                colors = colorPositions.colors,
                stops = colorPositions.positions,
                tileMode = TileMode.Clamp,
                matrix = matrix,
                liquidSource = cache,
            )
        } else {
            val center = x0Y0
            val end = x1Y1
            // The radius is the straight-line distance from center to end. For example, center
            // (10, 10) and end (13, 14) give hypot(3, 4) = 5.
            val radius = hypot(end.x - center.x, end.y - center.y).toFloat()
            cachedRadialShader(
                center = Offset(center.x, center.y),
                radius = radius,
                colors = colorPositions.colors,
                stops = colorPositions.positions,
                tileMode = TileMode.Clamp,
                matrix = matrix,
                liquidSource = cache,
            )
        }
    }
}
