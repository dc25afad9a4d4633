package app.core

/**
 * Matching ignores case, so "combat" gives Combat; unknown values fall back to White.
 */
fun parseBubbleStyle(value: String): BubbleStyle = when (value.uppercase()) {
    "WHITE" -> BubbleStyle.White
    "GREY" -> BubbleStyle.Grey
    "COMBAT" -> BubbleStyle.Combat
    else -> BubbleStyle.White
}

fun List<MemberInput>.toMemberInfos(): List<UserStoryDomain> = mapNotNull { member ->
    val userId = member.userId
    val videoUrl = member.videoUrl
    val imageUrl = member.imageUrl
    // A member missing a user id, video or image is dropped rather than mapped.
    if (userId.isBlank() || videoUrl.isBlank() || imageUrl.isBlank()) {
        null
    } else {
        // The caption is preferred over the description, then an empty string.
        UserStoryDomain(
            userId = DateUtils.normalizeName(userId),
            videoUrl = videoUrl,
            imageUrl = imageUrl,
            content = member.caption ?: member.description ?: ""
        )
    }
}

/**
 * Missing flags default to false and a missing actionFlow maps to White.
 */
fun MinUserResponse.toChatUser(): UserSummary = UserSummary(
    userId = DateUtils.normalizeId(userId),
    humanReadableId = HumanReadableId(humanReadableId),
    username = TextValidator.validateUsername(username),
    age = DateUtils.ageOrDefault(birthDate?.let(DateUtils::ageInYears)),
    gender = Gender.fromString(gender ?: ""),
    isOnline = online ?: false,
    isFollowing = isFollowing ?: false,
    isFollowedBy = isFollowedBy ?: false,
    bubbleStyle = parseBubbleStyle(actionFlow ?: "WHITE"),
    earnings = DateUtils.clampEarnings(earnings ?: 0),
    avatar = UserAvatarDomain.create(
        currentUrl = avatar?.url ?: "",
        currentThumbnailUrl = avatar?.thumbnailUrl ?: "",
        mascotUrl = avatar?.mascotUrl ?: ""
    ),
    stories = stories.toMemberInfos()
)
