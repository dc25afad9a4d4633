/*
 * Closed set of avatar choices, each drawing itself as an ImageVector.
 */
package app.core

import androidx.compose.ui.graphics.vector.ImageVector

sealed class AvatarOption {
    abstract fun createImageVector(): ImageVector
}
