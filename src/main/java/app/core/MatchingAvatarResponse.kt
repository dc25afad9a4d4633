/*
 * Holds avatar image links decoded by kotlinx.serialization, each defaulting to null when missing
 * from the input.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class MatchingAvatarResponse(
    val url: String? = null,
    val thumbnailUrl: String? = null,
    val mascotUrl: String? = null
)
