/*
 * Clips the given modifier to a rounded rectangle with 16 dp corners, so anything drawn by that
 * element outside the outline is cut off.
 */
package app.core

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

internal object ClipModifierBranch {

    @Composable
    fun clipRounded(fillModifier: Modifier): Modifier {
        return fillModifier.clip(RoundedCornerShape(16.dp))
    }
}
