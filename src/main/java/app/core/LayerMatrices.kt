/*
 * Builds script-callable functions over a layer: one looks up its effects, and one maps a 2D point
 * between the layer's accumulated transform and its render-state matrix. createOffsetFlow reads
 * the point and an optional time, then calls transformPoint. transformPoint multiplies one of the
 * two matrices by the inverse of the other and maps the point through the result. Every call
 * writes into the single shared companion matrix, overwriting it first.
 */
package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Matrix
import io.github.alexzhirkevich.keight.js.JsAny

abstract class LayerMatrices {
    companion object {
        val identityMatrix = Matrix()

        // Looks up an effect of the layer by its index, or by its name or match name
        fun findChild(layer: Layer): Callable = Callable { scope, args ->
            val identifier = args[0]?.toJSPrimitive(scope) ?: return@Callable Undefined

            when (identifier) {
                is Number -> layer.effects.find { it.index == identifier.toInt() }
                else -> {
                    val identifierStr = identifier.toString()
                    layer.effects.find { it.name == identifierStr ||
                            it.matchName == identifierStr }
                }
            }
        }

        /**
         * args[0] must be a list whose first two entries are x and y. With a second argument, such
         * as 1.5, the transform is evaluated at that time in seconds rather than in the current
         * state.
         */
        fun createOffsetFlow(layer: Layer, inverse: Boolean, remove: Boolean): Callable = Callable { scope, args ->
            val point = (args[0] as List<JsAny?>).map { scope.toNumber(it) }
            val t = args.getOrNull(1)?.let { scope.toNumber(it) }
                ?: scope.animationState.toSecondsFloat()

            if (args.size < 2) {
                transformPoint(scope, layer, point, scope.animationState, inverse, remove)
            } else {
                scope.animationState.runWithProgress(t.toFloat()) { state ->
                    transformPoint(scope, layer, point, state, inverse, remove)
                }
            }
        }

        private fun transformPoint(scope: ScriptRuntime, layer: Layer, point: List<Number>, state: LayerState, inverse: Boolean, remove: Boolean): JsAny {
            val finalMatrix = accumulateTransform(layer, state, remove)
            val renderMatrix = state.renderStateValue.toRSMatrix(state)

            val offset = Offset(point[0].toFloat(), point[1].toFloat())

            // inverse decides which matrix is inverted; invert() changes that matrix in place.
            if (inverse) {
                identityMatrix.fastSetFrom(finalMatrix)
                renderMatrix.invert()
                identityMatrix *= renderMatrix
            } else {
                identityMatrix.fastSetFrom(renderMatrix)
                finalMatrix.invert()
                identityMatrix *= finalMatrix
            }

            val transformedOffset = identityMatrix.map(offset)
            return listOf(
                transformedOffset.x.wrapValue(scope),
                transformedOffset.y.wrapValue(scope),
            ).wrapValue(scope)
        }
    }
}
