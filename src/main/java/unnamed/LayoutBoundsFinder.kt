/*
 * Finds a layout node's bounds in window coordinates and tests whether a pixel position lies
 * inside them. A failed lookup counts as "not inside".
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.node.LayoutNode
import app.core.AnalyticsLogger

internal class LayoutBoundsFinder(private val logger: AnalyticsLogger) {

    fun getBoundsInWindow(
        node: LayoutNode,
    ): Rect? {
        return try {
            // Prefer the first modifier if attached, otherwise the first attached one
            val info = node.modifierInfo
            // Lazy so the scan over all modifiers only runs when the first modifier is not
            // attached.
            val firstAttached by lazy { info.firstOrNull { it.coordinates.isAttached } }
            val bestModifier = info.firstOrNull()?.takeIf { it.coordinates?.isAttached == true } ?: firstAttached
            // With no attached modifier, the node's own coordinates are used.
            val placementCoordinates = bestModifier?.coordinates
                ?: node.coordinates
            val coordinateLayout = placementCoordinates.boundsInWindow()
            coordinateLayout
        } catch (e: Exception) {
            logger.warn("Could not fetch position for LayoutNode")
            // Null from any failure, which makes containsPosition return false.
            null
        }
    }

    fun containsPosition(node: LayoutNode, position: Pair<Int, Int>): Boolean {
        val bounds = getBoundsInWindow(node) ?: return false

        // The Rect includes its left and top edges but not its right and bottom ones, so with
        // bounds 0..100, x = 100 is outside.
        return bounds.contains(Offset(position.first.toFloat(), position.second.toFloat()))
    }


}
