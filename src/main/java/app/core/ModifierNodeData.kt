/*
 * Pairs a ModifierData with a draw modifier node that may be null.
 */
package app.core

import androidx.compose.ui.node.DrawModifierNode

data class ModifierNodeData(
    val modifierData: ModifierData,
    val drawModifierNode: DrawModifierNode?
)
