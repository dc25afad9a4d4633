/*
 * Binds a ProfilePostEntity to an eleven-parameter INSERT OR REPLACE statement on profile_posts.
 * Room prepares the SQL from createQuery and then calls bind once per entity.
 */
package app.core

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.sytevel.feature.db.model.ProfilePostEntity

internal class ProfilePostInsertAdapter : EntityInsertAdapter<ProfilePostEntity>() {

    /**
     * A conflicting row is replaced. The column order here fixes the 1-based parameter indices
     * used in bind.
     */
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `profile_posts` (`owner_id`,`post_id`,`media_type`,`media_url`,`video_media_url`,`thumbnail_media_id`,`description`,`moderation_status`,`created_at`,`updated_at`,`position`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * owner_id, post_id, media_type and position are bound directly. Columns 4 to 10 are nullable
     * strings and are bound as NULL when absent.
     */
    protected override fun bind(statement: SQLiteStatement, entity: ProfilePostEntity) {
        statement.bindText(1, entity.ownerId)
        statement.bindText(2, entity.postId)
        statement.bindText(3, entity.mediaType)
        // Copying to a local means the null check and the bind read the same value.
        val _tmpMediaUrl: String? = entity.mediaUrl
        if (_tmpMediaUrl == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, _tmpMediaUrl)
        }
        val _tmpVideoMediaUrl: String? = entity.videoMediaUrl
        if (_tmpVideoMediaUrl == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, _tmpVideoMediaUrl)
        }
        val _tmpThumbnailMediaId: String? = entity.thumbnailMediaId
        if (_tmpThumbnailMediaId == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, _tmpThumbnailMediaId)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, _tmpDescription)
        }
        val _tmpModerationStatus: String? = entity.moderationStatus
        if (_tmpModerationStatus == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, _tmpModerationStatus)
        }
        val _tmpCreatedAt: String? = entity.createdAt
        if (_tmpCreatedAt == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9, _tmpCreatedAt)
        }
        val _tmpUpdatedAt: String? = entity.updatedAt
        if (_tmpUpdatedAt == null) {
            statement.bindNull(10)
        } else {
            statement.bindText(10, _tmpUpdatedAt)
        }
        // Position is bound as an integer, unlike every other column.
        statement.bindLong(11, entity.position)
    }
}
