/*
 * Closed set of mascot actions, each carrying the icon to display, with a default icon per
 * subclass.
 */
package app.core

import androidx.compose.ui.graphics.vector.ImageVector

sealed class MascotAction {
    abstract val icon: ImageVector

    data class PickMedia(
        override val icon: ImageVector = IconSet.cameraPermission
    ) : MascotAction()

    data class ChangeMascot(
        override val icon: ImageVector = IconScope.getChangeCameraIcon()
    ) : MascotAction()
}
