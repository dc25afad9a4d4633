/*
 * Finds the draw modifier node reachable from a Modifier.Node by following delegates. It rejects
 * BackwardsCompatNode instances with other kind sets and a fixed set of excluded node classes. The
 * file-level suppression lets it read internal Compose members such as kindSet.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.DrawModifierNode

public class DrawNodeFilter(val logger: LoggerWrapper,
    val viewCache: ViewCapturer,
    val nodeCache: NodeDataCache) {

    companion object {
        val excludedNodeNames = setOf(
          "SharedBoundsNode",
          "HazeEffectNode",
          "HazeSourceNode",
        )

        fun Modifier.Node.findDrawModifierNode(): DrawModifierNode? {
            return when (this) {
                is DrawModifierNode -> {
                    // A BackwardsCompatNode counts only when its kind set is exactly 4
                    if (node.javaClass.simpleName == "BackwardsCompatNode" && node.kindSet != 4) {
                        return null
                    }

                    // Matching is by simple class name, so a class with one of these names is
                    // excluded whatever its package.
                    if (node.javaClass.simpleName in excludedNodeNames) {
                        return null
                    }

                    this
                }
                is DelegatingNode -> delegate?.findDrawModifierNode()
                else -> null
            }
        }
    }
}
