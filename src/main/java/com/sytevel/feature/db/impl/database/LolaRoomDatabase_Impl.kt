/*
 * Implements the abstract Room database for this module. It creates, drops and checks an SQLite
 * schema of eighteen tables, sets up change tracking, clears data and hands out DAO instances.
 * Room drives the file through the delegate from createOpenDelegate: createAllTables builds a new
 * file, onPreMigrate runs before migrations, onValidateSchema compares the live tables with the
 * expected shape, and onOpen turns on foreign keys and starts the invalidation tracker. The same
 * eighteen table names appear in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, so adding or renaming a table means changing all
 * five. Each DAO is built with this database as its argument inside a LazyValue2 field and reached
 * through an accessor override.
 */
package com.sytevel.feature.db.impl.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import app.core.BlockedProfileDaoImpl
import app.core.CallHistoryDaoImpl
import app.core.CallHistoryPagingKeysDaoImpl
import app.core.CardActionDaoImpl
import app.core.ChatDaoImpl
import app.core.ChatFiltersDaoImpl
import app.core.ChatHubPagingKeysDaoImpl
import app.core.GiftDaoImpl
import app.core.LazyValue2
import app.core.MessageContentDaoImpl
import app.core.MessageDaoImpl
import app.core.MyFansDaoImpl
import app.core.MyFansPagingKeysDaoImpl
import app.core.NonSensitiveChatDaoImpl
import app.core.NonSensitiveMessageDaoImpl
import app.core.ProfilePostsDaoImpl
import app.core.ProfilePostsPagingKeysDaoImpl
import app.core.StoryDaoImpl
import app.core.UserDaoImpl
import app.core.lazy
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
import kotlin.reflect.KClass

