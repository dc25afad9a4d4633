/*
 * A sealed icon description whose only variant pairs a vector image with a size.
 */
package app.core

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp

sealed class IconSpec {
    data class Icon(val icon: ImageVector, val size: Dp) : IconSpec()
}
