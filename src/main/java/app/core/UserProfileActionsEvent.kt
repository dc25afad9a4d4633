package app.core

/**
 * A choice from the profile actions sheet ([UserProfileActionsBottomSheetComponent]); the view
 * model gets it inside [UserProfileEvent.BottomSheetAction].
 */
sealed interface UserProfileActionsEvent {
    /** Block and report the profile's user. */
    data object Block : UserProfileActionsEvent

    /** Follow, or unfollow when already following. */
    data object Follow : UserProfileActionsEvent

    /** Copy the user's id to the clipboard. */
    data object Copy : UserProfileActionsEvent
}
