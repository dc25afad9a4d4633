package app.core

/**
 * Requests raised from the edit-profile screen; Location carries the current location, which may
 * be null.
 */
sealed interface EditProfileAction {
    data object Back : app.core.EditProfileAction
    data object Bio : app.core.EditProfileAction
    data object Interests : app.core.EditProfileAction
    data class Location(val currentLocation: app.core.Location?) : app.core.EditProfileAction

    data object AvatarPicker : app.core.EditProfileAction
}