/**
 * Concrete database that every DAO Impl receives as its constructor argument. It extends the
 * abstract parent and supplies each override Room needs to open, check, observe and clear the
 * tables.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS"])
class LolaRoomDatabase_Impl : LolaRoomDatabase() {
    // DAO implementations are created on first access.
    private val _userDao: LazyValue2<UserDao> = lazy { UserDaoImpl(this) }

    /**
     * Each field from here to _nonSensitiveChatDao follows the pattern of _userDao: one LazyValue2
     * per DAO interface, read only by the matching accessor at the end of the class. That gives
     * eighteen fields paired with eighteen accessors.
     */
    private val _storyDao: LazyValue2<StoryDao> = lazy { StoryDaoImpl(this) }

    private val _chatDao: LazyValue2<ChatDao> = lazy { ChatDaoImpl(this) }

    private val _messageDao: LazyValue2<MessageDao> = lazy { MessageDaoImpl(this) }

    private val _messageContentDao: LazyValue2<MessageContentDao> = lazy { MessageContentDaoImpl(this) }

    private val _giftDao: LazyValue2<GiftDao> = lazy { GiftDaoImpl(this) }

    private val _chatHubPagingKeysDao: LazyValue2<ChatHubPagingKeysDao> = lazy { ChatHubPagingKeysDaoImpl(this) }

    private val _chatFiltersDao: LazyValue2<ChatFiltersDao> = lazy { ChatFiltersDaoImpl(this) }

    private val _cardActionDao: LazyValue2<CardActionDao> = lazy { CardActionDaoImpl(this) }

    private val _blockedProfileDao: LazyValue2<BlockedProfileDao> = lazy { BlockedProfileDaoImpl(this) }

    private val _myFansDao: LazyValue2<MyFansDao> = lazy { MyFansDaoImpl(this) }

    private val _myFansPagingKeysDao: LazyValue2<MyFansPagingKeysDao> = lazy { MyFansPagingKeysDaoImpl(this) }

    private val _callHistoryDao: LazyValue2<CallHistoryDao> = lazy { CallHistoryDaoImpl(this) }

    private val _callHistoryPagingKeysDao: LazyValue2<CallHistoryPagingKeysDao> = lazy { CallHistoryPagingKeysDaoImpl(this) }

    private val _profilePostsDao: LazyValue2<ProfilePostsDao> = lazy { ProfilePostsDaoImpl(this) }

    private val _profilePostsPagingKeysDao: LazyValue2<ProfilePostsPagingKeysDao> = lazy { ProfilePostsPagingKeysDaoImpl(this) }

    private val _nonSensitiveMessageDao: LazyValue2<NonSensitiveMessageDao> = lazy { NonSensitiveMessageDaoImpl(this) }

    private val _nonSensitiveChatDao: LazyValue2<NonSensitiveChatDao> = lazy { NonSensitiveChatDaoImpl(this) }

    /**
     * Builds a new delegate object on each call and hands it to Room, which then calls its hooks
     * to create, migrate, validate and open the schema. The delegate keeps no state of its own, so
     * all schema knowledge lives in the SQL strings and TableInfo literals below.
     */
    public override fun createOpenDelegate(): RoomOpenDelegate {
        // 24 is the schema version that Room compares with the version stored in the file to
        // decide whether migrations run. The first hash string must stay identical to the one
        // written into room_master_table at the end of createAllTables. Room also accepts the
        // second string as a matching identity. Changing any table means changing the version, the
        // hashes, the SQL and the validation together.
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(24, "1874c757a565a773d44f9231201805c2", "8fa1e08dbd5ed7fa88f95a149540daa2") {
            // Runs on a file that has no schema yet, or after dropAllTables during a destructive
            // rebuild. Every statement uses IF NOT EXISTS, so running it again over existing
            // tables changes nothing except the master-table row.
            public override fun createAllTables(connection: SQLiteConnection) {
                // users is the parent table: stories, chats, my_fans and call_history all point
                // their user_id at users.id. Every non-text column is INTEGER NOT NULL.
                // avatar_url, avatar_thumbnail_url, bio, location, gender, sexual_preference and
                // interests are the only nullable columns, while avatar_mascot_url is required.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` TEXT NOT NULL, `human_readable_id` INTEGER NOT NULL, `username` TEXT NOT NULL, `user_flow` TEXT NOT NULL, `age` INTEGER NOT NULL, `isFollowing` INTEGER NOT NULL, `isFollowed` INTEGER NOT NULL, `earnings` INTEGER NOT NULL, `avatar_url` TEXT, `avatar_thumbnail_url` TEXT, `avatar_mascot_url` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `online` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `following` INTEGER NOT NULL, `followers` INTEGER NOT NULL, `bio` TEXT, `location` TEXT, `gender` TEXT, `sexual_preference` TEXT, `interests` TEXT, PRIMARY KEY(`id`))")
                // While foreign keys are enforced, each story must name an existing users.id.
                // Deleting that user removes the story through CASCADE, and changing a referenced
                // users.id is rejected under NO ACTION. Example: deleting user u1 removes every
                // stories row whose user_id is u1.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `stories` (`id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `video_url` TEXT NOT NULL, `preview_url` TEXT NOT NULL, `description` TEXT, `created_at` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // SQLite does not index a foreign-key column on its own. This index lets the
                // cascade and any lookup by user_id find matching stories without scanning the
                // whole table.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_stories_user_id` ON `stories` (`user_id`)")
                // A chat is keyed by chat_id and tied to one user through user_id, with the same
                // cascade as stories. The current, previous and next paging keys are nullable
                // TEXT, and previous and next each have a NOT NULL has_ column beside them.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `chats` (`chat_id` TEXT NOT NULL, `temp_chat_id` TEXT, `type` TEXT NOT NULL, `user_id` TEXT NOT NULL, `is_online` INTEGER NOT NULL, `unread_messages` INTEGER NOT NULL, `has_mutual_message` INTEGER NOT NULL, `mutual_following` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `current_paging_key` TEXT, `previous_paging_key` TEXT, `has_previous_paging_key` INTEGER NOT NULL, `next_paging_key` TEXT, `has_next_paging_key` INTEGER NOT NULL, `is_request_folder` INTEGER NOT NULL, PRIMARY KEY(`chat_id`), FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_chats_user_id` ON `chats` (`user_id`)")
                // Non-unique index on updated_at, so filters or sorts on that column can read the
                // index instead of scanning every chat.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_chats_updated_at` ON `chats` (`updated_at`)")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_chats_chat_id` ON `chats` (`chat_id`)")
                // temp_chat_id allows NULL and repeated values. This index is not unique, so
                // several chats may share one temp_chat_id.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_chats_temp_chat_id` ON `chats` (`temp_chat_id`)")
                // messages uses an AUTOINCREMENT integer id, so SQLite never hands out an id
                // again, even after rows are deleted. message_id and temp_id are both nullable, so
                // a row may carry either, both or neither. There are no foreign keys here:
                // removing a chat or user leaves its messages, and nothing checks that chat_id
                // names a stored chat.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message_id` TEXT, `temp_id` TEXT, `request_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `chat_id` TEXT NOT NULL, `type` TEXT NOT NULL, `timestamp_value` INTEGER NOT NULL, `status` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `violation_type` TEXT)")
                // Five single-column indexes cover chat_id, timestamp_value, message_id, temp_id
                // and user_id. None is unique, so the schema allows two rows with the same
                // message_id.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_chat_id` ON `messages` (`chat_id`)")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_timestamp_value` ON `messages` (`timestamp_value`)")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_message_id` ON `messages` (`message_id`)")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_temp_id` ON `messages` (`temp_id`)")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_user_id` ON `messages` (`user_id`)")
                // Rows carry message_id or temp_id text, the same kinds of keys as messages, but
                // no foreign key joins the two tables. Deleting a messages row therefore leaves
                // the rows here that share its message_id. Only content_type and content_order are
                // required; every other column may be NULL.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `message_content` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message_id` TEXT, `temp_id` TEXT, `content_type` TEXT NOT NULL, `text_content` TEXT, `text_translate` TEXT, `gift_id` TEXT, `media_url` TEXT, `media_type` TEXT, `call_type` TEXT, `call_duration` INTEGER, `content_order` INTEGER NOT NULL, `moderated_text` TEXT, `content_id` TEXT, `payment_type` TEXT, `is_locked` INTEGER, `unlocked_by` TEXT, `thumbnail_url` TEXT, `paid_content_id` TEXT)")
                // Non-unique index on message_id alone; the composite index two lines down also
                // begins with message_id.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_message_content_message_id` ON `message_content` (`message_id`)")
                // Non-unique index on temp_id alone, the counterpart of the message_id index for
                // rows found by temp_id.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_message_content_temp_id` ON `message_content` (`temp_id`)")
                // Composite index on (message_id, content_order). A query with WHERE message_id =
                // ? ORDER BY content_order can read rows straight from it in order. Example:
                // orders 0, 1 and 2 of one message_id come back already sorted.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_message_content_message_id_content_order` ON `message_content` (`message_id`, `content_order`)")
                // Same two-column layout for rows found by temp_id, so content can be read in
                // content_order before a message_id is known.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_message_content_temp_id_content_order` ON `message_content` (`temp_id`, `content_order`)")
                // gifts is keyed by a text id. The icon and animation URLs are NOT NULL, while
                // local_video_path and local_sound_path are nullable. Those paths sit beside the
                // NOT NULL text columns video_loading_state and sound_loading_state.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `gifts` (`id` TEXT NOT NULL, `gift_order` INTEGER NOT NULL, `name` TEXT NOT NULL, `price` INTEGER NOT NULL, `is_free` INTEGER NOT NULL, `icon_url` TEXT NOT NULL, `animation_type` TEXT NOT NULL, `animation_url` TEXT NOT NULL, `animation_alpha_url` TEXT NOT NULL, `animation_sound_url` TEXT NOT NULL, `local_video_path` TEXT, `local_sound_path` TEXT, `video_loading_state` TEXT NOT NULL, `sound_loading_state` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // Three separate non-unique indexes on gift_order, price and is_free. Each serves
                // a filter or sort on its own column; none covers a combination.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_gifts_gift_order` ON `gifts` (`gift_order`)")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_gifts_price` ON `gifts` (`price`)")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_gifts_is_free` ON `gifts` (`is_free`)")
                // One row per filter value, because filter is the primary key, so a second row for
                // the same filter conflicts with the first. It holds current, previous and next
                // paging keys as nullable text, with NOT NULL has_previous_paging_key and
                // has_next_paging_key.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `chat_hub_paging_keys` (`filter` TEXT NOT NULL, `current_paging_key` TEXT, `previous_paging_key` TEXT, `has_previous_paging_key` INTEGER NOT NULL, `next_paging_key` TEXT, `has_next_paging_key` INTEGER NOT NULL, PRIMARY KEY(`filter`))")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_chat_hub_paging_keys_filter` ON `chat_hub_paging_keys` (`filter`)")
                // Links a filter value to a chat through chat_id or temp_chat_id, both nullable,
                // under an AUTOINCREMENT id. No unique constraint stops the same (filter, chat_id)
                // pair from being stored twice.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `chat_filters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filter` TEXT NOT NULL, `chat_id` TEXT, `temp_chat_id` TEXT)")
                // Single-column indexes on chat_id and temp_chat_id let rows be found from either
                // chat key without knowing the filter.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_chat_filters_chat_id` ON `chat_filters` (`chat_id`)")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_chat_filters_temp_chat_id` ON `chat_filters` (`temp_chat_id`)")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_chat_filters_filter` ON `chat_filters` (`filter`)")
                // The composite indexes (filter, chat_id) and (filter, temp_chat_id) serve lookups
                // that fix the filter and then one chat key. Their leading filter column can also
                // serve lookups by filter alone.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_chat_filters_filter_chat_id` ON `chat_filters` (`filter`, `chat_id`)")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_chat_filters_filter_temp_chat_id` ON `chat_filters` (`filter`, `temp_chat_id`)")
                // Rows pair current_user_id with target_user_id under an AUTOINCREMENT id. Neither
                // user column references users, so these rows survive the deletion of either user.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `user_card_actions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `current_user_id` TEXT NOT NULL, `target_user_id` TEXT NOT NULL, `action_type` TEXT NOT NULL, `is_cream` INTEGER NOT NULL, `action_timestamp` INTEGER NOT NULL, `created_at` INTEGER NOT NULL)")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_user_card_actions_target_user_id` ON `user_card_actions` (`target_user_id`)")
                // Non-unique index on action_timestamp, for range or ordering work on that column.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_user_card_actions_action_timestamp` ON `user_card_actions` (`action_timestamp`)")
                // Unique on (current_user_id, target_user_id), so there is at most one row per
                // ordered pair. Example: (a, b) and (b, a) may both exist, but a second (a, b)
                // insert fails the constraint unless the statement names a conflict action such as
                // REPLACE.
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_card_actions_current_user_id_target_user_id` ON `user_card_actions` (`current_user_id`, `target_user_id`)")
                // One row per user_id with a blocked INTEGER and created_at. There is no foreign
                // key to users, so an entry here may name a user who is not stored in users.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `blocked_profiles` (`user_id` TEXT NOT NULL, `blocked` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`user_id`))")
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_blocked_profiles_user_id` ON `blocked_profiles` (`user_id`)")
                // The primary key (filter, user_id) lets a user appear once per filter. Example:
                // u1 under filter A and under filter B gives two rows, while a second (A, u1)
                // conflicts. user_id cascades from users, so deleting a user removes them from
                // every filter list.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `my_fans` (`filter` TEXT NOT NULL, `user_id` TEXT NOT NULL, `earnings` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`filter`, `user_id`), FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_my_fans_user_id` ON `my_fans` (`user_id`)")
                // Separate non-unique indexes on filter and position, so one filter's rows can be
                // found and ordered by the stored position.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_my_fans_filter` ON `my_fans` (`filter`)")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_my_fans_position` ON `my_fans` (`position`)")
                // Same key-per-filter layout as chat_hub_paging_keys, plus a NOT NULL has_no_data
                // column.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `my_fans_paging_keys` (`filter` TEXT NOT NULL, `current_paging_key` TEXT, `previous_paging_key` TEXT, `has_previous_paging_key` INTEGER NOT NULL, `next_paging_key` TEXT, `has_next_paging_key` INTEGER NOT NULL, `has_no_data` INTEGER NOT NULL, PRIMARY KEY(`filter`))")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_my_fans_paging_keys_filter` ON `my_fans_paging_keys` (`filter`)")
                // Keyed by call_id, with user_id cascading from users. call_type, duration and
                // position are all required.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `call_history` (`call_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `call_type` TEXT NOT NULL, `duration` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`call_id`), FOREIGN KEY(`user_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_call_history_user_id` ON `call_history` (`user_id`)")
                // Non-unique index on position, so rows can be read in their stored position
                // order.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_call_history_position` ON `call_history` (`position`)")
                // Same paging columns as my_fans_paging_keys, but keyed by a text id and with no
                // extra index. Validation mirrors this with an empty index set.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `call_history_paging_keys` (`id` TEXT NOT NULL, `current_paging_key` TEXT, `previous_paging_key` TEXT, `has_previous_paging_key` INTEGER NOT NULL, `next_paging_key` TEXT, `has_next_paging_key` INTEGER NOT NULL, `has_no_data` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // The primary key (owner_id, post_id) lets the same post_id appear under different
                // owners. created_at and updated_at here are nullable TEXT, not INTEGER as
                // elsewhere, and validation checks that type. owner_id has no foreign key to
                // users.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `profile_posts` (`owner_id` TEXT NOT NULL, `post_id` TEXT NOT NULL, `media_type` TEXT NOT NULL, `media_url` TEXT, `video_media_url` TEXT, `thumbnail_media_id` TEXT, `description` TEXT, `moderation_status` TEXT, `created_at` TEXT, `updated_at` TEXT, `position` INTEGER NOT NULL, PRIMARY KEY(`owner_id`, `post_id`))")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_profile_posts_owner_id` ON `profile_posts` (`owner_id`)")
                // Non-unique index on position alongside the owner_id index, so one owner's posts
                // can be read in stored order.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_profile_posts_position` ON `profile_posts` (`position`)")
                // One paging row per owner_id, the same kind of key as profile_posts.owner_id,
                // though no foreign key joins the two tables.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `profile_posts_paging_keys` (`owner_id` TEXT NOT NULL, `current_paging_key` TEXT, `previous_paging_key` TEXT, `has_previous_paging_key` INTEGER NOT NULL, `next_paging_key` TEXT, `has_next_paging_key` INTEGER NOT NULL, `has_no_data` INTEGER NOT NULL, PRIMARY KEY(`owner_id`))")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_profile_posts_paging_keys_owner_id` ON `profile_posts_paging_keys` (`owner_id`)")
                // Single-column table: a row's presence records a message_id, and inserting the
                // same id again conflicts with the primary key. It does not reference messages.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `non_sensitive_messages` (`message_id` TEXT NOT NULL, PRIMARY KEY(`message_id`))")
                // Same single-column shape for chat_id. It does not reference chats, so deleting a
                // chat leaves its entry here.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `non_sensitive_chat` (`chat_id` TEXT NOT NULL, PRIMARY KEY(`chat_id`))")
                // room_master_table holds the identity hash that Room reads on later opens to
                // confirm the file matches this schema. It is not listed in dropAllTables,
                // createInvalidationTracker or clearAllTables.
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE on the fixed id keeps exactly one row, so a rerun overwrites
                // it instead of adding another. The hash string must equal the first hash passed
                // to RoomOpenDelegate above.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1874c757a565a773d44f9231201805c2')")
            }

            // Drops the eighteen entity tables but keeps room_master_table. Room calls this ahead
            // of createAllTables when it rebuilds the schema destructively. IF EXISTS lets it run
            // on a partly built file.
            public override fun dropAllTables(connection: SQLiteConnection) {
                // users is dropped before its child tables. If foreign keys are enforced on this
                // connection, SQLite first deletes its rows implicitly, and that delete fires the
                // cascades into stories, chats, my_fans and call_history.
                connection.execSQL("DROP TABLE IF EXISTS `users`")
                connection.execSQL("DROP TABLE IF EXISTS `stories`")
                connection.execSQL("DROP TABLE IF EXISTS `chats`")
                connection.execSQL("DROP TABLE IF EXISTS `messages`")
                connection.execSQL("DROP TABLE IF EXISTS `message_content`")
                connection.execSQL("DROP TABLE IF EXISTS `gifts`")
                connection.execSQL("DROP TABLE IF EXISTS `chat_hub_paging_keys`")
                connection.execSQL("DROP TABLE IF EXISTS `chat_filters`")
                connection.execSQL("DROP TABLE IF EXISTS `user_card_actions`")
                connection.execSQL("DROP TABLE IF EXISTS `blocked_profiles`")
                connection.execSQL("DROP TABLE IF EXISTS `my_fans`")
                connection.execSQL("DROP TABLE IF EXISTS `my_fans_paging_keys`")
                connection.execSQL("DROP TABLE IF EXISTS `call_history`")
                connection.execSQL("DROP TABLE IF EXISTS `call_history_paging_keys`")
                connection.execSQL("DROP TABLE IF EXISTS `profile_posts`")
                connection.execSQL("DROP TABLE IF EXISTS `profile_posts_paging_keys`")
                connection.execSQL("DROP TABLE IF EXISTS `non_sensitive_messages`")
                connection.execSQL("DROP TABLE IF EXISTS `non_sensitive_chat`")
            }

            // Left empty: no rows are seeded after createAllTables, so every table starts empty.
            public override fun onCreate(connection: SQLiteConnection) {
            }

            // Called by Room when the database is opened, after creation or migration has
            // finished.
            public override fun onOpen(connection: SQLiteConnection) {
                connection.execSQL("PRAGMA foreign_keys = ON")
                this@LolaRoomDatabase_Impl.internalInitInvalidationTracker(connection)
            }

            // Runs before migrations change any table. dropFtsSyncTriggers removes Room's FTS
            // synchronisation triggers from the file. This schema declares no FTS tables, as the
            // empty shadowTablesMap in createInvalidationTracker shows.
            public override fun onPreMigrate(connection: SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            // Does nothing after migration; onValidateSchema checks the migrated tables.
            public override fun onPostMigrate(connection: SQLiteConnection) {
            }

            // Checks the tables one at a time, in the order createAllTables makes them. On the
            // first mismatch it returns invalid with a message naming the table and its entity
            // class, the expected TableInfo and the one read from the file, and Room stops with
            // that message. It returns valid only after all eighteen match.
            public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                // TableInfo.Column arguments start with the name, the SQL type, not-null, the
                // 1-based primary-key position (0 when not in the key) and the default value. A
                // null default means no DEFAULT clause is expected. Entries are keyed by name, so
                // their order here does not matter.
                val _columnsUsers: MutableMap<String, TableInfo.Column> = mutableMapOf<String, TableInfo.Column>()
                _columnsUsers.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
                _columnsUsers.put("human_readable_id", TableInfo.Column("human_readable_id", "INTEGER", true, 0, null, 1))
                _columnsUsers.put("username", TableInfo.Column("username", "TEXT", true, 0, null, 1))
                _columnsUsers.put("user_flow", TableInfo.Column("user_flow", "TEXT", true, 0, null, 1))
                _columnsUsers.put("age", TableInfo.Column("age", "INTEGER", true, 0, null, 1))
                _columnsUsers.put("isFollowing", TableInfo.Column("isFollowing", "INTEGER", true, 0, null, 1))
                _columnsUsers.put("isFollowed", TableInfo.Column("isFollowed", "INTEGER", true, 0, null, 1))
                _columnsUsers.put("earnings", TableInfo.Column("earnings", "INTEGER", true, 0, null, 1))
                _columnsUsers.put("avatar_url", TableInfo.Column("avatar_url", "TEXT", false, 0, null, 1))
                _columnsUsers.put("avatar_thumbnail_url", TableInfo.Column("avatar_thumbnail_url", "TEXT", false, 0, null, 1))
                _columnsUsers.put("avatar_mascot_url", TableInfo.Column("avatar_mascot_url", "TEXT", true, 0, null, 1))
                _columnsUsers.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, null, 1))
                _columnsUsers.put("online", TableInfo.Column("online", "INTEGER", true, 0, null, 1))
                _columnsUsers.put("updated_at", TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1))
                _columnsUsers.put("following", TableInfo.Column("following", "INTEGER", true, 0, null, 1))
                _columnsUsers.put("followers", TableInfo.Column("followers", "INTEGER", true, 0, null, 1))
                _columnsUsers.put("bio", TableInfo.Column("bio", "TEXT", false, 0, null, 1))
                _columnsUsers.put("location", TableInfo.Column("location", "TEXT", false, 0, null, 1))
                _columnsUsers.put("gender", TableInfo.Column("gender", "TEXT", false, 0, null, 1))
                _columnsUsers.put("sexual_preference", TableInfo.Column("sexual_preference", "TEXT", false, 0, null, 1))
                _columnsUsers.put("interests", TableInfo.Column("interests", "TEXT", false, 0, null, 1))
                // users has no foreign keys and no extra indexes, so both sets stay empty. An
                // index added to the users CREATE statement without also adding it here would fail
                // this check.
                val _foreignKeysUsers: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesUsers: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
                val _infoUsers: TableInfo = TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers)
                // TableInfo.read inspects the live table on this connection. A missing table reads
                // back with no columns, so it fails the comparison.
                val _existingUsers: TableInfo = TableInfo.read(connection, "users")
                // The TableInfo comparison covers columns, foreign keys and indexes, so any change
                // to the CREATE statement must be mirrored in the literals above.
                if (!_infoUsers.equals(_existingUsers)) {
                  // The message puts the table name and entity class first, then Expected: with
                  // the built TableInfo, a blank line, and Found: with what was read. trimMargin
                  // strips the leading | markers.
                  return RoomOpenDelegate.ValidationResult(false, """
                      |users(com.sytevel.feature.db.model.UserEntity).
                      | Expected:
                      |""".trimMargin() + _infoUsers + """
                      |
                      | Found:
                      |""".trimMargin() + _existingUsers)
                }
                // Each remaining table follows the users pattern: columns, then foreign keys, then
                // indexes, then read and compare. stories expects one foreign key and one index.
                val _columnsStories: MutableMap<String, TableInfo.Column> = mutableMapOf<String, TableInfo.Column>()
                _columnsStories.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
                _columnsStories.put("user_id", TableInfo.Column("user_id", "TEXT", true, 0, null, 1))
                _columnsStories.put("video_url", TableInfo.Column("video_url", "TEXT", true, 0, null, 1))
                _columnsStories.put("preview_url", TableInfo.Column("preview_url", "TEXT", true, 0, null, 1))
                _columnsStories.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
                _columnsStories.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, null, 1))
                val _foreignKeysStories: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
                // ForeignKey arguments are the referenced table, the on-delete action, the
                // on-update action, the local columns and the referenced columns. This mirrors
                // REFERENCES users(id) ON UPDATE NO ACTION ON DELETE CASCADE, and swapping the two
                // action strings would fail validation.
                _foreignKeysStories.add(TableInfo.ForeignKey("users", "CASCADE", "NO ACTION", listOf("user_id"), listOf("id")))
                val _indicesStories: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
                // Index arguments are the name, the unique flag, the columns and their sort
                // orders. ASC matches the default order of CREATE INDEX statements that give no
                // direction.
                _indicesStories.add(TableInfo.Index("index_stories_user_id", false, listOf("user_id"), listOf("ASC")))
                val _infoStories: TableInfo = TableInfo("stories", _columnsStories, _foreignKeysStories, _indicesStories)
                val _existingStories: TableInfo = TableInfo.read(connection, "stories")
                if (!_infoStories.equals(_existingStories)) {
                  return RoomOpenDelegate.ValidationResult(false, """
                      |stories(com.sytevel.feature.db.model.StoryEntity).
                      | Expected:
                      |""".trimMargin() + _infoStories + """
                      |
                      | Found:
                      |""".trimMargin() + _existingStories)
                }
                // chats expects the user_id foreign key and four non-unique indexes, including
                // index_chats_chat_id on the primary-key column, exactly as createAllTables
                // creates them.
                val _columnsChats: MutableMap<String, TableInfo.Column> = mutableMapOf<String, TableInfo.Column>()
                _columnsChats.put("chat_id", TableInfo.Column("chat_id", "TEXT", true, 1, null, 1))
                // temp_chat_id is expected nullable (false) and outside the key (0). Making it NOT
                // NULL in the CREATE statement would flip only this flag and fail the match.
                _columnsChats.put("temp_chat_id", TableInfo.Column("temp_chat_id", "TEXT", false, 0, null, 1))
                _columnsChats.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
                _columnsChats.put("user_id", TableInfo.Column("user_id", "TEXT", true, 0, null, 1))
                _columnsChats.put("is_online", TableInfo.Column("is_online", "INTEGER", true, 0, null, 1))
                _columnsChats.put("unread_messages", TableInfo.Column("unread_messages", "INTEGER", true, 0, null, 1))
                _columnsChats.put("has_mutual_message", TableInfo.Column("has_mutual_message", "INTEGER", true, 0, null, 1))
                _columnsChats.put("mutual_following", TableInfo.Column("mutual_following", "INTEGER", true, 0, null, 1))
                _columnsChats.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, null, 1))
                _columnsChats.put("updated_at", TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1))
                _columnsChats.put("current_paging_key", TableInfo.Column("current_paging_key", "TEXT", false, 0, null, 1))
                _columnsChats.put("previous_paging_key", TableInfo.Column("previous_paging_key", "TEXT", false, 0, null, 1))
                _columnsChats.put("has_previous_paging_key", TableInfo.Column("has_previous_paging_key", "INTEGER", true, 0, null, 1))
                _columnsChats.put("next_paging_key", TableInfo.Column("next_paging_key", "TEXT", false, 0, null, 1))
                _columnsChats.put("has_next_paging_key", TableInfo.Column("has_next_paging_key", "INTEGER", true, 0, null, 1))
                _columnsChats.put("is_request_folder", TableInfo.Column("is_request_folder", "INTEGER", true, 0, null, 1))
                val _foreignKeysChats: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
                _foreignKeysChats.add(TableInfo.ForeignKey("users", "CASCADE", "NO ACTION", listOf("user_id"), listOf("id")))
                val _indicesChats: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
                _indicesChats.add(TableInfo.Index("index_chats_user_id", false, listOf("user_id"), listOf("ASC")))
                _indicesChats.add(TableInfo.Index("index_chats_updated_at", false, listOf("updated_at"), listOf("ASC")))
                _indicesChats.add(TableInfo.Index("index_chats_chat_id", false, listOf("chat_id"), listOf("ASC")))
                _indicesChats.add(TableInfo.Index("index_chats_temp_chat_id", false, listOf("temp_chat_id"), listOf("ASC")))
                val _infoChats: TableInfo = TableInfo("chats", _columnsChats, _foreignKeysChats, _indicesChats)
                val _existingChats: TableInfo = TableInfo.read(connection, "chats")
                if (!_infoChats.equals(_existingChats)) {
                  return RoomOpenDelegate.ValidationResult(false, """
                      |chats(com.sytevel.feature.db.model.ChatEntity).
                      | Expected:
                      |""".trimMargin() + _infoChats + """
                      |
                      | Found:
                      |""".trimMargin() + _existingChats)
                }
                val _columnsMessages: MutableMap<String, TableInfo.Column> = mutableMapOf<String, TableInfo.Column>()
                // The AUTOINCREMENT id is expected at primary-key position 1. The Column literal
                // has no autoincrement argument.
                _columnsMessages.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                _columnsMessages.put("message_id", TableInfo.Column("message_id", "TEXT", false, 0, null, 1))
                _columnsMessages.put("temp_id", TableInfo.Column("temp_id", "TEXT", false, 0, null, 1))
                _columnsMessages.put("request_id", TableInfo.Column("request_id", "TEXT", true, 0, null, 1))
                _columnsMessages.put("user_id", TableInfo.Column("user_id", "TEXT", true, 0, null, 1))
                _columnsMessages.put("chat_id", TableInfo.Column("chat_id", "TEXT", true, 0, null, 1))
                _columnsMessages.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
                _columnsMessages.put("timestamp_value", TableInfo.Column("timestamp_value", "INTEGER", true, 0, null, 1))
                _columnsMessages.put("status", TableInfo.Column("status", "TEXT", true, 0, null, 1))
                _columnsMessages.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, null, 1))
                _columnsMessages.put("violation_type", TableInfo.Column("violation_type", "TEXT", false, 0, null, 1))
                // messages expects no foreign keys, matching the table's lack of REFERENCES
                // clauses.
                val _foreignKeysMessages: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesMessages: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
                _indicesMessages.add(TableInfo.Index("index_messages_chat_id", false, listOf("chat_id"), listOf("ASC")))
                _indicesMessages.add(TableInfo.Index("index_messages_timestamp_value", false, listOf("timestamp_value"), listOf("ASC")))
                _indicesMessages.add(TableInfo.Index("index_messages_message_id", false, listOf("message_id"), listOf("ASC")))
                _indicesMessages.add(TableInfo.Index("index_messages_temp_id", false, listOf("temp_id"), listOf("ASC")))
                _indicesMessages.add(TableInfo.Index("index_messages_user_id", false, listOf("user_id"), listOf("ASC")))
                val _infoMessages: TableInfo = TableInfo("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages)
                val _existingMessages: TableInfo = TableInfo.read(connection, "messages")
                if (!_infoMessages.equals(_existingMessages)) {
                  return RoomOpenDelegate.ValidationResult(false, """
                      |messages(com.sytevel.feature.db.model.MessageEntity).
                      | Expected:
                      |""".trimMargin() + _infoMessages + """
                      |
                      | Found:
                      |""".trimMargin() + _existingMessages)
                }
                // message_content has the most nullable columns of any table; nineteen columns
                // must match by name, type and nullability.
                val _columnsMessageContent: MutableMap<String, TableInfo.Column> = mutableMapOf<String, TableInfo.Column>()
                _columnsMessageContent.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                _columnsMessageContent.put("message_id", TableInfo.Column("message_id", "TEXT", false, 0, null, 1))
                _columnsMessageContent.put("temp_id", TableInfo.Column("temp_id", "TEXT", false, 0, null, 1))
                _columnsMessageContent.put("content_type", TableInfo.Column("content_type", "TEXT", true, 0, null, 1))
                _columnsMessageContent.put("text_content", TableInfo.Column("text_content", "TEXT", false, 0, null, 1))
                _columnsMessageContent.put("text_translate", TableInfo.Column("text_translate", "TEXT", false, 0, null, 1))
                _columnsMessageContent.put("gift_id", TableInfo.Column("gift_id", "TEXT", false, 0, null, 1))
                _columnsMessageContent.put("media_url", TableInfo.Column("media_url", "TEXT", false, 0, null, 1))
                _columnsMessageContent.put("media_type", TableInfo.Column("media_type", "TEXT", false, 0, null, 1))
                _columnsMessageContent.put("call_type", TableInfo.Column("call_type", "TEXT", false, 0, null, 1))
                // call_duration is the one nullable INTEGER in this table; is_locked is also
                // nullable INTEGER. Both are expected with not-null false.
                _columnsMessageContent.put("call_duration", TableInfo.Column("call_duration", "INTEGER", false, 0, null, 1))
                _columnsMessageContent.put("content_order", TableInfo.Column("content_order", "INTEGER", true, 0, null, 1))
                _columnsMessageContent.put("moderated_text", TableInfo.Column("moderated_text", "TEXT", false, 0, null, 1))
                _columnsMessageContent.put("content_id", TableInfo.Column("content_id", "TEXT", false, 0, null, 1))
                _columnsMessageContent.put("payment_type", TableInfo.Column("payment_type", "TEXT", false, 0, null, 1))
                _columnsMessageContent.put("is_locked", TableInfo.Column("is_locked", "INTEGER", false, 0, null, 1))
                _columnsMessageContent.put("unlocked_by", TableInfo.Column("unlocked_by", "TEXT", false, 0, null, 1))
                _columnsMessageContent.put("thumbnail_url", TableInfo.Column("thumbnail_url", "TEXT", false, 0, null, 1))
                _columnsMessageContent.put("paid_content_id", TableInfo.Column("paid_content_id", "TEXT", false, 0, null, 1))
                val _foreignKeysMessageContent: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesMessageContent: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
                _indicesMessageContent.add(TableInfo.Index("index_message_content_message_id", false, listOf("message_id"), listOf("ASC")))
                _indicesMessageContent.add(TableInfo.Index("index_message_content_temp_id", false, listOf("temp_id"), listOf("ASC")))
                // Two-column indexes list columns and orders position by position, so (message_id,
                // content_order) with (ASC, ASC) matches the composite CREATE INDEX. Reversing the
                // column order would describe a different index.
                _indicesMessageContent.add(TableInfo.Index("index_message_content_message_id_content_order", false, listOf("message_id", "content_order"), listOf("ASC", "ASC")))
                _indicesMessageContent.add(TableInfo.Index("index_message_content_temp_id_content_order", false, listOf("temp_id", "content_order"), listOf("ASC", "ASC")))
                val _infoMessageContent: TableInfo = TableInfo("message_content", _columnsMessageContent, _foreignKeysMessageContent, _indicesMessageContent)
                val _existingMessageContent: TableInfo = TableInfo.read(connection, "message_content")
                if (!_infoMessageContent.equals(_existingMessageContent)) {
                  return RoomOpenDelegate.ValidationResult(false, """
                      |message_content(com.sytevel.feature.db.model.MessageContentEntity).
                      | Expected:
                      |""".trimMargin() + _infoMessageContent + """
                      |
                      | Found:
                      |""".trimMargin() + _existingMessageContent)
                }
                // gifts expects three single-column non-unique indexes and no foreign keys.
                val _columnsGifts: MutableMap<String, TableInfo.Column> = mutableMapOf<String, TableInfo.Column>()
                _columnsGifts.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
                _columnsGifts.put("gift_order", TableInfo.Column("gift_order", "INTEGER", true, 0, null, 1))
                _columnsGifts.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
                _columnsGifts.put("price", TableInfo.Column("price", "INTEGER", true, 0, null, 1))
                _columnsGifts.put("is_free", TableInfo.Column("is_free", "INTEGER", true, 0, null, 1))
                _columnsGifts.put("icon_url", TableInfo.Column("icon_url", "TEXT", true, 0, null, 1))
                _columnsGifts.put("animation_type", TableInfo.Column("animation_type", "TEXT", true, 0, null, 1))
                _columnsGifts.put("animation_url", TableInfo.Column("animation_url", "TEXT", true, 0, null, 1))
                _columnsGifts.put("animation_alpha_url", TableInfo.Column("animation_alpha_url", "TEXT", true, 0, null, 1))
                _columnsGifts.put("animation_sound_url", TableInfo.Column("animation_sound_url", "TEXT", true, 0, null, 1))
                _columnsGifts.put("local_video_path", TableInfo.Column("local_video_path", "TEXT", false, 0, null, 1))
                _columnsGifts.put("local_sound_path", TableInfo.Column("local_sound_path", "TEXT", false, 0, null, 1))
                _columnsGifts.put("video_loading_state", TableInfo.Column("video_loading_state", "TEXT", true, 0, null, 1))
                _columnsGifts.put("sound_loading_state", TableInfo.Column("sound_loading_state", "TEXT", true, 0, null, 1))
                _columnsGifts.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, null, 1))
                _columnsGifts.put("updated_at", TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1))
                val _foreignKeysGifts: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesGifts: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
                _indicesGifts.add(TableInfo.Index("index_gifts_gift_order", false, listOf("gift_order"), listOf("ASC")))
                _indicesGifts.add(TableInfo.Index("index_gifts_price", false, listOf("price"), listOf("ASC")))
                _indicesGifts.add(TableInfo.Index("index_gifts_is_free", false, listOf("is_free"), listOf("ASC")))
                val _infoGifts: TableInfo = TableInfo("gifts", _columnsGifts, _foreignKeysGifts, _indicesGifts)
                val _existingGifts: TableInfo = TableInfo.read(connection, "gifts")
                if (!_infoGifts.equals(_existingGifts)) {
                  return RoomOpenDelegate.ValidationResult(false, """
                      |gifts(com.sytevel.feature.db.model.GiftEntity).
                      | Expected:
                      |""".trimMargin() + _infoGifts + """
                      |
                      | Found:
                      |""".trimMargin() + _existingGifts)
                }
                // chat_hub_paging_keys expects both the primary key on filter and a separately
                // named non-unique index on the same column.
                val _columnsChatHubPagingKeys: MutableMap<String, TableInfo.Column> = mutableMapOf<String, TableInfo.Column>()
                _columnsChatHubPagingKeys.put("filter", TableInfo.Column("filter", "TEXT", true, 1, null, 1))
                _columnsChatHubPagingKeys.put("current_paging_key", TableInfo.Column("current_paging_key", "TEXT", false, 0, null, 1))
                _columnsChatHubPagingKeys.put("previous_paging_key", TableInfo.Column("previous_paging_key", "TEXT", false, 0, null, 1))
                _columnsChatHubPagingKeys.put("has_previous_paging_key", TableInfo.Column("has_previous_paging_key", "INTEGER", true, 0, null, 1))
                _columnsChatHubPagingKeys.put("next_paging_key", TableInfo.Column("next_paging_key", "TEXT", false, 0, null, 1))
                _columnsChatHubPagingKeys.put("has_next_paging_key", TableInfo.Column("has_next_paging_key", "INTEGER", true, 0, null, 1))
                val _foreignKeysChatHubPagingKeys: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesChatHubPagingKeys: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
                _indicesChatHubPagingKeys.add(TableInfo.Index("index_chat_hub_paging_keys_filter", false, listOf("filter"), listOf("ASC")))
                val _infoChatHubPagingKeys: TableInfo = TableInfo("chat_hub_paging_keys", _columnsChatHubPagingKeys, _foreignKeysChatHubPagingKeys, _indicesChatHubPagingKeys)
                val _existingChatHubPagingKeys: TableInfo = TableInfo.read(connection, "chat_hub_paging_keys")
                if (!_infoChatHubPagingKeys.equals(_existingChatHubPagingKeys)) {
                  return RoomOpenDelegate.ValidationResult(false, """
                      |chat_hub_paging_keys(com.sytevel.feature.db.model.ChatHubPagingKeysEntity).
                      | Expected:
                      |""".trimMargin() + _infoChatHubPagingKeys + """
                      |
                      | Found:
                      |""".trimMargin() + _existingChatHubPagingKeys)
                }
                // chat_filters expects five indexes: three on single columns and two composites
                // that lead with filter.
                val _columnsChatFilters: MutableMap<String, TableInfo.Column> = mutableMapOf<String, TableInfo.Column>()
                _columnsChatFilters.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                _columnsChatFilters.put("filter", TableInfo.Column("filter", "TEXT", true, 0, null, 1))
                _columnsChatFilters.put("chat_id", TableInfo.Column("chat_id", "TEXT", false, 0, null, 1))
                _columnsChatFilters.put("temp_chat_id", TableInfo.Column("temp_chat_id", "TEXT", false, 0, null, 1))
                val _foreignKeysChatFilters: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesChatFilters: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
                _indicesChatFilters.add(TableInfo.Index("index_chat_filters_chat_id", false, listOf("chat_id"), listOf("ASC")))
                _indicesChatFilters.add(TableInfo.Index("index_chat_filters_temp_chat_id", false, listOf("temp_chat_id"), listOf("ASC")))
                _indicesChatFilters.add(TableInfo.Index("index_chat_filters_filter", false, listOf("filter"), listOf("ASC")))
                _indicesChatFilters.add(TableInfo.Index("index_chat_filters_filter_chat_id", false, listOf("filter", "chat_id"), listOf("ASC", "ASC")))
                _indicesChatFilters.add(TableInfo.Index("index_chat_filters_filter_temp_chat_id", false, listOf("filter", "temp_chat_id"), listOf("ASC", "ASC")))
                val _infoChatFilters: TableInfo = TableInfo("chat_filters", _columnsChatFilters, _foreignKeysChatFilters, _indicesChatFilters)
                val _existingChatFilters: TableInfo = TableInfo.read(connection, "chat_filters")
                if (!_infoChatFilters.equals(_existingChatFilters)) {
                  return RoomOpenDelegate.ValidationResult(false, """
                      |chat_filters(com.sytevel.feature.db.model.ChatFiltersEntity).
                      | Expected:
                      |""".trimMargin() + _infoChatFilters + """
                      |
                      | Found:
                      |""".trimMargin() + _existingChatFilters)
                }
                val _columnsUserCardActions: MutableMap<String, TableInfo.Column> = mutableMapOf<String, TableInfo.Column>()
                _columnsUserCardActions.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                _columnsUserCardActions.put("current_user_id", TableInfo.Column("current_user_id", "TEXT", true, 0, null, 1))
                _columnsUserCardActions.put("target_user_id", TableInfo.Column("target_user_id", "TEXT", true, 0, null, 1))
                _columnsUserCardActions.put("action_type", TableInfo.Column("action_type", "TEXT", true, 0, null, 1))
                _columnsUserCardActions.put("is_cream", TableInfo.Column("is_cream", "INTEGER", true, 0, null, 1))
                _columnsUserCardActions.put("action_timestamp", TableInfo.Column("action_timestamp", "INTEGER", true, 0, null, 1))
                _columnsUserCardActions.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, null, 1))
                val _foreignKeysUserCardActions: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesUserCardActions: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
                _indicesUserCardActions.add(TableInfo.Index("index_user_card_actions_target_user_id", false, listOf("target_user_id"), listOf("ASC")))
                _indicesUserCardActions.add(TableInfo.Index("index_user_card_actions_action_timestamp", false, listOf("action_timestamp"), listOf("ASC")))
                // true here is the unique flag for the (current_user_id, target_user_id) index.
                // The other two indexes on this table are expected non-unique.
                _indicesUserCardActions.add(TableInfo.Index("index_user_card_actions_current_user_id_target_user_id", true, listOf("current_user_id", "target_user_id"), listOf("ASC", "ASC")))
                val _infoUserCardActions: TableInfo = TableInfo("user_card_actions", _columnsUserCardActions, _foreignKeysUserCardActions, _indicesUserCardActions)
                val _existingUserCardActions: TableInfo = TableInfo.read(connection, "user_card_actions")
                if (!_infoUserCardActions.equals(_existingUserCardActions)) {
                  return RoomOpenDelegate.ValidationResult(false, """
                      |user_card_actions(com.sytevel.feature.db.model.UserCardActionEntity).
                      | Expected:
                      |""".trimMargin() + _infoUserCardActions + """
                      |
                      | Found:
                      |""".trimMargin() + _existingUserCardActions)
                }
                // blocked_profiles has three columns with user_id as the key; its index is checked
                // below.
                val _columnsBlockedProfiles: MutableMap<String, TableInfo.Column> = mutableMapOf<String, TableInfo.Column>()
                _columnsBlockedProfiles.put("user_id", TableInfo.Column("user_id", "TEXT", true, 1, null, 1))
                _columnsBlockedProfiles.put("blocked", TableInfo.Column("blocked", "INTEGER", true, 0, null, 1))
                _columnsBlockedProfiles.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, null, 1))
                val _foreignKeysBlockedProfiles: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesBlockedProfiles: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
                // Expected as unique, matching CREATE UNIQUE INDEX on user_id in createAllTables.
                _indicesBlockedProfiles.add(TableInfo.Index("index_blocked_profiles_user_id", true, listOf("user_id"), listOf("ASC")))
                val _infoBlockedProfiles: TableInfo = TableInfo("blocked_profiles", _columnsBlockedProfiles, _foreignKeysBlockedProfiles, _indicesBlockedProfiles)
                val _existingBlockedProfiles: TableInfo = TableInfo.read(connection, "blocked_profiles")
                if (!_infoBlockedProfiles.equals(_existingBlockedProfiles)) {
                  return RoomOpenDelegate.ValidationResult(false, """
                      |blocked_profiles(com.sytevel.feature.db.model.BlockedProfileEntity).
                      | Expected:
                      |""".trimMargin() + _infoBlockedProfiles + """
                      |
                      | Found:
                      |""".trimMargin() + _existingBlockedProfiles)
                }
                val _columnsMyFans: MutableMap<String, TableInfo.Column> = mutableMapOf<String, TableInfo.Column>()
                // filter at key position 1 and user_id at position 2 encode PRIMARY KEY(filter,
                // user_id). Swapping the numbers would describe a different key and fail against
                // the file.
                _columnsMyFans.put("filter", TableInfo.Column("filter", "TEXT", true, 1, null, 1))
                _columnsMyFans.put("user_id", TableInfo.Column("user_id", "TEXT", true, 2, null, 1))
                _columnsMyFans.put("earnings", TableInfo.Column("earnings", "INTEGER", true, 0, null, 1))
                _columnsMyFans.put("position", TableInfo.Column("position", "INTEGER", true, 0, null, 1))
                val _foreignKeysMyFans: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
                _foreignKeysMyFans.add(TableInfo.ForeignKey("users", "CASCADE", "NO ACTION", listOf("user_id"), listOf("id")))
                val _indicesMyFans: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
                _indicesMyFans.add(TableInfo.Index("index_my_fans_user_id", false, listOf("user_id"), listOf("ASC")))
                _indicesMyFans.add(TableInfo.Index("index_my_fans_filter", false, listOf("filter"), listOf("ASC")))
                _indicesMyFans.add(TableInfo.Index("index_my_fans_position", false, listOf("position"), listOf("ASC")))
                val _infoMyFans: TableInfo = TableInfo("my_fans", _columnsMyFans, _foreignKeysMyFans, _indicesMyFans)
                val _existingMyFans: TableInfo = TableInfo.read(connection, "my_fans")
                if (!_infoMyFans.equals(_existingMyFans)) {
                  return RoomOpenDelegate.ValidationResult(false, """
                      |my_fans(com.sytevel.feature.db.model.MyFansEntity).
                      | Expected:
                      |""".trimMargin() + _infoMyFans + """
                      |
                      | Found:
                      |""".trimMargin() + _existingMyFans)
                }
                // my_fans_paging_keys expects the paging columns plus has_no_data, with a
                // non-unique index on filter.
                val _columnsMyFansPagingKeys: MutableMap<String, TableInfo.Column> = mutableMapOf<String, TableInfo.Column>()
                _columnsMyFansPagingKeys.put("filter", TableInfo.Column("filter", "TEXT", true, 1, null, 1))
                _columnsMyFansPagingKeys.put("current_paging_key", TableInfo.Column("current_paging_key", "TEXT", false, 0, null, 1))
                _columnsMyFansPagingKeys.put("previous_paging_key", TableInfo.Column("previous_paging_key", "TEXT", false, 0, null, 1))
                _columnsMyFansPagingKeys.put("has_previous_paging_key", TableInfo.Column("has_previous_paging_key", "INTEGER", true, 0, null, 1))
                _columnsMyFansPagingKeys.put("next_paging_key", TableInfo.Column("next_paging_key", "TEXT", false, 0, null, 1))
                _columnsMyFansPagingKeys.put("has_next_paging_key", TableInfo.Column("has_next_paging_key", "INTEGER", true, 0, null, 1))
                _columnsMyFansPagingKeys.put("has_no_data", TableInfo.Column("has_no_data", "INTEGER", true, 0, null, 1))
                val _foreignKeysMyFansPagingKeys: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesMyFansPagingKeys: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
                _indicesMyFansPagingKeys.add(TableInfo.Index("index_my_fans_paging_keys_filter", false, listOf("filter"), listOf("ASC")))
                val _infoMyFansPagingKeys: TableInfo = TableInfo("my_fans_paging_keys", _columnsMyFansPagingKeys, _foreignKeysMyFansPagingKeys, _indicesMyFansPagingKeys)
                val _existingMyFansPagingKeys: TableInfo = TableInfo.read(connection, "my_fans_paging_keys")
                if (!_infoMyFansPagingKeys.equals(_existingMyFansPagingKeys)) {
                  return RoomOpenDelegate.ValidationResult(false, """
                      |my_fans_paging_keys(com.sytevel.feature.db.model.MyFansPagingKeysEntity).
                      | Expected:
                      |""".trimMargin() + _infoMyFansPagingKeys + """
                      |
                      | Found:
                      |""".trimMargin() + _existingMyFansPagingKeys)
                }
                // call_history expects the users cascade foreign key and indexes on user_id and
                // position.
                val _columnsCallHistory: MutableMap<String, TableInfo.Column> = mutableMapOf<String, TableInfo.Column>()
                _columnsCallHistory.put("call_id", TableInfo.Column("call_id", "TEXT", true, 1, null, 1))
                _columnsCallHistory.put("user_id", TableInfo.Column("user_id", "TEXT", true, 0, null, 1))
                _columnsCallHistory.put("call_type", TableInfo.Column("call_type", "TEXT", true, 0, null, 1))
                _columnsCallHistory.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, 1))
                _columnsCallHistory.put("position", TableInfo.Column("position", "INTEGER", true, 0, null, 1))
                val _foreignKeysCallHistory: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
                _foreignKeysCallHistory.add(TableInfo.ForeignKey("users", "CASCADE", "NO ACTION", listOf("user_id"), listOf("id")))
                val _indicesCallHistory: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
                _indicesCallHistory.add(TableInfo.Index("index_call_history_user_id", false, listOf("user_id"), listOf("ASC")))
                _indicesCallHistory.add(TableInfo.Index("index_call_history_position", false, listOf("position"), listOf("ASC")))
                val _infoCallHistory: TableInfo = TableInfo("call_history", _columnsCallHistory, _foreignKeysCallHistory, _indicesCallHistory)
                val _existingCallHistory: TableInfo = TableInfo.read(connection, "call_history")
                if (!_infoCallHistory.equals(_existingCallHistory)) {
                  return RoomOpenDelegate.ValidationResult(false, """
                      |call_history(com.sytevel.feature.db.model.CallHistoryEntity).
                      | Expected:
                      |""".trimMargin() + _infoCallHistory + """
                      |
                      | Found:
                      |""".trimMargin() + _existingCallHistory)
                }
                val _columnsCallHistoryPagingKeys: MutableMap<String, TableInfo.Column> = mutableMapOf<String, TableInfo.Column>()
                _columnsCallHistoryPagingKeys.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
                _columnsCallHistoryPagingKeys.put("current_paging_key", TableInfo.Column("current_paging_key", "TEXT", false, 0, null, 1))
                _columnsCallHistoryPagingKeys.put("previous_paging_key", TableInfo.Column("previous_paging_key", "TEXT", false, 0, null, 1))
                _columnsCallHistoryPagingKeys.put("has_previous_paging_key", TableInfo.Column("has_previous_paging_key", "INTEGER", true, 0, null, 1))
                _columnsCallHistoryPagingKeys.put("next_paging_key", TableInfo.Column("next_paging_key", "TEXT", false, 0, null, 1))
                _columnsCallHistoryPagingKeys.put("has_next_paging_key", TableInfo.Column("has_next_paging_key", "INTEGER", true, 0, null, 1))
                // has_no_data is INTEGER NOT NULL in each of the three paging tables that have it,
                // but absent from chat_hub_paging_keys.
                _columnsCallHistoryPagingKeys.put("has_no_data", TableInfo.Column("has_no_data", "INTEGER", true, 0, null, 1))
                val _foreignKeysCallHistoryPagingKeys: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
                // No indexes or foreign keys are expected here; the primary key on id is captured
                // only by that column's key position.
                val _indicesCallHistoryPagingKeys: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
                val _infoCallHistoryPagingKeys: TableInfo = TableInfo("call_history_paging_keys", _columnsCallHistoryPagingKeys, _foreignKeysCallHistoryPagingKeys, _indicesCallHistoryPagingKeys)
                val _existingCallHistoryPagingKeys: TableInfo = TableInfo.read(connection, "call_history_paging_keys")
                if (!_infoCallHistoryPagingKeys.equals(_existingCallHistoryPagingKeys)) {
                  return RoomOpenDelegate.ValidationResult(false, """
                      |call_history_paging_keys(com.sytevel.feature.db.model.CallHistoryPagingKeysEntity).
                      | Expected:
                      |""".trimMargin() + _infoCallHistoryPagingKeys + """
                      |
                      | Found:
                      |""".trimMargin() + _existingCallHistoryPagingKeys)
                }
                val _columnsProfilePosts: MutableMap<String, TableInfo.Column> = mutableMapOf<String, TableInfo.Column>()
                _columnsProfilePosts.put("owner_id", TableInfo.Column("owner_id", "TEXT", true, 1, null, 1))
                // post_id at key position 2 after owner_id at 1 mirrors PRIMARY KEY(owner_id,
                // post_id).
                _columnsProfilePosts.put("post_id", TableInfo.Column("post_id", "TEXT", true, 2, null, 1))
                _columnsProfilePosts.put("media_type", TableInfo.Column("media_type", "TEXT", true, 0, null, 1))
                _columnsProfilePosts.put("media_url", TableInfo.Column("media_url", "TEXT", false, 0, null, 1))
                _columnsProfilePosts.put("video_media_url", TableInfo.Column("video_media_url", "TEXT", false, 0, null, 1))
                _columnsProfilePosts.put("thumbnail_media_id", TableInfo.Column("thumbnail_media_id", "TEXT", false, 0, null, 1))
                _columnsProfilePosts.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
                _columnsProfilePosts.put("moderation_status", TableInfo.Column("moderation_status", "TEXT", false, 0, null, 1))
                // created_at and updated_at are expected as nullable TEXT here. A change to
                // INTEGER in the CREATE statement must be matched here and moved by a migration.
                _columnsProfilePosts.put("created_at", TableInfo.Column("created_at", "TEXT", false, 0, null, 1))
                _columnsProfilePosts.put("updated_at", TableInfo.Column("updated_at", "TEXT", false, 0, null, 1))
                _columnsProfilePosts.put("position", TableInfo.Column("position", "INTEGER", true, 0, null, 1))
                val _foreignKeysProfilePosts: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesProfilePosts: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
                _indicesProfilePosts.add(TableInfo.Index("index_profile_posts_owner_id", false, listOf("owner_id"), listOf("ASC")))
                _indicesProfilePosts.add(TableInfo.Index("index_profile_posts_position", false, listOf("position"), listOf("ASC")))
                val _infoProfilePosts: TableInfo = TableInfo("profile_posts", _columnsProfilePosts, _foreignKeysProfilePosts, _indicesProfilePosts)
                val _existingProfilePosts: TableInfo = TableInfo.read(connection, "profile_posts")
                if (!_infoProfilePosts.equals(_existingProfilePosts)) {
                  return RoomOpenDelegate.ValidationResult(false, """
                      |profile_posts(com.sytevel.feature.db.model.ProfilePostEntity).
                      | Expected:
                      |""".trimMargin() + _infoProfilePosts + """
                      |
                      | Found:
                      |""".trimMargin() + _existingProfilePosts)
                }
                // profile_posts_paging_keys expects one non-unique index on its key column
                // owner_id.
                val _columnsProfilePostsPagingKeys: MutableMap<String, TableInfo.Column> = mutableMapOf<String, TableInfo.Column>()
                _columnsProfilePostsPagingKeys.put("owner_id", TableInfo.Column("owner_id", "TEXT", true, 1, null, 1))
                _columnsProfilePostsPagingKeys.put("current_paging_key", TableInfo.Column("current_paging_key", "TEXT", false, 0, null, 1))
                _columnsProfilePostsPagingKeys.put("previous_paging_key", TableInfo.Column("previous_paging_key", "TEXT", false, 0, null, 1))
                _columnsProfilePostsPagingKeys.put("has_previous_paging_key", TableInfo.Column("has_previous_paging_key", "INTEGER", true, 0, null, 1))
                _columnsProfilePostsPagingKeys.put("next_paging_key", TableInfo.Column("next_paging_key", "TEXT", false, 0, null, 1))
                _columnsProfilePostsPagingKeys.put("has_next_paging_key", TableInfo.Column("has_next_paging_key", "INTEGER", true, 0, null, 1))
                _columnsProfilePostsPagingKeys.put("has_no_data", TableInfo.Column("has_no_data", "INTEGER", true, 0, null, 1))
                val _foreignKeysProfilePostsPagingKeys: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesProfilePostsPagingKeys: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
                _indicesProfilePostsPagingKeys.add(TableInfo.Index("index_profile_posts_paging_keys_owner_id", false, listOf("owner_id"), listOf("ASC")))
                val _infoProfilePostsPagingKeys: TableInfo = TableInfo("profile_posts_paging_keys", _columnsProfilePostsPagingKeys, _foreignKeysProfilePostsPagingKeys, _indicesProfilePostsPagingKeys)
                val _existingProfilePostsPagingKeys: TableInfo = TableInfo.read(connection, "profile_posts_paging_keys")
                if (!_infoProfilePostsPagingKeys.equals(_existingProfilePostsPagingKeys)) {
                  return RoomOpenDelegate.ValidationResult(false, """
                      |profile_posts_paging_keys(com.sytevel.feature.db.model.ProfilePostsPagingKeysEntity).
                      | Expected:
                      |""".trimMargin() + _infoProfilePostsPagingKeys + """
                      |
                      | Found:
                      |""".trimMargin() + _existingProfilePostsPagingKeys)
                }
                // Single-column tables expect only the primary-key column, with no indexes and no
                // foreign keys.
                val _columnsNonSensitiveMessages: MutableMap<String, TableInfo.Column> = mutableMapOf<String, TableInfo.Column>()
                _columnsNonSensitiveMessages.put("message_id", TableInfo.Column("message_id", "TEXT", true, 1, null, 1))
                val _foreignKeysNonSensitiveMessages: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesNonSensitiveMessages: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
                val _infoNonSensitiveMessages: TableInfo = TableInfo("non_sensitive_messages", _columnsNonSensitiveMessages, _foreignKeysNonSensitiveMessages, _indicesNonSensitiveMessages)
                val _existingNonSensitiveMessages: TableInfo = TableInfo.read(connection, "non_sensitive_messages")
                if (!_infoNonSensitiveMessages.equals(_existingNonSensitiveMessages)) {
                  return RoomOpenDelegate.ValidationResult(false, """
                      |non_sensitive_messages(com.sytevel.feature.db.model.NonSensitiveMessageEntity).
                      | Expected:
                      |""".trimMargin() + _infoNonSensitiveMessages + """
                      |
                      | Found:
                      |""".trimMargin() + _existingNonSensitiveMessages)
                }
                // The last table checked; a mismatch here still returns before the valid result
                // below.
                val _columnsNonSensitiveChat: MutableMap<String, TableInfo.Column> = mutableMapOf<String, TableInfo.Column>()
                _columnsNonSensitiveChat.put("chat_id", TableInfo.Column("chat_id", "TEXT", true, 1, null, 1))
                val _foreignKeysNonSensitiveChat: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesNonSensitiveChat: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
                val _infoNonSensitiveChat: TableInfo = TableInfo("non_sensitive_chat", _columnsNonSensitiveChat, _foreignKeysNonSensitiveChat, _indicesNonSensitiveChat)
                val _existingNonSensitiveChat: TableInfo = TableInfo.read(connection, "non_sensitive_chat")
                if (!_infoNonSensitiveChat.equals(_existingNonSensitiveChat)) {
                  return RoomOpenDelegate.ValidationResult(false, """
                      |non_sensitive_chat(com.sytevel.feature.db.model.NonSensitiveChatEntity).
                      | Expected:
                      |""".trimMargin() + _infoNonSensitiveChat + """
                      |
                      | Found:
                      |""".trimMargin() + _existingNonSensitiveChat)
                }
                // Reached only when all eighteen comparisons matched; the null message marks
                // success.
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    /**
     * The tracker watches the eighteen tables listed. shadowTablesMap would map FTS shadow tables
     * to their content tables, and viewTables would map views to the tables they read. Both are
     * empty because the schema has neither.
     */
    public override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap: MutableMap<String, String> = mutableMapOf<String, String>()
        val viewTables: MutableMap<String, Set<String>> = mutableMapOf<String, Set<String>>()
        // Observers may only name tables listed here, and the names must match the SQL table names
        // exactly.
        return InvalidationTracker(this, shadowTablesMap, viewTables, "users", "stories", "chats", "messages", "message_content", "gifts", "chat_hub_paging_keys", "chat_filters", "user_card_actions", "blocked_profiles", "my_fans", "my_fans_paging_keys", "call_history", "call_history_paging_keys", "profile_posts", "profile_posts_paging_keys", "non_sensitive_messages", "non_sensitive_chat")
    }

    /**
     * Deletes every row from the eighteen tables but keeps the tables and room_master_table, so
     * the schema and identity hash remain valid.
     */
    public override fun clearAllTables() {
        // true tells performClear that the schema has foreign keys, so Room relaxes their checking
        // while the deletes run. Since users and all its child tables are cleared together, the
        // list order need not follow the references.
        super.performClear(true, "users", "stories", "chats", "messages", "message_content", "gifts", "chat_hub_paging_keys", "chat_filters", "user_card_actions", "blocked_profiles", "my_fans", "my_fans_paging_keys", "call_history", "call_history_paging_keys", "profile_posts", "profile_posts_paging_keys", "non_sensitive_messages", "non_sensitive_chat")
    }

    /**
     * Maps each DAO interface to the converter classes its Impl reports. Room uses the map to
     * check that the converters those DAOs need were supplied when the database was built. The map
     * has eighteen entries, one per accessor.
     */
    public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf<KClass<*>, List<KClass<*>>>()
        _typeConvertersMap.put(UserDao::class, UserDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(StoryDao::class, StoryDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(ChatDao::class, ChatDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(MessageDao::class, MessageDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(MessageContentDao::class, MessageContentDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(GiftDao::class, GiftDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(ChatHubPagingKeysDao::class, ChatHubPagingKeysDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(ChatFiltersDao::class, ChatFiltersDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(CardActionDao::class, CardActionDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(BlockedProfileDao::class, BlockedProfileDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(MyFansDao::class, MyFansDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(MyFansPagingKeysDao::class, MyFansPagingKeysDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(CallHistoryDao::class, CallHistoryDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(CallHistoryPagingKeysDao::class, CallHistoryPagingKeysDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(ProfilePostsDao::class, ProfilePostsDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(ProfilePostsPagingKeysDao::class, ProfilePostsPagingKeysDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(NonSensitiveMessageDao::class, NonSensitiveMessageDaoImpl.getRequiredConverters())
        _typeConvertersMap.put(NonSensitiveChatDao::class, NonSensitiveChatDaoImpl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * Returns an empty set: no auto-migration spec classes are required, so none need registering
     * with Room.
     */
    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf<KClass<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    /**
     * Returns an empty list, so this class gives Room no auto-migrations. Moving an older file to
     * version 24 depends on Migration objects given to Room or on its destructive path, which runs
     * dropAllTables then createAllTables.
     */
    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf<Migration>()
        return _autoMigrations
    }

    /**
     * Each accessor overrides the abstract parent's method and returns the value of its LazyValue2
     * field. Callers get DAOs through these methods, never through the private fields.
     */
    public override fun userDao(): UserDao = _userDao.value

    public override fun storyDao(): StoryDao = _storyDao.value

    public override fun chatDao(): ChatDao = _chatDao.value

    public override fun messageDao(): MessageDao = _messageDao.value

    /**
     * Separate from messageDao, matching the separate message_content table, which has no foreign
     * key to messages.
     */
    public override fun messageContentDao(): MessageContentDao = _messageContentDao.value

    public override fun giftDao(): GiftDao = _giftDao.value

    public override fun chatHubPagingKeysDao(): ChatHubPagingKeysDao = _chatHubPagingKeysDao.value

    public override fun chatFiltersDao(): ChatFiltersDao = _chatFiltersDao.value

    public override fun cardActionDao(): CardActionDao = _cardActionDao.value

    public override fun blockedProfileDao(): BlockedProfileDao = _blockedProfileDao.value

    public override fun myFansDao(): MyFansDao = _myFansDao.value

    public override fun myFansPagingKeysDao(): MyFansPagingKeysDao = _myFansPagingKeysDao.value

    public override fun callHistoryDao(): CallHistoryDao = _callHistoryDao.value

    public override fun callHistoryPagingKeysDao(): CallHistoryPagingKeysDao = _callHistoryPagingKeysDao.value

    public override fun profilePostsDao(): ProfilePostsDao = _profilePostsDao.value

    public override fun profilePostsPagingKeysDao(): ProfilePostsPagingKeysDao = _profilePostsPagingKeysDao.value

    /**
     * nonSensitiveMessageDao and nonSensitiveChatDao serve the two single-column tables created
     * last in createAllTables.
     */
    public override fun nonSensitiveMessageDao(): NonSensitiveMessageDao = _nonSensitiveMessageDao.value

    public override fun nonSensitiveChatDao(): NonSensitiveChatDao = _nonSensitiveChatDao.value
}
