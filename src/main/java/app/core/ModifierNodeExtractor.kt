package app.core

import androidx.compose.ui.Modifier

object ModifierNodeExtractor : (Modifier.Node) -> Modifier.Node? {
    // Reads the node held in the reflected field; any reflection failure yields null
    override fun invoke(modifierNode: Modifier.Node): Modifier.Node? {
        // A field value that is not a Modifier.Node also yields null.
        return try {
            (ModifierNodeReflection.nodeField.value?.get(modifierNode) as? Modifier.Node)
        } catch (e: Throwable) {
            null
        }
    }
}
