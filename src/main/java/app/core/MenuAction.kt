package app.core

/** An entry of the story actions sheet ([buildActions]). */
sealed interface MenuAction {
    data object ToggleFollowAction : MenuAction

    data object BlockUserAction : MenuAction

    data object DeleteStoryAction : MenuAction
}
