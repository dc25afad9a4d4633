/*
 * Serializable summary of one user, holding identity, profile, follow and online flags, earnings,
 * avatar and stories, mostly in dedicated types.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class MinUserDomain(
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
	val stories: List<UserStoryDomain>
)
