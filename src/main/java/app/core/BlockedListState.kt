package app.core

/**
 * The default allows building this with no arguments.
 */
data class BlockedListState(
    val blockedUsers: ListContentState<Chat> = ListContentState<Chat>()
)
