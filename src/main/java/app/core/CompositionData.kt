/*
 * Data record that groups a named node's pixel size, density, layout direction and offset with its
 * layout nodes, content alpha and masking flag.
 */
package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

data class CompositionData(
    val nodeName: String,
    val width: Int,
    val height: Int,
    val density: Density,
    val layoutDirection: LayoutDirection,
    val offset: Offset,
    val nodes: ArrayList<LayoutNode>,
    val contentAlpha: Float,
    val isNodeMasked: Boolean
)
