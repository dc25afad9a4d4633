/*
 * Compose modifier element that creates a MaskNode for a mode and copies a changed mode into an
 * existing node.
 */
package app.core

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

data class MaskElement(val mode: String) : ModifierNodeElement<MaskNode>() {
    override fun create() = MaskNode(mode)
    /**
     * Reports the mode to layout inspection tools under the name "ampMask".
     */
    override fun InspectorInfo.inspectableProperties() {
        name = "ampMask"
        value = mode
    }

    override fun update(node: MaskNode) {
        node.mode = mode
    }
}
