/*
 * Defines the modifier element that creates a PulseNode from a State key and a duration, and
 * updates it later. Compose calls create when the modifier is first attached and update when a new
 * element is not equal to the old one. Because equals and hashCode compare only key and
 * durationMs, recomposing with the same pair leaves the node untouched.
 */
package app.core

import androidx.compose.runtime.State
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class FadeInEffectElement(
    val key: State<*>,
    val durationMs: Int,
) : ModifierNodeElement<PulseNode>() {
    override fun create(): PulseNode = PulseNode(key, durationMs)

    override fun update(node: PulseNode) {
        node.key = key
        node.duration = durationMs
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FadeInEffectElement) return false

        if (key != other.key) return false
        if (durationMs != other.durationMs) return false

        return true
    }

    override fun hashCode(): Int = 31 * key.hashCode() + durationMs.hashCode()

    override fun InspectorInfo.inspectableProperties() {
        name = "fadeInWithEffect"
        // The inspector records the key's current value, read at inspection time, rather than the
        // State object itself.
        properties["key"] = key.value
        properties["durationMs"] = durationMs
    }

    override fun toString(): String = "FadeInEffectElement(key=$key, durationMs=$durationMs)"
}
