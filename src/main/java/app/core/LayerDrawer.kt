/*
 * Applies each layer child as an Effect, last child first, then lets the effect state finish the
 * paint.
 */
package app.core

import androidx.compose.ui.graphics.Paint

class LayerDrawer(private val layer: Layer2) {
    fun draw(paint: Paint, animationState: LayerState, effectState: EffectState) {
        layer.children.asReversed().forEach {
            (it as Effect).applyEffect(paint, animationState, effectState)
        }
        effectState.finish(paint)
    }
}
