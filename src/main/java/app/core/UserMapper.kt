/*
 * Converts a database user entity and its story entities into the domain UserProfile. Raw fields
 * are wrapped in value types, and missing optional fields get defaults. mapUser does the work and
 * calls mapStory once for each story, while convertUser only forwards to mapUser.
 */
package app.core

import com.sytevel.feature.db.model.StoryEntity
import com.sytevel.feature.db.model.UserEntity

fun mapUser(
    userEntity: UserEntity,
    stories: List<StoryEntity>
): UserProfile = UserProfile(
    id = UserId(userEntity.id),
    humanReadableId = HumanReadableId(userEntity.humanReadableId),
    username = TextValidator.validate(userEntity.username),
    userFlow = BubbleStyle.valueOf(userEntity.userFlow),
    followersCount = FollowersCount.of(userEntity.followers.toInt()),
    followingCount = FollowingCount.coerceNonNegative(userEntity.following.toInt()),
    avatar = UserAvatarDomain.create(
        currentUrl = userEntity.avatarUrl,
        currentThumbnailUrl = userEntity.avatarThumbnailUrl,
        mascotUrl = userEntity.avatarMascotUrl,
    ),
    isFollowingMe = userEntity.isFollowedBy,
    isFollowedToMe = userEntity.isFollowing,
    isOnline = userEntity.online,
    age = Age.of(userEntity.age.toInt()),
    earnings = UserEarnings.fromNumber(userEntity.earnings),
    bio = BioText(userEntity.bio ?: ""),
    location = Location.ofNullable(
        userEntity.location?.takeIf { it.isNotBlank() } ?: "",
    ),
    gender = Gender.valueOf(userEntity.gender ?: "MALE"),
    sexualPreference = SexualPreference.valueOf(userEntity.sexualPreference ?: "BOTH"),
    interests = userEntity.interests?.split(",")?.filter { it.isNotBlank() } ?: emptyList(),
    stories = stories.map(::mapStory),
)

/**
 * Copies each story field across and wraps the id in StoryId.
 */
fun mapStory(storyEntity: StoryEntity): UserStoryDomain =
    UserStoryDomain(
        id = StoryId(storyEntity.id),
        videoUrl = storyEntity.videoUrl,
        previewUrl = storyEntity.previewUrl,
        description = storyEntity.description
    )

fun convertUser(userEntity: UserEntity, stories: List<StoryEntity>): UserProfile =
    mapUser(userEntity, stories)
