/*
 * Maps a server user response into the chat-side UserSummary, filling each missing optional field
 * with a fixed default and converting its stories through toMemberInfos, while parseBubbleStyle
 * turns the action-flow text into a BubbleStyle.
 */
package app.core

/**
 * Matching ignores case, so "grey" and "Grey" both give Grey; any text outside the three known
 * names falls back to White.
 */
fun parseBubbleStyle(value: String): BubbleStyle = when (value.uppercase()) {
    "WHITE" -> BubbleStyle.White
    "GREY" -> BubbleStyle.Grey
    "COMBAT" -> BubbleStyle.Combat
    else -> BubbleStyle.White
}

fun List<MemberInput>.toMemberInfos(): List<UserStoryDomain> = mapNotNull { member ->
    val userId = member.id
    val videoUrl = member.videoUrl
    val imageUrl = member.previewUrl
    // A story missing its id, video or image is dropped rather than mapped.
    if (userId.isBlank() || videoUrl.isBlank() || imageUrl.isBlank()) {
        null
    } else {
        UserStoryDomain(
            id = StoryId(userId),
            videoUrl = videoUrl,
            previewUrl = imageUrl,
            description = member.description
        )
    }
}

fun MinUserResponse.toChatUser(): UserSummary = UserSummary(
    id = UserId(id),
    humanReadableId = HumanReadableId(humanReadableId),
    name = TextValidator.validate(username),
    age = Age.of(birthDate?.ageInYears() ?: 18),
    gender = Gender.fromString(gender ?: "") ?: Gender.MALE,
    isOnline = online ?: false,
    isFollowing = isFollowing ?: false,
    isFollowedBy = isFollowedBy ?: false,
    actionFlow = parseBubbleStyle(actionFlow ?: "WHITE"),
    earnings = UserEarnings.fromNumber(earnings),
    avatar = UserAvatarDomain.create(
        currentUrl = avatar?.url ?: "",
        currentThumbnailUrl = avatar?.thumbnailUrl ?: "",
        mascotUrl = avatar?.mascotUrl ?: ""
    ),
    stories = stories.toMemberInfos()
)
