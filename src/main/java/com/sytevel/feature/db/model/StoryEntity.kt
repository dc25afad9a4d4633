/*
 * Stores stories as rows keyed by story_id, each linked to a UserEntity row through user_id.
 */
package com.sytevel.feature.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The foreign key cascades, so deleting a UserEntity row also deletes every story whose user_id
 * matches it; the video and preview URLs are required, and the description is optional.
 */
@Entity(
    tableName = "stories",
    foreignKeys = [
        ForeignKey(entity = UserEntity::class, parentColumns = ["id"], childColumns = ["user_id"], onDelete = ForeignKey.CASCADE),
    ],
    indices = [Index(value = ["user_id"])],
)
data class StoryEntity(
    @PrimaryKey @ColumnInfo(name = "story_id") val id: String,
    @ColumnInfo(name = "user_id") val userId: String,
    @ColumnInfo(name = "video_url") val videoUrl: String,
    @ColumnInfo(name = "preview_url") val previewUrl: String,
    @ColumnInfo(name = "description") val description: String?,
    @ColumnInfo(name = "created_at") val createdAt: Long,
)
