package app.core

import com.sytevel.feature.db.model.UserEntity

/**
 * Maps stored user rows to user summaries. The Kotlin copy of UserEntityMapper.java: the summary
 * holds value classes, whose constructor Java code cannot call.
 */
object UserEntityMapper {
    /**
     * Identical to mapUser.
     */
    fun toDomain(entity: UserEntity): MinUserDomain = mapUser(entity)

    fun mapUser(entity: UserEntity): MinUserDomain {
        // A null gender name, or one that names no gender, maps to MALE.
        val gender = entity.gender?.let { name -> Gender.entries.firstOrNull { it.name == name } } ?: Gender.MALE
        val avatar = UserAvatarDomain.create(
            currentUrl = entity.avatarUrl,
            currentThumbnailUrl = entity.avatarThumbnailUrl,
            mascotUrl = entity.avatarMascotUrl,
        )
        // Stories are never read from the entity, so the summary always starts with an empty list.
        return MinUserDomain(
            id = UserId(entity.id),
            humanReadableId = HumanReadableId(entity.humanReadableId.toInt()),
            name = TextValidator.validate(entity.username),
            age = Age.of(entity.age.toInt()),
            gender = gender,
            isOnline = entity.online,
            isFollowing = entity.isFollowing,
            isFollowedBy = entity.isFollowedBy,
            actionFlow = BubbleStyle.valueOf(entity.userFlow),
            earnings = UserEarnings(entity.earnings.toInt()),
            avatar = avatar,
            stories = emptyList(),
        )
    }
}
