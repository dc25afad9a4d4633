/*
 * An avatar option that draws its icon, which defaults to the camera-permission vector.
 */
package app.core

import androidx.compose.ui.graphics.vector.ImageVector

data class PickMediaButton(
  val icon: ImageVector = IconSet.cameraPermission
) : AvatarOption() {
  override fun createImageVector() = icon
}
