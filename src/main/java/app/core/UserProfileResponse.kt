/*
 * Holds a user profile as decoded by kotlinx.serialization; under default Json settings, only
 * earnings, actionFlow and interests may be missing from input, since they have defaults.
 */
package app.core

import kotlinx.serialization.Serializable

/**
 * The generated serializer needs Avatar and Story to be serializable too, or compilation fails.
 */
@Serializable
data class UserProfileResponse(
    val id: String,
    val humanReadableId: Long,
    val username: String,
    val birthDate: String?,
    val earnings: Int? = null,
    val followers: Int,
    val following: Int,
    val isFollowing: Boolean,
    val isFollowedBy: Boolean,
    val actionFlow: String? = null,
    val online: Boolean,
    val location: String,
    val bio: String,
    val interests: List<String> = emptyList(),
    val avatar: Avatar,
    val stories: List<Story>,
    val gender: String?,
    val sexualPreference: String?,
    val role: String?,
)
