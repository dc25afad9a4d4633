package app.core

/**
 * currentUserIndex picks the current user by position in usersWithStories.
 */
data class StoriesRootUiState(
	val usersWithStories: List<Any>,
	val currentUserIndex: Int
)
