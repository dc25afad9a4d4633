package app.model

import app.core.Avatar
import app.core.Story
import kotlinx.serialization.Serializable

/**
 * Another user's profile as `GET profiles/{id}` sends it. Only id is required; the rest may be
 * absent or null.
 */
@Serializable
data class ProfileDto(
    val id: String,
    val humanReadableId: Int? = null,
    val username: String? = null,
    val birthDate: String? = null,
    val gender: String? = null,
    val sexualPreference: String? = null,
    val earnings: Int? = null,
    val followers: Int? = null,
    val following: Int? = null,
    val isFollowing: Boolean? = null,
    val isFollowedBy: Boolean? = null,
    val actionFlow: String? = null,
    val online: Boolean? = null,
    val avatar: Avatar? = null,
    val bio: String? = null,
    val location: String? = null,
    val interests: List<String>? = null,
    val stories: List<Story>? = null,
)
