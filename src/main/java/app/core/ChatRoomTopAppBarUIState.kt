package app.core

/**
 * UI state of the chat room's top app bar; support chats disable the per-user actions.
 */
data class ChatRoomTopAppBarUIState(
    val name: String = "",
    val age: Int = 18,
    val isOnline: Boolean = false,
    val isSupport: Boolean = false,
    val isVipSupport: Boolean = false,
    val lastSeen: String? = "",
    val avatarUrl: String? = null,
    val earnings: Int = 0,
    val minUserDomain: UserSummary,
) {
    /**
     * Fixed at construction, e.g. "A" with the default age gives "A, 18".
     */
    val displayName = "$name, $age"
    val canMessage = !isSupport
    val canCall = !isSupport
    val canGift = !isSupport
    /**
     * Requires a mutual follow, and is never granted in support chats.
     */
    val canAccessDomain =
        minUserDomain.isFollowedBy && minUserDomain.isFollowing && !isSupport
}
