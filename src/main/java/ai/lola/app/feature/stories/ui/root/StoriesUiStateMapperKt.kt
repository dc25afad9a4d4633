/*
 * Turns navigation arguments for stories into the root screen's UI state. Stories, authors and
 * user groups are each mapped one to one, and list order is kept. A single bottom button state is
 * passed down to every author who is another user. The selected index is copied across unchanged.
 */
package ai.lola.app.feature.stories.ui.root

import ai.lola.app.feature.stories.navigation.AuthorUserArg
import ai.lola.app.feature.stories.navigation.StoriesArgs
import ai.lola.app.feature.stories.navigation.StoryArg
import ai.lola.app.feature.stories.navigation.UserWithStoriesArg

import app.core.StoriesRootUiState

/**
 * The story id is unwrapped to its value, and description becomes text.
 */
internal fun StoryArg.toStoryUiState(): StoryUiState =
    StoryUiState(
        id = id.value,
        videoUrl = videoUrl,
        previewUrl = previewUrl,
        text = description,
        moderationStatus = moderationStatus,
    )

/**
 * Me carries no fields, so bottomButtonUiState is dropped for it. Only OtherUser keeps it.
 */
internal fun AuthorUserArg.toUserUiState(bottomButtonUiState: StoryBottomButtonUiState): UserUiState =
    when (this) {
        AuthorUserArg.Me -> UserUiState.Me
        is AuthorUserArg.OtherUser -> UserUiState.OtherUser(
            userId = userId.value,
            name = name,
            avatarUrl = avatarUrl,
            followStatus = if (followed) {
                // The boolean followed becomes a two-state status: true maps to Followed and false
                // to NotFollowed.
                UserUiState.OtherUser.FollowStatus.Followed
            } else {
                UserUiState.OtherUser.FollowStatus.NotFollowed
            },
            age = age,
            earnings = earnings,
            minUserDomain = minUserDomain,
            bottomButtonUiState = bottomButtonUiState,
        )
    }

/**
 * The stories keep their order, so the first argument story stays the first story shown.
 */
internal fun UserWithStoriesArg.toUserWithStoriesUiState(
    bottomButtonUiState: StoryBottomButtonUiState
): UserWithStoriesUiState = UserWithStoriesUiState(
    user = user.toUserUiState(bottomButtonUiState),
    stories = stories.map { it.toStoryUiState() }
)

/**
 * Because map keeps count and order, selectedUserIndex 1 still names the second mapped user.
 */
internal fun StoriesArgs.toStoriesUiState(bottomButtonUiState: StoryBottomButtonUiState): StoriesRootUiState = StoriesRootUiState(
    usersWithStories = usersWithStories.map { it.toUserWithStoriesUiState(bottomButtonUiState) },
    currentUserIndex = selectedUserIndex
)
