package app.core

/**
 * Sent back by the profile screen once it has acted on a [UserProfileStateEvent]
 * (UserProfileViewModel.onPostsEvent resets the event).
 */
sealed interface UserProfileStateEventConsumed {
    /** The list refresh was carried out. */
    data object UserProfileStateEventConsumedNone : UserProfileStateEventConsumed
}
