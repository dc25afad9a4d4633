/*
 * Pairs a list of users with stories with currentUserIndex, an Int index into it.
 */
package app.core

import ai.lola.app.feature.stories.ui.root.UserWithStoriesUiState

data class StoriesRootUiState(
	val usersWithStories: List<UserWithStoriesUiState>,
	val currentUserIndex: Int
)
