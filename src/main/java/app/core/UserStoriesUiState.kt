/*
 * Holds one user's story-viewer state as an immutable value; the defaults open UserUiState.Me at
 * story index 0 with zero progress and all flags on.
 */
package app.core

import ai.lola.app.feature.stories.ui.root.StoryUiState
import ai.lola.app.feature.stories.ui.root.UserUiState

data class UserStoriesUiState(
  val user: UserUiState = UserUiState.Me,
  val stories: List<StoryUiState> = emptyList(),
  val currentStoryIndex: Int = 0,
  val currentStoryProgress: Float = 0f,
  val showPreview: Boolean = true,
  val showNativePlayer: Boolean = true,
  val receiveProgressChanges: Boolean = true,
)
