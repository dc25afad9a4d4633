package app.core

/**
 * Only photo and video media can be mapped. Any other Media subtype throws UnknownEventException.
 */
fun Media.map(): PostItem {
    return when (val media = this) {
        is Media.PhotoMedia -> PostItem.Photo(
            id = PostId.requireNotBlank(media.id),
            url = media.mediaUrl,
            thumbnailMediaId = media.thumbnailMediaId,
            moderationStatus = ModerationStatus.fromString(media.moderationStatus),
            createdAt = media.createdAt,
            updatedAt = media.updatedAt
        )

        is Media.VideoMedia -> PostItem.Video(
            id = PostId.requireNotBlank(media.id),
            url = media.videoMediaUrl,
            thumbnailUrl = media.thumbnailMediaId,
            caption = media.description,
            moderationStatus = ModerationStatus.fromString(media.moderationStatus),
            createdAt = media.createdAt,
            updatedAt = media.updatedAt
        )

        else -> throw UnknownEventException()
    }
}
