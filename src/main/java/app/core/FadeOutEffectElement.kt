/*
 * Modifier element that builds an AnimatedFadeNode once and afterwards pushes a new key and
 * duration into that same node rather than replacing it.
 */
package app.core

import androidx.compose.runtime.State
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal data class FadeOutEffectElement(val key: State<*>, val durationMs: Int) : ModifierNodeElement<AnimatedFadeNode>() {
    override fun create(): AnimatedFadeNode {
        return AnimatedFadeNode(
            key = key,
            duration = durationMs
        )
    }

    /**
     * Compose runs this only when the new element is not equal to the old one; as a data class,
     * equality compares key and durationMs.
     */
    override fun update(node: AnimatedFadeNode) {
        node.key = key
        node.duration = durationMs
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "fadeOutWithEffect"
        // Shows the state's current value to the inspector only.
        properties["key"] = key.value
        properties["durationMs"] = durationMs
    }
}
