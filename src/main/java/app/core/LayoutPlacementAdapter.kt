/*
 * Wraps Measurer.performLayout as a function of a PlacementScope, so a layout's placement step can
 * hand the given children to the measurer to be placed.
 */
package app.core

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class LayoutPlacementAdapter(
    private val measurer: Measurer,
    private val children: List<Measurable>,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.performLayout(placementScope, children)
    }
}
