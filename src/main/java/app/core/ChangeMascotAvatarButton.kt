/*
 * Supplies a fixed icon vector for a change-avatar option, defaulting to the change-camera icon.
 */
package app.core

import androidx.compose.ui.graphics.vector.ImageVector

data class ChangeMascotAvatarButton(
    private val icon: ImageVector = IconScope.getChangeCameraIcon()
) : AvatarOption() {
    override fun createImageVector(): ImageVector = icon
}
