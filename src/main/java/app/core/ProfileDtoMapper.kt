/*
 * Turns the profile the API sends into the stored UserProfile in a single call, wrapping each
 * field in its value type. It keeps no state, so calls are independent.
 */
package app.core

import app.model.ProfileDto

/**
 * Builds the [UserProfile] kept in storage from the profile the API sends. Missing values fall
 * back as the stored-row mapper does: gender MALE, preference BOTH, zero counts.
 */
object ProfileDtoMapper {
    /**
     * Null numbers, text and lists become 0, empty text or empty lists before wrapping. Age is
     * computed only from a non-blank birth date, so a null or "  " birthDate gives Age.of(0).
     * isFollowingMe comes from isFollowedBy and isFollowedToMe from isFollowing. Stories keep the
     * API's order, one UserStoryDomain each.
     */
    fun toProfile(dto: ProfileDto): UserProfile = UserProfile(
        id = UserId(dto.id),
        humanReadableId = HumanReadableId(dto.humanReadableId ?: 0),
        username = TextValidator.validate(dto.username.orEmpty()),
        userFlow = BubbleStyle.fromValue(dto.actionFlow),
        followersCount = FollowersCount.of(dto.followers ?: 0),
        followingCount = FollowingCount.coerceNonNegative(dto.following ?: 0),
        avatar = UserAvatarDomain.create(
            currentUrl = dto.avatar?.url,
            currentThumbnailUrl = dto.avatar?.thumbnailUrl,
            mascotUrl = dto.avatar?.mascotUrl.orEmpty(),
        ),
        isFollowingMe = dto.isFollowedBy ?: false,
        isFollowedToMe = dto.isFollowing ?: false,
        isOnline = dto.online ?: false,
        age = Age.of(dto.birthDate?.takeIf { it.isNotBlank() }?.ageInYears() ?: 0),
        earnings = UserEarnings.fromNumber(dto.earnings),
        bio = BioText(dto.bio.orEmpty()),
        location = Location.ofNullable(dto.location),
        gender = Gender.fromValue(dto.gender) ?: Gender.MALE,
        sexualPreference = SexualPreference.fromValue(dto.sexualPreference) ?: SexualPreference.BOTH,
        interests = dto.interests.orEmpty(),
        stories = dto.stories.orEmpty().map { story ->
            UserStoryDomain(
                id = StoryId(story.id),
                videoUrl = story.videoUrl,
                previewUrl = story.previewUrl,
                description = story.description,
                moderationStatus = ModerationStatus.fromValue(story.moderationStatus),
            )
        },
    )
}
