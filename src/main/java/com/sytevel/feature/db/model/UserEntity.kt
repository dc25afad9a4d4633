/*
 * Defines the Room table users, with one row per user keyed by the string id, holding profile
 * fields, follow flags and counters.
 */
package com.sytevel.feature.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room makes the non-null Kotlin properties NOT NULL columns, so avatarMascotUrl needs a value on
 * insert even when the other avatar URLs are null.
 */
@Entity(tableName = "users")
data class UserEntity(
    @PrimaryKey val id: String,
    val humanReadableId: Long,
    val username: String,
    val userFlow: String,
    val age: Long,
    val isFollowing: Boolean,
    val isFollowedBy: Boolean,
    val earnings: Long,
    val avatarUrl: String?,
    val avatarThumbnailUrl: String?,
    val avatarMascotUrl: String,
    val createdAt: Long,
    val online: Boolean,
    val updatedAt: Long,
    val following: Long,
    val followers: Long,
    val bio: String?,
    val location: String?,
    val gender: String?,
    val sexualPreference: String?,
    val interests: String?
)
