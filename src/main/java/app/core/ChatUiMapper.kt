/*
 * Maps a Media domain object to the PostItem shown in chat, wrapping its id in PostId and
 * converting the raw moderation status with ModerationStatus.fromValue.
 */
package app.core

fun Media.map(): PostItem {
    // Only Photo and Video are mapped, field for field; any other Media subtype throws
    // UnknownEventException, so a new subtype needs its own branch here.
    return when (val media = this) {
        is Media.Photo -> PostItem.Photo(
            id = PostId(media.id),
            mediaUrl = media.mediaUrl,
            thumbnailMediaId = media.thumbnailMediaId,
            moderationStatus = ModerationStatus.fromValue(media.moderationStatus),
            createdAt = media.createdAt,
            updatedAt = media.updatedAt
        )

        is Media.Video -> PostItem.Video(
            id = PostId(media.id),
            videoMediaUrl = media.videoMediaUrl,
            thumbnailMediaId = media.thumbnailMediaId,
            description = media.description,
            moderationStatus = ModerationStatus.fromValue(media.moderationStatus),
            createdAt = media.createdAt,
            updatedAt = media.updatedAt
        )

        else -> throw UnknownEventException()
    }
}
