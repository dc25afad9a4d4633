package app.core

import com.sytevel.feature.db.model.ProfilePostEntity

/**
 * Reads a stored profile post back into a [PostItem]: the inverse of buildProfilePostEntity.
 * Rows stored as "VIDEO" become videos, every other kind a photo.
 */
object PostEntityToModel {
    fun toModel(entity: ProfilePostEntity): PostItem = when (entity.mediaType) {
        "VIDEO" -> PostItem.Video(
            id = PostId(entity.postId),
            videoMediaUrl = entity.videoMediaUrl,
            thumbnailMediaId = entity.thumbnailMediaId,
            description = entity.description,
            moderationStatus = entity.moderationStatus?.let(ModerationStatus::fromValue),
            createdAt = entity.createdAt,
            updatedAt = entity.updatedAt,
        )
        else -> PostItem.Photo(
            id = PostId(entity.postId),
            mediaUrl = entity.mediaUrl,
            thumbnailMediaId = entity.thumbnailMediaId,
            moderationStatus = entity.moderationStatus?.let(ModerationStatus::fromValue),
            createdAt = entity.createdAt,
            updatedAt = entity.updatedAt,
        )
    }
}
