package app.core

import kotlinx.serialization.Serializable

/**
 * The uploaded media item to use as the profile's mascot.
 */
@Serializable
data class MascotRequest(
    val mediaId: String,
)

/** profiles/me/mascot answers with the updated personal profile. */
typealias MascotResponse = PersonalProfileResponse
