package app.core

import ai.lola.app.feature.edit_profile.ui.location.navigation.EditProfileLocationArgs

/** Opens the edit-location screen with the current location. */
fun interface NavigateToLocationCallback {
    fun navigate(args: EditProfileLocationArgs)
}
