/*
 * Stores the posts on a user's profile, one row per owner and post, with an indexed position and
 * nullable media, text, moderation and string timestamp fields.
 */
package com.sytevel.feature.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * Keying on (owner_id, post_id) lets the same post_id appear under different owners, but only once
 * per owner.
 */
@Entity(
    tableName = "profile_posts",
    primaryKeys = ["owner_id", "post_id"],
    indices = [Index(value = ["owner_id"]), Index(value = ["position"])],
)
data class ProfilePostEntity(
    @ColumnInfo(name = "owner_id") val ownerId: String,
    @ColumnInfo(name = "post_id") val postId: String,
    @ColumnInfo(name = "media_type") val mediaType: String,
    @ColumnInfo(name = "media_url") val mediaUrl: String?,
    @ColumnInfo(name = "video_media_url") val videoMediaUrl: String?,
    @ColumnInfo(name = "thumbnail_media_id") val thumbnailMediaId: String?,
    @ColumnInfo(name = "description") val description: String?,
    @ColumnInfo(name = "moderation_status") val moderationStatus: String?,
    @ColumnInfo(name = "created_at") val createdAt: String?,
    @ColumnInfo(name = "updated_at") val updatedAt: String?,
    @ColumnInfo(name = "position") val position: Long,
)
