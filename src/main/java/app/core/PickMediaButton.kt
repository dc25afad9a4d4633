package app.core

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The icon defaults to the camera-permission vector, and createImageVector returns it unchanged.
 */
data class PickMediaButton(
  val icon: ImageVector = CameraPermissionIcons.CameraPermission
) : AvatarOption() {
  override fun createImageVector() = icon
}
