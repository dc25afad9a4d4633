/*
 * Serializable holder for a nullable current location string, encodable with
 * kotlinx.serialization.
 */
package ai.lola.app.feature.edit_profile.ui.location.navigation

import kotlinx.serialization.Serializable

@Serializable
data class EditProfileLocationArgs(
    val currentLocation: String?
)
