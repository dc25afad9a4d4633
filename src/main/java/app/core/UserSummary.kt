package app.core

import kotlinx.serialization.Serializable

/**
 * The short form of another user that chats, calls, fans and crush cards carry and the chat room
 * and call screens receive in their arguments (ChatMapping.toChatUser builds it from the server's
 * user; the Room mappers build it from UserEntity). [actionFlow] is the user's bubble style.
 */
@Serializable
data class UserSummary(
    val id: UserId,
    val humanReadableId: HumanReadableId,
    val name: TextValidator,
    val age: Age,
    val gender: Gender,
    val isOnline: Boolean,
    val isFollowing: Boolean,
    val isFollowedBy: Boolean,
    val actionFlow: BubbleStyle,
    val earnings: UserEarnings,
    val avatar: UserAvatarDomain,
    val stories: List<UserStoryDomain>,
)
