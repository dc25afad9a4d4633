package app.core

import kotlinx.serialization.Serializable

/**
 * Request payload for follow/crush actions.
 */
@Serializable
data class FollowingCrushRequest(
    val followerId: String
)
