/*
 * Immutable HierarchyNode that carries layout details alongside text-input settings; it only
 * exposes the values given to its constructor.
 */
package app.core

import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.text.input.KeyboardType

internal class ComposeHierarchyNode(
    val layoutInfo: LayoutInfo,
    val layoutPosition: LayoutPosition,
    val maxLines: Int,
    val textRangeSize: Long,
    val keyboardType: KeyboardType,
) : HierarchyNode
