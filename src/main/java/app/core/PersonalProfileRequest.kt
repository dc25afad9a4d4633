/*
 * Serializable request body for profile fields, where every field is optional and defaults to
 * null.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PersonalProfileRequest(
    val username: String? = null,
    @SerialName("birthDate")
    val birthday: String? = null,
    val location: String? = null,
    val bio: String? = null,
    val interests: List<String>? = null,
    val gender: Gender? = null,
    val sexualPreference: SexualPreference? = null
)
