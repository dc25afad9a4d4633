package app.core

/**
 * What the stories screen of one user reports to [UserStoriesViewModel.handleEvent]: taps on the
 * top bar, the story area and the bottom button, player progress, and a chosen menu entry.
 */
sealed interface StoriesEvent {
    data object CloseEvent : StoriesEvent

    data object FollowEvent : StoriesEvent

    data object ToggleFollowEvent : StoriesEvent

    /** The top bar's menu button: opens the story actions sheet. */
    data object ProfileClickEvent : StoriesEvent

    data object ChatClickEvent : StoriesEvent

    data object NextTapped : StoriesEvent

    data object PreviousTapped : StoriesEvent

    /** The author's name or avatar: opens the author's profile. */
    data object OpenUserProfileEvent : StoriesEvent

    data object BottomButtonEvent : StoriesEvent

    data object PauseEvent : StoriesEvent

    /** Playback position and length of the current story's video, in milliseconds. */
    data class ProgressEvent(val position: Long, val duration: Long) : StoriesEvent

    data class MenuEvent(val action: MenuAction) : StoriesEvent
}

/** The story UI's name for [StoriesEvent]. */
typealias UserStoriesEvent = StoriesEvent

/** The stories component's name for [StoriesEvent]. */
typealias NewStoriesEvent = StoriesEvent
