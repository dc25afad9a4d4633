/*
 * Pairs an author with their stories, defaulting to AuthorUserArg.Me with an empty story list.
 */
package ai.lola.app.feature.stories.navigation

import kotlinx.serialization.Serializable

@Serializable
data class UserWithStoriesArg(
    val user: AuthorUserArg = AuthorUserArg.Me,
    val stories: List<StoryArg> = emptyList(),
)
