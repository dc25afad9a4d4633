package app.core

/**
 * Sealed interface for post items.
 *
 * Photo and Video share common fields:
 * - id: unique identifier
 * - thumbnailMediaId: thumbnail media identifier
 * - moderationStatus: content moderation state
 * - createdAt: creation timestamp
 * - updatedAt: last update timestamp
 */
sealed interface PostItem {
    /**
     * Only id is shared through the interface; other common fields must be read per subtype after
     * a type check.
     */
    val id: PostId

    data class Photo(
        override val id: PostId,
        val mediaUrl: String?,
        val thumbnailMediaId: String?,
        val moderationStatus: ModerationStatus?,
        val createdAt: String?,
        val updatedAt: String?,
    ) : PostItem

    /**
     * Unlike Photo, the media URL field is named videoMediaUrl, and a description is carried.
     */
    data class Video(
        override val id: PostId,
        val videoMediaUrl: String?,
        val thumbnailMediaId: String?,
        val description: String?,
        val moderationStatus: ModerationStatus?,
        val createdAt: String?,
        val updatedAt: String?,
    ) : PostItem
}
