/*
 * A placement callback for the wide navigation rail layout. It stores six layout values and, as a
 * function type, can be passed wherever a PlacementScope lambda is expected. When invoked, it
 * forwards those values and the scope to the imported layout code.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.`WideNavigationRailKt$WideNavigationRailLayout$1$2`
import androidx.compose.runtime.State
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref

/**
 * Placement block of the wide navigation rail layout; delegates to the layout's placement code.
 */
internal class WideNavRailPlacement(
    internal val alignment: Int,
    internal val measurable: MeasureScope,
    internal val scaffoldState: Ref.ObjectRef<*>,
    internal val placements: List<*>,
    internal val extras: Arrangement.Vertical,
    internal val data: State<*>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        // Arguments follow constructor order with the scope last, so reordering the fields would
        // fill the wrong parameters.
        `WideNavigationRailKt$WideNavigationRailLayout$1$2`.a(alignment, measurable, scaffoldState, placements, extras, data, placementScope)
    }
}
