/*
 * Serializable navigation arguments: whether navigation started from a tab, and which list to
 * open, defaulting to Following.
 */
package ai.lola.app.feature.following_and_followers.navigation

import kotlinx.serialization.Serializable

@Serializable
data class FollowingAndFollowersArgs(
    val navigatingFromTab: Boolean,
    val option: FollowingFollowersOption = FollowingFollowersOption.Following,
) {
    companion object
}
