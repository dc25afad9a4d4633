/*
 * Converts profile posts and their paging keys to and from database entity rows, tagging each row
 * with the owner id passed in. Paging keys copy field for field both ways, so writing and then
 * reading them returns the same values, but the owner id is not part of the model. Post rows are
 * written only in this direction, with the post's position supplied by the caller.
 */
package app.core

import com.sytevel.feature.db.model.ProfilePostEntity
import com.sytevel.feature.db.model.ProfilePostsPagingKeysEntity

/**
 * Only the field names differ between model and entity; each value is copied unchanged.
 */
internal fun buildPagingKeysEntity(
    keys: PagingKeys,
    ownerId: String,
): ProfilePostsPagingKeysEntity = ProfilePostsPagingKeysEntity(
    ownerId = ownerId,
    currentPagingKey = keys.currentKey,
    hasNoData = keys.hasNoData,
    nextPagingKey = keys.nextKey,
    hasNextPagingKey = keys.hasNext,
    previousPagingKey = keys.previousKey,
    hasPreviousPagingKey = keys.hasPrevious,
)

/**
 * The when has no else branch, so it must cover every PostItem type, and any new one has to be
 * mapped here before this compiles.
 */
internal fun buildProfilePostEntity(
    post: PostItem,
    ownerId: String,
    position: Long,
): ProfilePostEntity = when (post) {
    is PostItem.Photo -> ProfilePostEntity(
        ownerId = ownerId,
        postId = post.id.value,
        mediaType = "PHOTO",
        mediaUrl = post.mediaUrl,
        videoMediaUrl = null,
        thumbnailMediaId = post.thumbnailMediaId,
        description = null,
        moderationStatus = moderationStatusName(post.moderationStatus),
        createdAt = post.createdAt,
        updatedAt = post.updatedAt,
        position = position,
    )
    is PostItem.Video -> ProfilePostEntity(
        ownerId = ownerId,
        postId = post.id.value,
        mediaType = "VIDEO",
        mediaUrl = null,
        videoMediaUrl = post.videoMediaUrl,
        thumbnailMediaId = post.thumbnailMediaId,
        description = post.description,
        moderationStatus = moderationStatusName(post.moderationStatus),
        createdAt = post.createdAt,
        updatedAt = post.updatedAt,
        position = position,
    )
}

/**
 * Inverse of buildPagingKeysEntity; the owner id on the row is dropped.
 */
internal fun ProfilePostsPagingKeysEntity.toPagingKeysModel(): PagingKeys = PagingKeys(
    currentKey = currentPagingKey,
    hasNoData = hasNoData,
    nextKey = nextPagingKey,
    hasNext = hasNextPagingKey,
    previousKey = previousPagingKey,
    hasPrevious = hasPreviousPagingKey,
)

/**
 * A null status stays null; each other status is stored as a fixed lowercase name, so renaming one
 * would change the values written to the table.
 */
private fun moderationStatusName(status: ModerationStatus?): String? = when (status) {
    null -> null
    ModerationStatus.Approved -> "approved"
    ModerationStatus.OnModeration -> "on_moderation"
    ModerationStatus.Rejected -> "rejected"
}
