package app.core

import com.sytevel.feature.db.model.StoryEntity
import com.sytevel.feature.db.model.UserEntity

/**
 * Missing gender falls back to MALE and missing sexualPreference to BOTH. Any name that valueOf
 * does not recognise for userFlow, gender or sexualPreference makes the mapping throw.
 */
fun mapUser(
    userEntity: UserEntity,
    stories: List<StoryEntity>
): UserProfile = UserProfile(
    id = UserId(userEntity.id),
    humanReadableId = HumanReadableId.fromNullable(userEntity.humanReadableId),
    username = TextValidator.validate(userEntity.username),
    userFlow = BubbleStyle.valueOf(userEntity.userFlow),
    followersCount = FollowersCount.of(userEntity.followers.toInt()),
    followingCount = FollowingCount.of(userEntity.following.toInt()),
    avatar = UserAvatarDomain(
        currentUrl = userEntity.avatarUrl?.let { Url2.fromString(it) },
        currentThumbnailUrl = userEntity.avatarThumbnailUrl?.let { Url2.fromString(it) },
        mascotUrl = Url2.fromString(userEntity.avatarMascotUrl),
    ),
    isFollowingMe = userEntity.isFollowedBy,
    isFollowedToMe = userEntity.isFollowing,
    isOnline = userEntity.isOnline,
    age = Age.of(userEntity.age.toInt()),
    earnings = UserEarnings.of(userEntity.earnings.toInt()),
    bio = BioText.validate(userEntity.bio ?: ""),
    location = Location.validateValue(
        userEntity.location?.takeIf { it.isNotBlank() } ?: "",
    ),
    gender = Gender.valueOf(userEntity.gender ?: "MALE"),
    sexualPreference = SexualPreference.valueOf(userEntity.sexualPreference ?: "BOTH"),
    interests = userEntity.interests?.split(",")?.filter { it.isNotBlank() } ?: emptyList(),
    stories = stories.map(::mapStory),
)

fun mapStory(storyEntity: StoryEntity): UserStoryDomain =
    UserStoryDomain(
        storyId = StoryId.create(storyEntity.storyId),
        mediaUrl = storyEntity.videoUrl,
        thumbnailUrl = storyEntity.previewUrl,
        description = storyEntity.description
    )

/**
 * Same result as mapUser.
 */
fun convertUser(userEntity: UserEntity, stories: List<StoryEntity>): UserProfile =
    mapUser(userEntity, stories)
