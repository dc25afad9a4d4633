/*
 * Stores one row per chat, keyed by chat_id, with an optional temp_chat_id that can also be looked
 * up by index. Each chat belongs to a user and is deleted with that user. The row also carries
 * that chat's own paging cursors and folder flag.
 */
package com.sytevel.feature.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The foreign key requires a matching users.id row when a chat is inserted. CASCADE then removes
 * the chat when that user is deleted. updated_at is indexed for lookups and ordering by recency.
 */
@Entity(
    tableName = "chats",
    indices = [
        Index(value = ["user_id"]),
        Index(value = ["updated_at"]),
        Index(value = ["chat_id"]),
        Index(value = ["temp_chat_id"])
    ],
    foreignKeys = [
        ForeignKey(
            entity = UserEntity::class,
            parentColumns = ["id"],
            childColumns = ["user_id"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * tempChatId is nullable, so rows without one store NULL. Each of the other columns is non-null
 * and must be supplied on every insert.
 */
data class ChatEntity(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "chat_id")
    val chatId: String,
    @ColumnInfo(name = "temp_chat_id")
    val tempChatId: String?,
    val type: String,
    @ColumnInfo(name = "user_id")
    val userId: String,
    @ColumnInfo(name = "is_online")
    val isOnline: Boolean,
    @ColumnInfo(name = "unread_messages")
    val unreadMessages: Long,
    @ColumnInfo(name = "has_mutual_message")
    val hasMutualMessage: Boolean,
    @ColumnInfo(name = "mutual_following")
    val mutualFollowing: Boolean,
    @ColumnInfo(name = "created_at")
    val createdAt: Long,
    @ColumnInfo(name = "updated_at")
    val updatedAt: Long,
    val currentPagingKey: String?,
    val previousPagingKey: String?,
    val hasPreviousPagingKey: Boolean,
    val nextPagingKey: String?,
    val hasNextPagingKey: Boolean,
    val isRequestFolder: Boolean
)
