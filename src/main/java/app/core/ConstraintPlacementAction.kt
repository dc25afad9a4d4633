/*
 * Packages a ConstraintLayout Measurer and its measurables as a placement lambda for a layout's
 * placement step.
 */
package app.core

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class ConstraintPlacementAction(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // with(measurer) brings the measurer's PlacementScope extension performLayout into reach.
        with(measurer) { scope.performLayout(measurables) }
    }
}
