/*
 * Carries one user's profile, follow status, call status, avatar and stories as a record that
 * kotlinx.serialization can encode and decode.
 */
package app.core

import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be missing from the input, but avatar and stories have none, so by
 * default their keys must be present, even when avatar is null.
 */
@Serializable
data class OnlineUsersDataResponse(
    val id: String,
    val humanReadableId: Int,
    val username: String,
    val birthDate: String,
    val gender: String? = null,
    val earnings: Int? = null,
    val isFollowing: Boolean? = null,
    val isFollowedBy: Boolean? = null,
    val actionFlow: String? = null,
    val online: Boolean? = null,
    val avatar: Avatar?,
    val stories: List<Story>,
    val isOnCall: Boolean? = null
)
