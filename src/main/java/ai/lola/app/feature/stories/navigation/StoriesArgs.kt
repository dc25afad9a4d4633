/*
 * Serializable list of users with stories, plus the index of the selected user, 0 unless given.
 */
package ai.lola.app.feature.stories.navigation

import kotlinx.serialization.Serializable

@Serializable
data class StoriesArgs(
    val usersWithStories: List<UserWithStoriesArg>,
    val selectedUserIndex: Int = 0,
)
