/*
 * This is the serializable pager page config: one user with their stories, defaulting to
 * UserUiState.Me and an empty list.
 */
package ai.lola.app.feature.stories.ui.root

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable

@Immutable
@Serializable
data class UserWithStoriesUiState(
    val user: UserUiState = UserUiState.Me,
    val stories: List<StoryUiState> = emptyList(),
)
