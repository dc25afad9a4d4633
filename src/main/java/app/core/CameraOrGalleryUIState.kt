/*
 * Immutable UI state with a loading flag and an optional error message, and defaults meaning idle
 * with no error.
 */
package app.core

data class CameraOrGalleryUIState(
  val isLoading: Boolean = false,
  val error: String? = null
)
