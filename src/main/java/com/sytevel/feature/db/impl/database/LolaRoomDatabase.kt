/*
 * Declares the app's Room database over 18 entity tables and exposes one DAO accessor for each DAO
 * it uses. Callers get DAOs from an instance built elsewhere. deleteAll uses every one of those
 * accessors to empty the database in a fixed sequence. Chats and call history point at users
 * through cascading foreign keys, so their rows also disappear whenever their user row is deleted.
 */
package com.sytevel.feature.db.impl.database

import androidx.room.ConstructedBy
import androidx.room.Database
import androidx.room.RoomDatabase

import app.core.LolaRoomDatabaseConstructor

import com.sytevel.feature.db.impl.dao.BlockedProfileDao
import com.sytevel.feature.db.impl.dao.CallHistoryDao
import com.sytevel.feature.db.impl.dao.CallHistoryPagingKeysDao
import com.sytevel.feature.db.impl.dao.CardActionDao
import com.sytevel.feature.db.impl.dao.ChatDao
import com.sytevel.feature.db.impl.dao.ChatFiltersDao
import com.sytevel.feature.db.impl.dao.ChatHubPagingKeysDao
import com.sytevel.feature.db.impl.dao.GiftDao
import com.sytevel.feature.db.impl.dao.MessageContentDao
import com.sytevel.feature.db.impl.dao.MessageDao
import com.sytevel.feature.db.impl.dao.MyFansDao
import com.sytevel.feature.db.impl.dao.MyFansPagingKeysDao
import com.sytevel.feature.db.impl.dao.NonSensitiveChatDao
import com.sytevel.feature.db.impl.dao.NonSensitiveMessageDao
import com.sytevel.feature.db.impl.dao.ProfilePostsDao
import com.sytevel.feature.db.impl.dao.ProfilePostsPagingKeysDao
import com.sytevel.feature.db.impl.dao.StoryDao
import com.sytevel.feature.db.impl.dao.UserDao
import com.sytevel.feature.db.model.BlockedProfileEntity
import com.sytevel.feature.db.model.CallHistoryEntity
import com.sytevel.feature.db.model.CallHistoryPagingKeysEntity
import com.sytevel.feature.db.model.ChatEntity
import com.sytevel.feature.db.model.ChatFiltersEntity
import com.sytevel.feature.db.model.ChatHubPagingKeysEntity
import com.sytevel.feature.db.model.GiftEntity
import com.sytevel.feature.db.model.MessageContentEntity
import com.sytevel.feature.db.model.MessageEntity
import com.sytevel.feature.db.model.MyFansEntity
import com.sytevel.feature.db.model.MyFansPagingKeysEntity
import com.sytevel.feature.db.model.NonSensitiveChatEntity
import com.sytevel.feature.db.model.NonSensitiveMessageEntity
import com.sytevel.feature.db.model.ProfilePostEntity
import com.sytevel.feature.db.model.ProfilePostsPagingKeysEntity
import com.sytevel.feature.db.model.StoryEntity
import com.sytevel.feature.db.model.UserCardActionEntity
import com.sytevel.feature.db.model.UserEntity

/**
 * Room compares this entity list and version against the schema stored on the device. If a table
 * definition changes without raising the version, opening the database fails unless a migration or
 * fallback is configured.
 */
@Database(
    entities = [
        UserEntity::class,
        StoryEntity::class,
        ChatEntity::class,
        MessageEntity::class,
        MessageContentEntity::class,
        GiftEntity::class,
        ChatHubPagingKeysEntity::class,
        ChatFiltersEntity::class,
        UserCardActionEntity::class,
        BlockedProfileEntity::class,
        MyFansEntity::class,
        MyFansPagingKeysEntity::class,
        CallHistoryEntity::class,
        CallHistoryPagingKeysEntity::class,
        ProfilePostEntity::class,
        ProfilePostsPagingKeysEntity::class,
        NonSensitiveMessageEntity::class,
        NonSensitiveChatEntity::class
    ],
    version = 24,
)
/**
 * Room takes the generated implementation of this abstract class from the named constructor object
 * rather than finding it by reflection.
 */
@ConstructedBy(LolaRoomDatabaseConstructor::class)
abstract class LolaRoomDatabase : RoomDatabase() {
    /**
     * Room generates each accessor's body. Callers should reach tables only through these DAOs so
     * queries stay checked against the entities above.
     */
    abstract fun messageContentDao(): MessageContentDao
    abstract fun messageDao(): MessageDao
    abstract fun chatFiltersDao(): ChatFiltersDao
    abstract fun chatHubPagingKeysDao(): ChatHubPagingKeysDao
    abstract fun myFansPagingKeysDao(): MyFansPagingKeysDao
    abstract fun callHistoryPagingKeysDao(): CallHistoryPagingKeysDao
    abstract fun profilePostsPagingKeysDao(): ProfilePostsPagingKeysDao
    abstract fun blockedProfileDao(): BlockedProfileDao
    abstract fun cardActionDao(): CardActionDao
    abstract fun nonSensitiveMessageDao(): NonSensitiveMessageDao
    abstract fun nonSensitiveChatDao(): NonSensitiveChatDao
    abstract fun userDao(): UserDao
    abstract fun storyDao(): StoryDao
    abstract fun chatDao(): ChatDao
    abstract fun giftDao(): GiftDao
    abstract fun myFansDao(): MyFansDao
    abstract fun callHistoryDao(): CallHistoryDao
    abstract fun profilePostsDao(): ProfilePostsDao

    /**
     * Each DAO call is suspended and awaited before the next one starts. They are not wrapped in a
     * shared transaction here, so if one call throws, every later table keeps its rows. Dependent
     * tables such as message content, messages, chats, fans, call history, posts and paging keys
     * are cleared before users.
     */
    suspend fun deleteAll() {
        messageContentDao().deleteAll()
        messageDao().deleteAll()
        chatFiltersDao().clearFilters()
        chatHubPagingKeysDao().clearAll()
        myFansPagingKeysDao().clearAll()
        callHistoryPagingKeysDao().clearAll()
        profilePostsPagingKeysDao().clearAll()
        blockedProfileDao().clearAll()
        cardActionDao().deleteAll()
        nonSensitiveMessageDao().deleteAll()
        nonSensitiveChatDao().deleteAll()
        chatDao().deleteAll()
        myFansDao().deleteAll()
        callHistoryDao().deleteAll()
        profilePostsDao().deleteAll()
        storyDao().deleteAllStories()
        // Users are removed near the end. By this point the chats and call_history rows that
        // cascade from them have already been deleted explicitly, so the cascade finds nothing
        // left to remove.
        userDao().deleteAll()
        giftDao().deleteAllGifts()
    }
}
