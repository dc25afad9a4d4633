package app.core

/**
 * Another user's profile as the app keeps it: [mapUser] builds it from the stored user row,
 * [UserProfileRepositoryImpl] hands it to the profile screen, following and online-user screens.
 */
data class UserProfile(
    val id: UserId,
    val humanReadableId: HumanReadableId,
    val username: TextValidator,
    val userFlow: BubbleStyle,
    val followersCount: FollowersCount,
    val followingCount: FollowingCount,
    val avatar: UserAvatarDomain,
    /** The other user follows the signed-in user. */
    val isFollowingMe: Boolean,
    /** The signed-in user follows the other user. */
    val isFollowedToMe: Boolean,
    val isOnline: Boolean,
    val age: Age,
    val earnings: UserEarnings,
    val bio: BioText,
    val location: Location?,
    val gender: Gender,
    val sexualPreference: SexualPreference,
    val interests: List<String>,
    val stories: List<UserStoryDomain>,
)
