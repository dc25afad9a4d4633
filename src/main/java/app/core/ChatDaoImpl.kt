/*
 * Implements ChatDao against a RoomDatabase by preparing and binding SQLite statements for chats,
 * users, stories, chat filters, messages and message content. Writes run through performSuspending
 * on a writable connection inside a transaction, or through performInTransactionSuspending where
 * ChatDao's own body is wrapped. Chat reads share one pattern: step the chat rows once to gather
 * user ids and last-message ids, reset the statement, batch-load users, stories and the last
 * message with its contents and flags through the __fetch and __does helpers, then step again to
 * assemble ChatWithUserAndStoriesAndMessage values. Two readers return Flows from createFlow,
 * which rerun the query when any listed table changes.
 */
package app.core

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.sytevel.feature.db.impl.dao.ChatDao
import com.sytevel.feature.db.model.ChatEntity
import com.sytevel.feature.db.model.ChatFiltersEntity
import com.sytevel.feature.db.model.MessageContentEntity
import com.sytevel.feature.db.model.MessageEntity
import com.sytevel.feature.db.model.NonSensitiveChatEntity
import com.sytevel.feature.db.model.NonSensitiveMessageEntity
import com.sytevel.feature.db.model.StoryEntity
import com.sytevel.feature.db.model.UserEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Every public method borrows a connection from __db for one block and releases it when the block
 * ends. The adapters built in init hold only SQL text and binding code, so each call just
 * prepares, binds and steps. All fields are vals assigned once in init, and the class keeps no
 * other state between calls, so results depend only on the database contents.
 */
class ChatDaoImpl(__db: RoomDatabase) : ChatDao() {
    /**
     * Source of every connection used here: the suspend methods hand it to performSuspending or
     * performInTransactionSuspending, and the Flow readers hand it to createFlow, instead of
     * opening connections themselves.
     */
    public val __db: RoomDatabase

    /**
     * Writes a whole ChatEntity with INSERT OR REPLACE. insertChat is the only method in this
     * class that calls it.
     */
    public val __chatEntity_Inserter: EntityInsertAdapter<ChatEntity>

    /**
     * Inserts a UserEntity and reports the new rowid; insertUser is its caller here.
     */
    public val __userEntity_Inserter: EntityInsertAdapter<UserEntity>

    /**
     * Writes a StoryEntity with INSERT OR REPLACE; used by insertStory.
     */
    public val __storyEntity_Inserter: EntityInsertAdapter<StoryEntity>

    /**
     * Inserts one ChatFiltersEntity; used by insertChatFilters. The SQL lets a zero id become an
     * assigned key.
     */
    public val __chatFiltersEntity_Inserter: EntityInsertAdapter<ChatFiltersEntity>

    /**
     * Inserts MessageContentEntity rows one by one with the same prepared statement; used by
     * insertMessageContents.
     */
    public val __messageContentEntity_Inserter: EntityInsertAdapter<MessageContentEntity>

    /**
     * Overwrites every column of the chats row whose chat_id equals the entity's chatId.
     */
    public val __updateAdapterOfChatEntity: EntityDeleteOrUpdateAdapter<ChatEntity>

    /**
     * Although typed as an update adapter, its SQL is a DELETE of the chats row with the entity's
     * chat_id; only chatId is read from the entity.
     */
    public val __updateAdapterOfChatEntity_1: EntityDeleteOrUpdateAdapter<ChatEntity>

    /**
     * Overwrites every column of the users row whose id equals the entity's id; updateUser returns
     * the changed-row count it reports.
     */
    public val __updateAdapterOfUserEntity: EntityDeleteOrUpdateAdapter<UserEntity>

    /**
     * Builds each adapter once. Every anonymous object supplies only createQuery and bind; the
     * EntityInsertAdapter and EntityDeleteOrUpdateAdapter base classes prepare the SQL on the
     * given connection, call bind for each entity, step, and close the statement.
     */
    init {
        this.__db = __db
        this.__chatEntity_Inserter = object : EntityInsertAdapter<ChatEntity>() {
            // With INSERT OR REPLACE, a chats row that collides on a unique or primary key is
            // deleted and this one inserted in its place, so every column, paging keys and unread
            // count included, takes the entity's value; nothing is merged with the stored row.
            protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `chats` (`chat_id`,`temp_chat_id`,`type`,`user_id`,`is_online`,`unread_messages`,`has_mutual_message`,`mutual_following`,`created_at`,`updated_at`,`current_paging_key`,`previous_paging_key`,`has_previous_paging_key`,`next_paging_key`,`has_next_paging_key`,`is_request_folder`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Placeholders are bound by position 1 to 16 in the exact column order of the INSERT.
            // Adding or moving a column means changing the SQL and every later index together, or
            // values land in the wrong columns.
            protected override fun bind(statement: SQLiteStatement, entity: ChatEntity) {
                statement.bindText(1, entity.chatId)
                val _tmpTempChatId: String? = entity.tempChatId
                // A null Kotlin value must be bound with bindNull; bindText takes only a non-null
                // String, so each nullable field gets this branch.
                if (_tmpTempChatId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpTempChatId)
                }
                statement.bindText(3, entity.type)
                statement.bindText(4, entity.userId)
                // SQLite has no boolean type, so each Boolean is stored as 1 or 0 through
                // bindLong; the readers turn any nonzero integer back into true.
                val _tmp: Int = if (entity.isOnline) 1 else 0
                statement.bindLong(5, _tmp.toLong())
                // unreadMessages is a Long and goes in directly; touchChat and updateChatCount
                // later overwrite this column in place.
                statement.bindLong(6, entity.unreadMessages)
                val _tmp_1: Int = if (entity.hasMutualMessage) 1 else 0
                statement.bindLong(7, _tmp_1.toLong())
                val _tmp_2: Int = if (entity.mutualFollowing) 1 else 0
                statement.bindLong(8, _tmp_2.toLong())
                statement.bindLong(9, entity.createdAt)
                statement.bindLong(10, entity.updatedAt)
                // The three paging keys are nullable text, each paired with a separate has_* flag
                // bound as 1 or 0, so a null key and a false flag are stored independently.
                val _tmpCurrentPagingKey: String? = entity.currentPagingKey
                if (_tmpCurrentPagingKey == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, _tmpCurrentPagingKey)
                }
                val _tmpPreviousPagingKey: String? = entity.previousPagingKey
                if (_tmpPreviousPagingKey == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, _tmpPreviousPagingKey)
                }
                val _tmp_3: Int = if (entity.hasPreviousPagingKey) 1 else 0
                statement.bindLong(13, _tmp_3.toLong())
                val _tmpNextPagingKey: String? = entity.nextPagingKey
                if (_tmpNextPagingKey == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindText(14, _tmpNextPagingKey)
                }
                val _tmp_4: Int = if (entity.hasNextPagingKey) 1 else 0
                statement.bindLong(15, _tmp_4.toLong())
                // is_request_folder, stored as 1 or 0, is the column that countChats, getChats and
                // getChatsPage filter on.
                val _tmp_5: Int = if (entity.isRequestFolder) 1 else 0
                statement.bindLong(16, _tmp_5.toLong())
            }
        }
        // OR IGNORE, as ChatDao declares: an existing user row is kept and -1 comes back, so
        // insertChunk merges the incoming user into it.
        this.__userEntity_Inserter = object : EntityInsertAdapter<UserEntity>() {
            // Twenty-one placeholders, bound in the same order as this column list. The entity's
            // isFollowedBy is written to the column named isFollowed.
            protected override fun createQuery(): String =
                    "INSERT OR IGNORE INTO `users` (`id`,`human_readable_id`,`username`,`user_flow`,`age`,`isFollowing`,`isFollowed`,`earnings`,`avatar_url`,`avatar_thumbnail_url`,`avatar_mascot_url`,`created_at`,`online`,`updated_at`,`following`,`followers`,`bio`,`location`,`gender`,`sexual_preference`,`interests`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Every non-null field is bound with bindText or bindLong directly; only the nullable
            // profile fields (avatar URLs, bio, location, gender, sexual preference, interests)
            // take the null branch.
            protected override fun bind(statement: SQLiteStatement, entity: UserEntity) {
                statement.bindText(1, entity.id)
                statement.bindLong(2, entity.humanReadableId)
                statement.bindText(3, entity.username)
                statement.bindText(4, entity.userFlow)
                statement.bindLong(5, entity.age)
                val _tmp: Int = if (entity.isFollowing) 1 else 0
                statement.bindLong(6, _tmp.toLong())
                // The property isFollowedBy feeds the isFollowed column; the readers build the
                // entity from that same column, so both directions agree despite the differing
                // names.
                val _tmp_1: Int = if (entity.isFollowedBy) 1 else 0
                statement.bindLong(7, _tmp_1.toLong())
                statement.bindLong(8, entity.earnings)
                val _tmpAvatarUrl: String? = entity.avatarUrl
                if (_tmpAvatarUrl == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmpAvatarUrl)
                }
                val _tmpAvatarThumbnailUrl: String? = entity.avatarThumbnailUrl
                if (_tmpAvatarThumbnailUrl == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, _tmpAvatarThumbnailUrl)
                }
                // avatar_mascot_url is bound as non-null text, unlike the two other avatar URLs,
                // which may be NULL.
                statement.bindText(11, entity.avatarMascotUrl)
                statement.bindLong(12, entity.createdAt)
                val _tmp_2: Int = if (entity.online) 1 else 0
                statement.bindLong(13, _tmp_2.toLong())
                statement.bindLong(14, entity.updatedAt)
                statement.bindLong(15, entity.following)
                statement.bindLong(16, entity.followers)
                val _tmpBio: String? = entity.bio
                if (_tmpBio == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindText(17, _tmpBio)
                }
                val _tmpLocation: String? = entity.location
                if (_tmpLocation == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindText(18, _tmpLocation)
                }
                val _tmpGender: String? = entity.gender
                if (_tmpGender == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindText(19, _tmpGender)
                }
                val _tmpSexualPreference: String? = entity.sexualPreference
                if (_tmpSexualPreference == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindText(20, _tmpSexualPreference)
                }
                val _tmpInterests: String? = entity.interests
                if (_tmpInterests == null) {
                    statement.bindNull(21)
                } else {
                    statement.bindText(21, _tmpInterests)
                }
            }
        }
        this.__storyEntity_Inserter = object : EntityInsertAdapter<StoryEntity>() {
            // INSERT OR REPLACE on stories: a story whose id already exists is replaced whole, so
            // inserting the same story twice leaves one row with the later values.
            protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `stories` (`id`,`user_id`,`video_url`,`preview_url`,`description`,`created_at`) VALUES (?,?,?,?,?,?)"

            // Six columns; only description may be NULL. The readers rebuild StoryEntity from the
            // same order.
            protected override fun bind(statement: SQLiteStatement, entity: StoryEntity) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.userId)
                statement.bindText(3, entity.videoUrl)
                statement.bindText(4, entity.previewUrl)
                val _tmpDescription: String? = entity.description
                if (_tmpDescription == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpDescription)
                }
                statement.bindLong(6, entity.createdAt)
            }
        }
        this.__chatFiltersEntity_Inserter = object : EntityInsertAdapter<ChatFiltersEntity>() {
            // nullif(?, 0) turns an id of 0 into NULL, which lets SQLite assign the key. A nonzero
            // id is kept as given, and because of OR ABORT a collision with an existing row aborts
            // the statement and the insert throws instead of replacing.
            protected override fun createQuery(): String =
                    "INSERT OR ABORT INTO `chat_filters` (`id`,`chat_id`,`temp_chat_id`,`filter`) VALUES (nullif(?, 0),?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: ChatFiltersEntity) {
                // The id is bound as a plain Long even when it is 0; the SQL's nullif, not Kotlin,
                // makes the switch. Example: id 0 → NULL → a new key; id 7 → row 7, or an abort if
                // row 7 already exists.
                statement.bindLong(1, entity.id)
                // chat_id and temp_chat_id are both nullable, so a filter row can point at a chat
                // by its real id, its temporary id, or both; the chat queries join chat_filters on
                // either one.
                val _tmpChatId: String? = entity.chatId
                if (_tmpChatId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpChatId)
                }
                val _tmpTempChatId: String? = entity.tempChatId
                if (_tmpTempChatId == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpTempChatId)
                }
                // filter is non-null text; the readers compare it against the literals 'all' and
                // 'Call' or against a caller-given value.
                statement.bindText(4, entity.filter)
            }
        }
        // As in chat_filters, a zero id is bound through nullif as NULL, so SQLite assigns the key
        // and new blocks of one message don't replace each other.
        this.__messageContentEntity_Inserter = object : EntityInsertAdapter<MessageContentEntity>() {
            // OR REPLACE here means that a nonzero id already present is overwritten in place,
            // while a zero id always produces a new row through nullif.
            protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `message_content` (`id`,`message_id`,`temp_id`,`content_type`,`text_content`,`text_translate`,`gift_id`,`media_url`,`media_type`,`call_type`,`call_duration`,`content_order`,`moderated_text`,`content_id`,`payment_type`,`is_locked`,`unlocked_by`,`thumbnail_url`,`paid_content_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: MessageContentEntity) {
                // Example: id 0 → new row with an assigned key; id 42 when row 42 exists → that
                // row is deleted and re-inserted with these values.
                statement.bindLong(1, entity.id)
                // A content row can carry a message_id, a temp_id or both; the relation helpers
                // look contents up separately by each of these keys.
                val _tmpMessageId: String? = entity.messageId
                if (_tmpMessageId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpMessageId)
                }
                val _tmpTempId: String? = entity.tempId
                if (_tmpTempId == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpTempId)
                }
                // content_type is the one non-null text column besides the key columns handled
                // above, so it has no null branch.
                statement.bindText(4, entity.contentType)
                val _tmpTextContent: String? = entity.textContent
                if (_tmpTextContent == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpTextContent)
                }
                val _tmpTextTranslate: String? = entity.textTranslate
                if (_tmpTextTranslate == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpTextTranslate)
                }
                val _tmpGiftId: String? = entity.giftId
                if (_tmpGiftId == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmpGiftId)
                }
                val _tmpMediaUrl: String? = entity.mediaUrl
                if (_tmpMediaUrl == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmpMediaUrl)
                }
                val _tmpMediaType: String? = entity.mediaType
                if (_tmpMediaType == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmpMediaType)
                }
                val _tmpCallType: String? = entity.callType
                if (_tmpCallType == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, _tmpCallType)
                }
                // call_duration is a nullable Long, so the null check is needed before bindLong,
                // which takes only a non-null value.
                val _tmpCallDuration: Long? = entity.callDuration
                if (_tmpCallDuration == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindLong(11, _tmpCallDuration)
                }
                // content_order is non-null; getMessageById and getMessageByRequestId sort on it,
                // while the relation helpers do not.
                statement.bindLong(12, entity.contentOrder)
                val _tmpModeratedText: String? = entity.moderatedText
                if (_tmpModeratedText == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, _tmpModeratedText)
                }
                val _tmpContentId: String? = entity.contentId
                if (_tmpContentId == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindText(14, _tmpContentId)
                }
                val _tmpPaymentType: String? = entity.paymentType
                if (_tmpPaymentType == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindText(15, _tmpPaymentType)
                }
                // is_locked is stored three ways: null stays SQL NULL, true becomes 1, false
                // becomes 0. The readers map NULL back to a null Boolean, not to false.
                val _tmp: Int?
                val _tmpIsLocked: Boolean? = entity.isLocked
                if (_tmpIsLocked == null) {
                    statement.bindNull(16)
                } else {
                    _tmp = if (_tmpIsLocked) 1 else 0
                    statement.bindLong(16, _tmp.toLong())
                }
                val _tmpUnlockedBy: String? = entity.unlockedBy
                if (_tmpUnlockedBy == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindText(17, _tmpUnlockedBy)
                }
                val _tmpThumbnailUrl: String? = entity.thumbnailUrl
                if (_tmpThumbnailUrl == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindText(18, _tmpThumbnailUrl)
                }
                val _tmpPaidContentId: String? = entity.paidContentId
                if (_tmpPaidContentId == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindText(19, _tmpPaidContentId)
                }
            }
        }
        this.__updateAdapterOfChatEntity = object : EntityDeleteOrUpdateAdapter<ChatEntity>() {
            // UPDATE OR ABORT sets every column. chat_id is both set and matched from the same
            // entity value, so this adapter cannot change a chat's key; replaceTempChatId is what
            // moves a chat to a new id.
            protected override fun createQuery(): String =
                    "UPDATE OR ABORT `chats` SET `chat_id` = ?,`temp_chat_id` = ?,`type` = ?,`user_id` = ?,`is_online` = ?,`unread_messages` = ?,`has_mutual_message` = ?,`mutual_following` = ?,`created_at` = ?,`updated_at` = ?,`current_paging_key` = ?,`previous_paging_key` = ?,`has_previous_paging_key` = ?,`next_paging_key` = ?,`has_next_paging_key` = ?,`is_request_folder` = ? WHERE `chat_id` = ?"

            // Binding follows the same sixteen positions as the chats inserter, plus one extra for
            // the WHERE clause.
            protected override fun bind(statement: SQLiteStatement, entity: ChatEntity) {
                statement.bindText(1, entity.chatId)
                val _tmpTempChatId: String? = entity.tempChatId
                if (_tmpTempChatId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpTempChatId)
                }
                statement.bindText(3, entity.type)
                statement.bindText(4, entity.userId)
                val _tmp: Int = if (entity.isOnline) 1 else 0
                statement.bindLong(5, _tmp.toLong())
                statement.bindLong(6, entity.unreadMessages)
                val _tmp_1: Int = if (entity.hasMutualMessage) 1 else 0
                statement.bindLong(7, _tmp_1.toLong())
                val _tmp_2: Int = if (entity.mutualFollowing) 1 else 0
                statement.bindLong(8, _tmp_2.toLong())
                statement.bindLong(9, entity.createdAt)
                statement.bindLong(10, entity.updatedAt)
                val _tmpCurrentPagingKey: String? = entity.currentPagingKey
                if (_tmpCurrentPagingKey == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, _tmpCurrentPagingKey)
                }
                val _tmpPreviousPagingKey: String? = entity.previousPagingKey
                if (_tmpPreviousPagingKey == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, _tmpPreviousPagingKey)
                }
                val _tmp_3: Int = if (entity.hasPreviousPagingKey) 1 else 0
                statement.bindLong(13, _tmp_3.toLong())
                val _tmpNextPagingKey: String? = entity.nextPagingKey
                if (_tmpNextPagingKey == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindText(14, _tmpNextPagingKey)
                }
                val _tmp_4: Int = if (entity.hasNextPagingKey) 1 else 0
                statement.bindLong(15, _tmp_4.toLong())
                val _tmp_5: Int = if (entity.isRequestFolder) 1 else 0
                statement.bindLong(16, _tmp_5.toLong())
                // Parameter 17 feeds WHERE chat_id = ?. No matching row is not an error; the
                // adapter then reports 0 changed rows.
                statement.bindText(17, entity.chatId)
            }
        }
        this.__updateAdapterOfChatEntity_1 = object : EntityDeleteOrUpdateAdapter<ChatEntity>() {
            // Only the chat_id placeholder is bound; the rest of the entity is ignored.
            protected override fun createQuery(): String =
                    "DELETE FROM `chats` WHERE `chat_id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: ChatEntity) {
                statement.bindText(1, entity.chatId)
            }
        }
        this.__updateAdapterOfUserEntity = object : EntityDeleteOrUpdateAdapter<UserEntity>() {
            // Full-row UPDATE of users. OR ABORT makes a constraint violation throw and undo this
            // statement rather than skip the row.
            protected override fun createQuery(): String =
                    "UPDATE OR ABORT `users` SET `id` = ?,`human_readable_id` = ?,`username` = ?,`user_flow` = ?,`age` = ?,`isFollowing` = ?,`isFollowed` = ?,`earnings` = ?,`avatar_url` = ?,`avatar_thumbnail_url` = ?,`avatar_mascot_url` = ?,`created_at` = ?,`online` = ?,`updated_at` = ?,`following` = ?,`followers` = ?,`bio` = ?,`location` = ?,`gender` = ?,`sexual_preference` = ?,`interests` = ? WHERE `id` = ?"

            // Positions 1 to 21 mirror the users inserter; position 22 is the WHERE key.
            protected override fun bind(statement: SQLiteStatement, entity: UserEntity) {
                statement.bindText(1, entity.id)
                statement.bindLong(2, entity.humanReadableId)
                statement.bindText(3, entity.username)
                statement.bindText(4, entity.userFlow)
                statement.bindLong(5, entity.age)
                val _tmp: Int = if (entity.isFollowing) 1 else 0
                statement.bindLong(6, _tmp.toLong())
                val _tmp_1: Int = if (entity.isFollowedBy) 1 else 0
                statement.bindLong(7, _tmp_1.toLong())
                statement.bindLong(8, entity.earnings)
                val _tmpAvatarUrl: String? = entity.avatarUrl
                if (_tmpAvatarUrl == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmpAvatarUrl)
                }
                val _tmpAvatarThumbnailUrl: String? = entity.avatarThumbnailUrl
                if (_tmpAvatarThumbnailUrl == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, _tmpAvatarThumbnailUrl)
                }
                statement.bindText(11, entity.avatarMascotUrl)
                statement.bindLong(12, entity.createdAt)
                val _tmp_2: Int = if (entity.online) 1 else 0
                statement.bindLong(13, _tmp_2.toLong())
                statement.bindLong(14, entity.updatedAt)
                statement.bindLong(15, entity.following)
                statement.bindLong(16, entity.followers)
                val _tmpBio: String? = entity.bio
                if (_tmpBio == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindText(17, _tmpBio)
                }
                val _tmpLocation: String? = entity.location
                if (_tmpLocation == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindText(18, _tmpLocation)
                }
                val _tmpGender: String? = entity.gender
                if (_tmpGender == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindText(19, _tmpGender)
                }
                val _tmpSexualPreference: String? = entity.sexualPreference
                if (_tmpSexualPreference == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindText(20, _tmpSexualPreference)
                }
                val _tmpInterests: String? = entity.interests
                if (_tmpInterests == null) {
                    statement.bindNull(21)
                } else {
                    statement.bindText(21, _tmpInterests)
                }
                // The WHERE uses the same id written to position 1, so the row keeps its id. An id
                // with no users row changes nothing.
                statement.bindText(22, entity.id)
            }
        }
    }

    /**
     * The flags mean not read-only and inside a transaction, so every element of the list is
     * inserted in one transaction. An exception on any row propagates out of the block and the
     * batch does not commit. An empty list runs no insert.
     */
    public suspend override fun insertMessageContents(contents: List<MessageContentEntity>): Unit {
        performSuspending(this.__db, false, true, { _connection ->
            this.__messageContentEntity_Inserter.insert(_connection, contents)
        })
    }

    /**
     * Runs ChatDao's own insertMessage body inside one transaction, so every statement that body
     * issues commits together or not at all. The arguments pass through unchanged.
     */
    public suspend override fun insertMessage(
        messageId: String?,
        tempId: String?,
        requestId: String,
        userId: String?,
        chatId: String,
        type: String,
        timestampValue: Long,
        status: String,
        createdAt: Long,
    ): Unit = performInTransactionSuspending(__db, {
        // super@ChatDaoImpl selects ChatDao's implementation; calling insertMessage unqualified
        // would re-enter this override and recurse.
        super@ChatDaoImpl.insertMessage(messageId, tempId, requestId, userId, chatId, type, timestampValue,
                status, createdAt)
    })

    public suspend override fun insertMessageNoTempChat(
        messageId: String?,
        tempId: String?,
        requestId: String,
        chatId: String,
        type: String,
        timestampValue: Long,
        status: String,
        createdAt: Long,
    ) {
        // user_id is not a parameter: the scalar subquery copies chats.user_id from the chat with
        // chatId. If no chats row has that chat_id, the subquery yields NULL for user_id.
        performSuspending(__db, false, true, { _connection ->
            val _sql: String =
                    "INSERT OR REPLACE INTO messages (message_id, temp_id, request_id, user_id, chat_id, type, timestamp_value, status, created_at) VALUES (?, ?, ?, (SELECT user_id FROM chats WHERE chat_id = ?), ?, ?, ?, ?, ?)"
            // use closes the prepared statement when the block ends, including when step throws.
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                // A null messageId is bound as SQL NULL, so the row can be stored before the
                // server assigns a message id.
                if (messageId == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, messageId)
                }
                _argIndex = 2
                if (tempId == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, tempId)
                }
                _argIndex = 3
                _stmt.bindText(_argIndex, requestId)
                _argIndex = 4
                // chatId is bound twice: parameter 4 feeds the subquery that finds the user,
                // parameter 5 is the stored chat_id.
                _stmt.bindText(_argIndex, chatId)
                _argIndex = 5
                _stmt.bindText(_argIndex, chatId)
                _argIndex = 6
                _stmt.bindText(_argIndex, type)
                _argIndex = 7
                _stmt.bindLong(_argIndex, timestampValue)
                _argIndex = 8
                _stmt.bindText(_argIndex, status)
                _argIndex = 9
                _stmt.bindLong(_argIndex, createdAt)
                // One step runs the INSERT OR REPLACE. id is not in the column list, so a
                // collision on a unique key deletes the old messages row and inserts a new one
                // with a fresh id, and columns not listed, such as violation_type, take their
                // defaults.
                _stmt.step()
            }
        })
    }

    /**
     * Same as insertMessageNoTempChat, but user_id is looked up by temp_chat_id while chat_id is
     * stored as given. The message row therefore carries chatId even before the chat's temp id is
     * replaced.
     */
    public suspend override fun insertMessageWithTempChat(
        messageId: String?,
        tempId: String?,
        requestId: String,
        tempChatId: String,
        chatId: String,
        type: String,
        timestampValue: Long,
        status: String,
        createdAt: Long,
    ) {
        performSuspending(__db, false, true, { _connection ->
            val _sql: String =
                    "INSERT OR REPLACE INTO messages (message_id, temp_id, request_id, user_id, chat_id, type, timestamp_value, status, created_at) VALUES (?, ?, ?, (SELECT user_id FROM chats WHERE temp_chat_id = ?), ?, ?, ?, ?, ?)"
            // Example: tempChatId 't1', chatId 'c9' → user_id is taken from the chats row whose
            // temp_chat_id is 't1', while the stored chat_id is 'c9'. Once replaceTempChatId has
            // cleared temp_chat_id on that chat, this lookup yields NULL.
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                if (messageId == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, messageId)
                }
                _argIndex = 2
                if (tempId == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, tempId)
                }
                _argIndex = 3
                _stmt.bindText(_argIndex, requestId)
                _argIndex = 4
                // Parameter 4 is used only inside the user_id subquery; nothing else in the row
                // records the temporary chat id.
                _stmt.bindText(_argIndex, tempChatId)
                _argIndex = 5
                _stmt.bindText(_argIndex, chatId)
                _argIndex = 6
                _stmt.bindText(_argIndex, type)
                _argIndex = 7
                _stmt.bindLong(_argIndex, timestampValue)
                _argIndex = 8
                _stmt.bindText(_argIndex, status)
                _argIndex = 9
                _stmt.bindLong(_argIndex, createdAt)
                // As in insertMessageNoTempChat, REPLACE gives a colliding row a fresh id and
                // resets the unlisted columns.
                _stmt.step()
            }
        })
    }

    /**
     * Single-story write through the OR REPLACE adapter, in its own write transaction.
     */
    public suspend override fun insertStory(story: StoryEntity): Unit {
        performSuspending(this.__db, false, true, { _connection ->
            this.__storyEntity_Inserter.insert(_connection, story)
        })
    }

    /**
     * insertAndReturnId returns the rowid of the inserted users row. The flags give a writable
     * connection inside a transaction.
     */
    public suspend override fun insertUser(user: UserEntity): Long = performSuspending(__db,
            false, true, { _connection ->
        __userEntity_Inserter.insertAndReturnId(_connection, user)
    })

    /**
     * Sets unread_messages to 0 and updated_at in one statement, so the read state and the
     * timestamp change together. updated_at is the sort key the chat lists fall back to when a
     * chat has no messages. An unknown chatId matches no row and raises no error.
     */
    public suspend override fun touchChat(chatId: String, updatedAt: Long) {
        performSuspending(__db, false, true, { _connection ->
            val _sql: String = "UPDATE chats SET unread_messages = 0, updated_at = ? WHERE chat_id = ?"
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, updatedAt)
                _argIndex = 2
                _stmt.bindText(_argIndex, chatId)
                _stmt.step()
            }
        })
    }

    /**
     * Fills each list in _map with the message_content rows whose message_id equals its key. The
     * caller seeds every key with an empty mutable list; rows are appended, never replaced, and a
     * key with no rows keeps its empty list. Runs on the caller's connection, which it does not
     * close.
     */
    public fun __fetchRelationshipmessageContentAsMessageContentEntity(connection: SQLiteConnection, `_map`: ArrayMap<String, MutableList<MessageContentEntity>>): Unit {
        val _tmpInnerConnection: SQLiteConnection = connection
        // An empty map returns before any SQL is built, so no statement is prepared.
        if (_map.isEmpty()) {
            return
        }
        // SQLite's classic bound-parameter limit is 999, so a larger map is split into sub-maps of
        // at most 999 keys and each is passed back into this method. The flag is true because the
        // values are mutable lists filled in place, so nothing needs copying back. Example: 2,500
        // keys → three queries of 999, 999 and 502.
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, true, fun(tmpMap: ArrayMap<String, MutableList<MessageContentEntity>>) {
                this@ChatDaoImpl.__fetchRelationshipmessageContentAsMessageContentEntity(_tmpInnerConnection, tmpMap)
            })
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `id`,`message_id`,`temp_id`,`content_type`,`text_content`,`text_translate`,`gift_id`,`media_url`,`media_type`,`call_type`,`call_duration`,`content_order`,`moderated_text`,`content_id`,`payment_type`,`is_locked`,`unlocked_by`,`thumbnail_url`,`paid_content_id` FROM `message_content` WHERE `message_id` IN (")
        val _inputSize: Int = _map.keys.size
        // appendPlaceholders writes one question mark per key, comma-separated. Example: 3 keys →
        // "?,?,?", giving IN (?,?,?).
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _tmpInnerConnection.prepare(_sql)
        var _argIndex: Int = 1
        // Keys are bound in the map's iteration order; IN ignores order, so any order gives the
        // same rows.
        for (_item: String in _map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        // finally closes the statement on every exit, including the early return when the key
        // column is missing.
        try {
            // Looks up the key column by name; -1 means it is absent from the result, and the
            // method then returns with every list left as it was.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "message_id")
            if (_itemKeyIndex == -1) {
                return
            }
            // The fixed indices 0 to 18 follow the explicit SELECT list above; reordering that
            // list without these constants would read the wrong columns.
            val _columnIndexOfId: Int = 0
            val _columnIndexOfMessageId: Int = 1
            val _columnIndexOfTempId: Int = 2
            val _columnIndexOfContentType: Int = 3
            val _columnIndexOfTextContent: Int = 4
            val _columnIndexOfTextTranslate: Int = 5
            val _columnIndexOfGiftId: Int = 6
            val _columnIndexOfMediaUrl: Int = 7
            val _columnIndexOfMediaType: Int = 8
            val _columnIndexOfCallType: Int = 9
            val _columnIndexOfCallDuration: Int = 10
            val _columnIndexOfContentOrder: Int = 11
            val _columnIndexOfModeratedText: Int = 12
            val _columnIndexOfContentId: Int = 13
            val _columnIndexOfPaymentType: Int = 14
            val _columnIndexOfIsLocked: Int = 15
            val _columnIndexOfUnlockedBy: Int = 16
            val _columnIndexOfThumbnailUrl: Int = 17
            val _columnIndexOfPaidContentId: Int = 18
            while (_stmt.step()) {
                val _tmpKey: String?
                if (_stmt.isNull(_itemKeyIndex)) {
                    _tmpKey = null
                } else {
                    _tmpKey = _stmt.getText(_itemKeyIndex)
                }
                // Rows whose key is NULL, or whose key is not in _map, add nothing; only a
                // matching row reaches the entity build.
                if (_tmpKey != null) {
                    val _tmpRelation: MutableList<MessageContentEntity>? = _map[_tmpKey]
                    if (_tmpRelation != null) {
                        val _item_1: MessageContentEntity
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        // Each nullable column is checked with isNull before reading, so SQL NULL
                        // becomes Kotlin null rather than a default value.
                        val _tmpMessageId: String?
                        if (_stmt.isNull(_columnIndexOfMessageId)) {
                            _tmpMessageId = null
                        } else {
                            _tmpMessageId = _stmt.getText(_columnIndexOfMessageId)
                        }
                        val _tmpTempId: String?
                        if (_stmt.isNull(_columnIndexOfTempId)) {
                            _tmpTempId = null
                        } else {
                            _tmpTempId = _stmt.getText(_columnIndexOfTempId)
                        }
                        val _tmpContentType: String
                        _tmpContentType = _stmt.getText(_columnIndexOfContentType)
                        val _tmpTextContent: String?
                        if (_stmt.isNull(_columnIndexOfTextContent)) {
                            _tmpTextContent = null
                        } else {
                            _tmpTextContent = _stmt.getText(_columnIndexOfTextContent)
                        }
                        val _tmpTextTranslate: String?
                        if (_stmt.isNull(_columnIndexOfTextTranslate)) {
                            _tmpTextTranslate = null
                        } else {
                            _tmpTextTranslate = _stmt.getText(_columnIndexOfTextTranslate)
                        }
                        val _tmpGiftId: String?
                        if (_stmt.isNull(_columnIndexOfGiftId)) {
                            _tmpGiftId = null
                        } else {
                            _tmpGiftId = _stmt.getText(_columnIndexOfGiftId)
                        }
                        val _tmpMediaUrl: String?
                        if (_stmt.isNull(_columnIndexOfMediaUrl)) {
                            _tmpMediaUrl = null
                        } else {
                            _tmpMediaUrl = _stmt.getText(_columnIndexOfMediaUrl)
                        }
                        val _tmpMediaType: String?
                        if (_stmt.isNull(_columnIndexOfMediaType)) {
                            _tmpMediaType = null
                        } else {
                            _tmpMediaType = _stmt.getText(_columnIndexOfMediaType)
                        }
                        val _tmpCallType: String?
                        if (_stmt.isNull(_columnIndexOfCallType)) {
                            _tmpCallType = null
                        } else {
                            _tmpCallType = _stmt.getText(_columnIndexOfCallType)
                        }
                        val _tmpCallDuration: Long?
                        if (_stmt.isNull(_columnIndexOfCallDuration)) {
                            _tmpCallDuration = null
                        } else {
                            _tmpCallDuration = _stmt.getLong(_columnIndexOfCallDuration)
                        }
                        val _tmpContentOrder: Long
                        _tmpContentOrder = _stmt.getLong(_columnIndexOfContentOrder)
                        val _tmpModeratedText: String?
                        if (_stmt.isNull(_columnIndexOfModeratedText)) {
                            _tmpModeratedText = null
                        } else {
                            _tmpModeratedText = _stmt.getText(_columnIndexOfModeratedText)
                        }
                        val _tmpContentId: String?
                        if (_stmt.isNull(_columnIndexOfContentId)) {
                            _tmpContentId = null
                        } else {
                            _tmpContentId = _stmt.getText(_columnIndexOfContentId)
                        }
                        val _tmpPaymentType: String?
                        if (_stmt.isNull(_columnIndexOfPaymentType)) {
                            _tmpPaymentType = null
                        } else {
                            _tmpPaymentType = _stmt.getText(_columnIndexOfPaymentType)
                        }
                        val _tmpIsLocked: Boolean?
                        val _tmp: Int?
                        if (_stmt.isNull(_columnIndexOfIsLocked)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getLong(_columnIndexOfIsLocked).toInt()
                        }
                        // A null column stays null; otherwise 0 gives false and any other integer
                        // gives true. Example: 0 → false, 1 → true, 2 → true.
                        _tmpIsLocked = _tmp?.let { it != 0 }
                        val _tmpUnlockedBy: String?
                        if (_stmt.isNull(_columnIndexOfUnlockedBy)) {
                            _tmpUnlockedBy = null
                        } else {
                            _tmpUnlockedBy = _stmt.getText(_columnIndexOfUnlockedBy)
                        }
                        val _tmpThumbnailUrl: String?
                        if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
                            _tmpThumbnailUrl = null
                        } else {
                            _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
                        }
                        val _tmpPaidContentId: String?
                        if (_stmt.isNull(_columnIndexOfPaidContentId)) {
                            _tmpPaidContentId = null
                        } else {
                            _tmpPaidContentId = _stmt.getText(_columnIndexOfPaidContentId)
                        }
                        // Arguments go positionally in the same order as the SELECT list and the
                        // inserter's columns.
                        _item_1 = MessageContentEntity(_tmpId, _tmpMessageId, _tmpTempId, _tmpContentType,
                                _tmpTextContent, _tmpTextTranslate, _tmpGiftId, _tmpMediaUrl, _tmpMediaType,
                                _tmpCallType, _tmpCallDuration, _tmpContentOrder, _tmpModeratedText, _tmpContentId,
                                _tmpPaymentType, _tmpIsLocked, _tmpUnlockedBy, _tmpThumbnailUrl, _tmpPaidContentId)
                        // Rows are appended in the order SQLite returns them. This query has no
                        // ORDER BY, so content_order is not applied to these lists.
                        _tmpRelation.add(_item_1)
                    }
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Promotes a temporary chat: chat_id takes the new id and temp_chat_id is cleared in the same
     * row. Afterwards, lookups by the old temp id (deleteTempChat, the subquery in
     * insertMessageWithTempChat, the temp branch of the chat_filters joins) no longer find the
     * chat. Only the chats table is written; message and filter rows keep their stored ids.
     */
    public suspend override fun replaceTempChatId(tempChatId: String, chatId: String) {
        performSuspending(__db, false, true, { _connection ->
            val _sql: String = "UPDATE chats SET chat_id = ?, temp_chat_id = NULL WHERE temp_chat_id = ?"
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, chatId)
                _argIndex = 2
                _stmt.bindText(_argIndex, tempChatId)
                // A tempChatId that matches no row changes nothing and raises no error.
                _stmt.step()
            }
        })
    }

    /**
     * Same contract as the message_id variant, with temp_id as the key: each seeded list receives
     * the message_content rows whose temp_id equals its key.
     */
    public fun __fetchRelationshipmessageContentAsMessageContentEntity_1(connection: SQLiteConnection, `_map`: ArrayMap<String, MutableList<MessageContentEntity>>): Unit {
        val _tmpInnerConnection: SQLiteConnection = connection
        if (_map.isEmpty()) {
            return
        }
        // Batching works as in the message_id variant: more than 999 keys are split into sub-maps
        // of at most 999 and recursed, and the true flag again marks lists filled in place.
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, true, fun(tmpMap: ArrayMap<String, MutableList<MessageContentEntity>>) {
                this@ChatDaoImpl.__fetchRelationshipmessageContentAsMessageContentEntity_1(_tmpInnerConnection,
                        tmpMap)
            })
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // Selects the same nineteen columns in the same order, so the fixed indices below match
        // those of the message_id variant.
        _stringBuilder.append("SELECT `id`,`message_id`,`temp_id`,`content_type`,`text_content`,`text_translate`,`gift_id`,`media_url`,`media_type`,`call_type`,`call_duration`,`content_order`,`moderated_text`,`content_id`,`payment_type`,`is_locked`,`unlocked_by`,`thumbnail_url`,`paid_content_id` FROM `message_content` WHERE `temp_id` IN (")
        val _inputSize: Int = _map.keys.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _tmpInnerConnection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item: String in _map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // The key column is now temp_id; a content row whose temp_id is NULL can never match
            // the IN list and is not returned.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "temp_id")
            if (_itemKeyIndex == -1) {
                return
            }
            val _columnIndexOfId: Int = 0
            val _columnIndexOfMessageId: Int = 1
            val _columnIndexOfTempId: Int = 2
            val _columnIndexOfContentType: Int = 3
            val _columnIndexOfTextContent: Int = 4
            val _columnIndexOfTextTranslate: Int = 5
            val _columnIndexOfGiftId: Int = 6
            val _columnIndexOfMediaUrl: Int = 7
            val _columnIndexOfMediaType: Int = 8
            val _columnIndexOfCallType: Int = 9
            val _columnIndexOfCallDuration: Int = 10
            val _columnIndexOfContentOrder: Int = 11
            val _columnIndexOfModeratedText: Int = 12
            val _columnIndexOfContentId: Int = 13
            val _columnIndexOfPaymentType: Int = 14
            val _columnIndexOfIsLocked: Int = 15
            val _columnIndexOfUnlockedBy: Int = 16
            val _columnIndexOfThumbnailUrl: Int = 17
            val _columnIndexOfPaidContentId: Int = 18
            while (_stmt.step()) {
                val _tmpKey: String?
                if (_stmt.isNull(_itemKeyIndex)) {
                    _tmpKey = null
                } else {
                    _tmpKey = _stmt.getText(_itemKeyIndex)
                }
                // Only rows whose temp_id is one of the requested keys add to a list; a content
                // row with both ids can also land in the message_id variant's list.
                if (_tmpKey != null) {
                    val _tmpRelation: MutableList<MessageContentEntity>? = _map[_tmpKey]
                    if (_tmpRelation != null) {
                        val _item_1: MessageContentEntity
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpMessageId: String?
                        if (_stmt.isNull(_columnIndexOfMessageId)) {
                            _tmpMessageId = null
                        } else {
                            _tmpMessageId = _stmt.getText(_columnIndexOfMessageId)
                        }
                        val _tmpTempId: String?
                        if (_stmt.isNull(_columnIndexOfTempId)) {
                            _tmpTempId = null
                        } else {
                            _tmpTempId = _stmt.getText(_columnIndexOfTempId)
                        }
                        val _tmpContentType: String
                        _tmpContentType = _stmt.getText(_columnIndexOfContentType)
                        val _tmpTextContent: String?
                        if (_stmt.isNull(_columnIndexOfTextContent)) {
                            _tmpTextContent = null
                        } else {
                            _tmpTextContent = _stmt.getText(_columnIndexOfTextContent)
                        }
                        val _tmpTextTranslate: String?
                        if (_stmt.isNull(_columnIndexOfTextTranslate)) {
                            _tmpTextTranslate = null
                        } else {
                            _tmpTextTranslate = _stmt.getText(_columnIndexOfTextTranslate)
                        }
                        val _tmpGiftId: String?
                        if (_stmt.isNull(_columnIndexOfGiftId)) {
                            _tmpGiftId = null
                        } else {
                            _tmpGiftId = _stmt.getText(_columnIndexOfGiftId)
                        }
                        val _tmpMediaUrl: String?
                        if (_stmt.isNull(_columnIndexOfMediaUrl)) {
                            _tmpMediaUrl = null
                        } else {
                            _tmpMediaUrl = _stmt.getText(_columnIndexOfMediaUrl)
                        }
                        val _tmpMediaType: String?
                        if (_stmt.isNull(_columnIndexOfMediaType)) {
                            _tmpMediaType = null
                        } else {
                            _tmpMediaType = _stmt.getText(_columnIndexOfMediaType)
                        }
                        val _tmpCallType: String?
                        if (_stmt.isNull(_columnIndexOfCallType)) {
                            _tmpCallType = null
                        } else {
                            _tmpCallType = _stmt.getText(_columnIndexOfCallType)
                        }
                        val _tmpCallDuration: Long?
                        if (_stmt.isNull(_columnIndexOfCallDuration)) {
                            _tmpCallDuration = null
                        } else {
                            _tmpCallDuration = _stmt.getLong(_columnIndexOfCallDuration)
                        }
                        val _tmpContentOrder: Long
                        _tmpContentOrder = _stmt.getLong(_columnIndexOfContentOrder)
                        val _tmpModeratedText: String?
                        if (_stmt.isNull(_columnIndexOfModeratedText)) {
                            _tmpModeratedText = null
                        } else {
                            _tmpModeratedText = _stmt.getText(_columnIndexOfModeratedText)
                        }
                        val _tmpContentId: String?
                        if (_stmt.isNull(_columnIndexOfContentId)) {
                            _tmpContentId = null
                        } else {
                            _tmpContentId = _stmt.getText(_columnIndexOfContentId)
                        }
                        val _tmpPaymentType: String?
                        if (_stmt.isNull(_columnIndexOfPaymentType)) {
                            _tmpPaymentType = null
                        } else {
                            _tmpPaymentType = _stmt.getText(_columnIndexOfPaymentType)
                        }
                        val _tmpIsLocked: Boolean?
                        val _tmp: Int?
                        if (_stmt.isNull(_columnIndexOfIsLocked)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getLong(_columnIndexOfIsLocked).toInt()
                        }
                        _tmpIsLocked = _tmp?.let { it != 0 }
                        val _tmpUnlockedBy: String?
                        if (_stmt.isNull(_columnIndexOfUnlockedBy)) {
                            _tmpUnlockedBy = null
                        } else {
                            _tmpUnlockedBy = _stmt.getText(_columnIndexOfUnlockedBy)
                        }
                        val _tmpThumbnailUrl: String?
                        if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
                            _tmpThumbnailUrl = null
                        } else {
                            _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
                        }
                        val _tmpPaidContentId: String?
                        if (_stmt.isNull(_columnIndexOfPaidContentId)) {
                            _tmpPaidContentId = null
                        } else {
                            _tmpPaidContentId = _stmt.getText(_columnIndexOfPaidContentId)
                        }
                        _item_1 = MessageContentEntity(_tmpId, _tmpMessageId, _tmpTempId, _tmpContentType,
                                _tmpTextContent, _tmpTextTranslate, _tmpGiftId, _tmpMediaUrl, _tmpMediaType,
                                _tmpCallType, _tmpCallDuration, _tmpContentOrder, _tmpModeratedText, _tmpContentId,
                                _tmpPaymentType, _tmpIsLocked, _tmpUnlockedBy, _tmpThumbnailUrl, _tmpPaidContentId)
                        // As in the message_id variant, no ORDER BY is applied, so rows are
                        // appended in the order SQLite returns them.
                        _tmpRelation.add(_item_1)
                    }
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Changes only updated_at, leaving unread_messages as it was, unlike touchChat and
     * updateChatCount, which also write the count.
     */
    public suspend override fun updateChatUpdatedAt(chatId: String, updatedAt: Long) {
        performSuspending(__db, false, true, { _connection ->
            val _sql: String = "UPDATE chats SET updated_at = ? WHERE chat_id = ?"
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, updatedAt)
                _argIndex = 2
                _stmt.bindText(_argIndex, chatId)
                _stmt.step()
            }
        })
    }

    /**
     * Writes all five paging columns at once, so a null key argument clears that column rather
     * than keeping the stored value.
     */
    public suspend override fun updateChatKeys(
        chatId: String?,
        tempChatId: String?,
        previousPagingKey: String?,
        hasPreviousPagingKey: Boolean,
        currentPagingKey: String?,
        nextPagingKey: String?,
        hasNextPagingKey: Boolean,
    ) {
        performSuspending(__db, false, true, { _connection ->
            val _sql: String =
                    "UPDATE chats SET previous_paging_key = ?, has_previous_paging_key = ?, current_paging_key = ?, next_paging_key = ?, has_next_paging_key = ? WHERE (chat_id IS NOT NULL AND chat_id = ?) OR (temp_chat_id IS NOT NULL AND temp_chat_id = ?)"
            // A row matches when either id equals its argument. A NULL argument makes `= NULL`
            // unknown, so that half never matches, and with both ids null no row changes. Example:
            // chatId null, tempChatId 't1' → only the chat whose temp_chat_id is 't1' is updated.
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                if (previousPagingKey == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, previousPagingKey)
                }
                _argIndex = 2
                // The flags are bound as 1 or 0 independently of the keys, so a key can be stored
                // with a false flag and the reverse.
                val _tmp: Int = if (hasPreviousPagingKey) 1 else 0
                _stmt.bindLong(_argIndex, _tmp.toLong())
                _argIndex = 3
                if (currentPagingKey == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, currentPagingKey)
                }
                _argIndex = 4
                if (nextPagingKey == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, nextPagingKey)
                }
                _argIndex = 5
                val _tmp_1: Int = if (hasNextPagingKey) 1 else 0
                _stmt.bindLong(_argIndex, _tmp_1.toLong())
                _argIndex = 6
                // chatId may be null here, unlike the other chat updates, which is what lets a
                // chat known only by its temporary id take paging keys.
                if (chatId == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, chatId)
                }
                _argIndex = 7
                if (tempChatId == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, tempChatId)
                }
                _stmt.step()
            }
        })
    }

    /**
     * Replaces each null placeholder in _map, keyed by messages.id, with a MessageWithContent
     * built from the message row, its content lists by message_id and by temp_id, and its
     * non_sensitive message and chat lists. An id with no messages row keeps its null value.
     */
    public fun __fetchRelationshipmessageWithContentsAslongSparseArray(connection: SQLiteConnection, `_map`: LongSparseArray<MessageWithContent?>): Unit {
        val _tmpInnerConnection: SQLiteConnection = connection
        if (_map.isEmpty()) {
            return
        }
        if (_map.size() > 999) {
            // The flag is false because this pass replaces each null placeholder with a new
            // MessageWithContent via put. Results from each batch of at most 999 ids have to be
            // carried back into the full map.
            recursiveFetchLongSparseArray(_map, false, fun(tmpMap: LongSparseArray<MessageWithContent?>) {
                __fetchRelationshipmessageWithContentsAslongSparseArray(_tmpInnerConnection, tmpMap)
            })
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // Explicit columns in fixed order, so the constant indices below stay valid whatever order
        // the table's columns have.
        _stringBuilder.append("SELECT `id`,`message_id`,`temp_id`,`request_id`,`user_id`,`chat_id`,`type`,`timestamp_value`,`status`,`created_at`,`violation_type` FROM `messages` WHERE `id` IN (")
        val _inputSize: Int = _map.size()
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _tmpInnerConnection.prepare(_sql)
        var _argIndex: Int = 1
        // keyAt walks the sparse array's keys by index, binding each into the IN list in turn.
        for (i in 0 until _map.size()) {
            val _item: Long = _map.keyAt(i)
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        try {
            // If the id column were missing from the result, every placeholder would stay null and
            // the chat readers would get no last message.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
            if (_itemKeyIndex == -1) {
                return
            }
            val _columnIndexOfId: Int = 0
            val _columnIndexOfMessageId: Int = 1
            val _columnIndexOfTempId: Int = 2
            val _columnIndexOfRequestId: Int = 3
            val _columnIndexOfUserId: Int = 4
            val _columnIndexOfChatId: Int = 5
            val _columnIndexOfType: Int = 6
            val _columnIndexOfTimestampValue: Int = 7
            val _columnIndexOfStatus: Int = 8
            val _columnIndexOfCreatedAt: Int = 9
            val _columnIndexOfViolationType: Int = 10
            // Four key maps are filled in the first pass so each child table is queried once for
            // the whole batch rather than once per message.
            val _collectionContent: ArrayMap<String, MutableList<MessageContentEntity>> = ArrayMap<String,
                    MutableList<MessageContentEntity>>()
            val _collectionContent_1: ArrayMap<String, MutableList<MessageContentEntity>> = ArrayMap<String,
                    MutableList<MessageContentEntity>>()
            val _collectionNonSensitiveMessages: ArrayMap<String, MutableList<NonSensitiveMessageEntity>> =
                    ArrayMap<String, MutableList<NonSensitiveMessageEntity>>()
            val _collectionNonSensitiveChat: ArrayMap<String, MutableList<NonSensitiveChatEntity>> =
                    ArrayMap<String, MutableList<NonSensitiveChatEntity>>()
            while (_stmt.step()) {
                var _tmpKey: String?
                if (_stmt.isNull(_columnIndexOfMessageId)) {
                    _tmpKey = null
                } else {
                    _tmpKey = _stmt.getText(_columnIndexOfMessageId)
                }
                // A NULL message_id adds no key; that message later gets new empty lists for
                // contents and non-sensitive flags instead of a map lookup.
                if (_tmpKey != null) {
                    if (!_collectionContent.containsKey(_tmpKey)) {
                        _collectionContent.put(_tmpKey, ArrayList())
                    }
                }
                // _tmpKey is reused for the temp_id key; it is reassigned on both branches, so no
                // value carries over from the message_id step.
                if (_stmt.isNull(_columnIndexOfTempId)) {
                    _tmpKey = null
                } else {
                    _tmpKey = _stmt.getText(_columnIndexOfTempId)
                }
                if (_tmpKey != null) {
                    if (!_collectionContent_1.containsKey(_tmpKey)) {
                        _collectionContent_1.put(_tmpKey, ArrayList())
                    }
                }
                if (_stmt.isNull(_columnIndexOfMessageId)) {
                    _tmpKey = null
                } else {
                    _tmpKey = _stmt.getText(_columnIndexOfMessageId)
                }
                if (_tmpKey != null) {
                    if (!_collectionNonSensitiveMessages.containsKey(_tmpKey)) {
                        _collectionNonSensitiveMessages.put(_tmpKey, ArrayList())
                    }
                }
                // chat_id is read without a null check, and every row adds its chat id, so each
                // message can later find a non-sensitive-chat list.
                val _tmpChatKey: String = _stmt.getText(_columnIndexOfChatId)
                if (!_collectionNonSensitiveChat.containsKey(_tmpChatKey)) {
                    _collectionNonSensitiveChat.put(_tmpChatKey, ArrayList())
                }
            }
            // reset rewinds the result to its first row. SQLite keeps the bound IN values across a
            // reset, so the second loop sees the same rows.
            _stmt.reset()
            // The children are loaded before the second pass so that getValue below finds a filled
            // list for every key gathered above.
            __fetchRelationshipmessageContentAsMessageContentEntity(_tmpInnerConnection, _collectionContent)
            __fetchRelationshipmessageContentAsMessageContentEntity_1(_tmpInnerConnection,
                    _collectionContent_1)
            __doesNonSensitiveMessageExistAsNonSensitiveMessageEntity(_tmpInnerConnection,
                    _collectionNonSensitiveMessages)
            __doesChatIdExistAsNonSensitiveChatEntity(_tmpInnerConnection, _collectionNonSensitiveChat)
            while (_stmt.step()) {
                val _tmpKey_1: Long
                _tmpKey_1 = _stmt.getLong(_itemKeyIndex)
                // A row whose id is not a key of _map is skipped, so put only replaces
                // placeholders the caller seeded.
                if (!_map.containsKey(_tmpKey_1)) {
                    continue
                }
                val _item_1: MessageWithContent
                val _tmpMessage: MessageEntity
                val _tmpId: Long
                _tmpId = _stmt.getLong(_columnIndexOfId)
                val _tmpMessageId: String?
                if (_stmt.isNull(_columnIndexOfMessageId)) {
                    _tmpMessageId = null
                } else {
                    _tmpMessageId = _stmt.getText(_columnIndexOfMessageId)
                }
                val _tmpTempId: String?
                if (_stmt.isNull(_columnIndexOfTempId)) {
                    _tmpTempId = null
                } else {
                    _tmpTempId = _stmt.getText(_columnIndexOfTempId)
                }
                val _tmpRequestId: String
                _tmpRequestId = _stmt.getText(_columnIndexOfRequestId)
                val _tmpUserId: String
                _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                val _tmpChatId: String
                _tmpChatId = _stmt.getText(_columnIndexOfChatId)
                val _tmpType: String
                _tmpType = _stmt.getText(_columnIndexOfType)
                val _tmpTimestampValue: Long
                _tmpTimestampValue = _stmt.getLong(_columnIndexOfTimestampValue)
                val _tmpStatus: String
                _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                val _tmpCreatedAt: Long
                _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                val _tmpViolationType: String?
                if (_stmt.isNull(_columnIndexOfViolationType)) {
                    _tmpViolationType = null
                } else {
                    _tmpViolationType = _stmt.getText(_columnIndexOfViolationType)
                }
                _tmpMessage = MessageEntity(_tmpId, _tmpMessageId, _tmpTempId, _tmpRequestId,
                        _tmpUserId, _tmpChatId, _tmpType, _tmpTimestampValue, _tmpStatus, _tmpCreatedAt,
                        _tmpViolationType)
                val _tmpContentsCollection: MutableList<MessageContentEntity>
                val _tmpKey_2: String?
                if (_stmt.isNull(_columnIndexOfMessageId)) {
                    _tmpKey_2 = null
                } else {
                    _tmpKey_2 = _stmt.getText(_columnIndexOfMessageId)
                }
                if (_tmpKey_2 != null) {
                    // getValue throws for a missing key, but every non-null message_id was added
                    // in the first pass from the same rows, so the lookup finds its list.
                    _tmpContentsCollection = _collectionContent.getValue(_tmpKey_2)
                } else {
                    _tmpContentsCollection = mutableListOf()
                }
                val _tmpTempContentsCollection: MutableList<MessageContentEntity>
                val _tmpKey_3: String?
                if (_stmt.isNull(_columnIndexOfTempId)) {
                    _tmpKey_3 = null
                } else {
                    _tmpKey_3 = _stmt.getText(_columnIndexOfTempId)
                }
                if (_tmpKey_3 != null) {
                    // The temp_id contents come from the separate map, so a message with both ids
                    // carries two lists that can overlap when a content row holds both ids.
                    _tmpTempContentsCollection = _collectionContent_1.getValue(_tmpKey_3)
                } else {
                    _tmpTempContentsCollection = mutableListOf()
                }
                val _tmpNonSensitiveMessageCollection: MutableList<NonSensitiveMessageEntity>
                val _tmpKey_4: String?
                if (_stmt.isNull(_columnIndexOfMessageId)) {
                    _tmpKey_4 = null
                } else {
                    _tmpKey_4 = _stmt.getText(_columnIndexOfMessageId)
                }
                if (_tmpKey_4 != null) {
                    _tmpNonSensitiveMessageCollection =
                            _collectionNonSensitiveMessages.getValue(_tmpKey_4)
                } else {
                    _tmpNonSensitiveMessageCollection = mutableListOf()
                }
                val _tmpNonSensitiveChatCollection: MutableList<NonSensitiveChatEntity>
                val _tmpKey_5: String
                _tmpKey_5 = _stmt.getText(_columnIndexOfChatId)
                // Messages in the same chat get the same list object, since the map holds one list
                // per chat_id.
                _tmpNonSensitiveChatCollection = _collectionNonSensitiveChat.getValue(_tmpKey_5)
                _item_1 = MessageWithContent(_tmpMessage, _tmpContentsCollection, _tmpTempContentsCollection,
                        _tmpNonSensitiveMessageCollection, _tmpNonSensitiveChatCollection)
                // put overwrites the null placeholder for this id; a second row with the same id
                // would overwrite it again.
                _map.put(_tmpKey_1, _item_1)
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Flips only is_request_folder, bound as 1 or 0; countChats, getChats and getChatsPage use
     * this column to choose folders.
     */
    public suspend override fun updateRequestFolder(chatId: String, isRequestFolder: Boolean) {
        performSuspending(__db, false, true, { _connection ->
            val _sql: String = "UPDATE chats SET is_request_folder = ? WHERE chat_id = ?"
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                val _tmp: Int = if (isRequestFolder) 1 else 0
                _stmt.bindLong(_argIndex, _tmp.toLong())
                _argIndex = 2
                _stmt.bindText(_argIndex, chatId)
                _stmt.step()
            }
        })
    }

    /**
     * Sets the unread count to the given value together with updated_at. Example: unreadMessages 3
     * stores 3; touchChat is the same write with the count fixed at 0.
     */
    public suspend override fun updateChatCount(chatId: String, unreadMessages: Long, updatedAt: Long) {
        performSuspending(__db, false, true, { _connection ->
            val _sql: String =
                    "UPDATE chats SET unread_messages = ?, updated_at = ? WHERE chat_id = ?"
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, unreadMessages)
                _argIndex = 2
                _stmt.bindLong(_argIndex, updatedAt)
                _argIndex = 3
                _stmt.bindText(_argIndex, chatId)
                _stmt.step()
            }
        })
    }

    /**
     * Turns an existence check into a list: for each key, one NonSensitiveChatEntity is appended
     * per non_sensitive_chat row with that chat_id, so an empty list means no such row. The caller
     * seeds each key with a mutable list.
     */
    public fun __doesChatIdExistAsNonSensitiveChatEntity(connection: SQLiteConnection, `_map`: ArrayMap<String, MutableList<NonSensitiveChatEntity>>): Unit {
        val _tmpInnerConnection: SQLiteConnection = connection
        if (_map.isEmpty()) {
            return
        }
        // More than 999 chat ids are split into sub-maps of at most 999 keys and handled by
        // recursive calls; true again marks lists filled in place.
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, true, fun(tmpMap: ArrayMap<String, MutableList<NonSensitiveChatEntity>>) {
                this@ChatDaoImpl.__doesChatIdExistAsNonSensitiveChatEntity(_tmpInnerConnection,
                        tmpMap)
            })
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // Selects only chat_id; the row's existence is the information, and the entity carries
        // just the id.
        _stringBuilder.append("SELECT `chat_id` FROM `non_sensitive_chat` WHERE `chat_id` IN (")
        val _inputSize: Int = _map.keys.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _tmpInnerConnection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item: String in _map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "chat_id")
            if (_itemKeyIndex == -1) {
                return
            }
            val _columnIndexOfChatId: Int = 0
            while (_stmt.step()) {
                val _tmpKey: String
                // Read without a null check: only rows matching a bound key come back from the IN
                // filter, and a NULL chat_id cannot match one.
                _tmpKey = _stmt.getText(_itemKeyIndex)
                val _tmpRelation: MutableList<NonSensitiveChatEntity>? = _map[_tmpKey]
                if (_tmpRelation != null) {
                    val _item_1: NonSensitiveChatEntity
                    val _tmpChatId: String
                    _tmpChatId = _stmt.getText(_columnIndexOfChatId)
                    _item_1 = NonSensitiveChatEntity(_tmpChatId)
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Returns how many rows the UPDATE changed: 0 when no users row has user.id. Every column is
     * overwritten, so any field left at a default in the entity replaces the stored value.
     */
    public suspend override fun updateUser(user: UserEntity): Int = performSuspending(__db,
            false, true, { _connection ->
        __updateAdapterOfUserEntity.handle(_connection, user)
    })

    /**
     * Wraps ChatDao's insertMessageParams in one transaction, so the writes in that body commit
     * together or roll back together.
     */
    public suspend override fun insertMessageParams(params: ChatSyncBatch):
        Unit = performInTransactionSuspending(__db, {
        // super@ChatDaoImpl is required; an unqualified call would invoke this override again.
        super@ChatDaoImpl.insertMessageParams(params)
    })

    /**
     * Same existence-as-list scheme as the chat variant, keyed by message_id in
     * non_sensitive_messages: an empty list means the message has no such row.
     */
    public fun __doesNonSensitiveMessageExistAsNonSensitiveMessageEntity(connection: SQLiteConnection, `_map`: ArrayMap<String, MutableList<NonSensitiveMessageEntity>>): Unit {
        val _tmpInnerConnection: SQLiteConnection = connection
        if (_map.isEmpty()) {
            return
        }
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, true, fun(tmpMap: ArrayMap<String, MutableList<NonSensitiveMessageEntity>>) {
                this@ChatDaoImpl.__doesNonSensitiveMessageExistAsNonSensitiveMessageEntity(_tmpInnerConnection,
                        tmpMap)
            })
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // Only message_id is selected, since the flag lives in whether a row exists at all.
        _stringBuilder.append("SELECT `message_id` FROM `non_sensitive_messages` WHERE `message_id` IN (")
        val _inputSize: Int = _map.keys.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _tmpInnerConnection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item: String in _map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "message_id")
            if (_itemKeyIndex == -1) {
                return
            }
            val _columnIndexOfMessageId: Int = 0
            while (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_itemKeyIndex)
                val _tmpRelation: MutableList<NonSensitiveMessageEntity>? = _map[_tmpKey]
                if (_tmpRelation != null) {
                    val _item_1: NonSensitiveMessageEntity
                    val _tmpMessageId: String
                    _tmpMessageId = _stmt.getText(_columnIndexOfMessageId)
                    _item_1 = NonSensitiveMessageEntity(_tmpMessageId)
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Appends every stories row whose user_id is a key. A user with no stories keeps the empty
     * list the caller seeded. No ORDER BY, so story order follows SQLite's row order.
     */
    public fun __fetchRelationshipstoriesAsStoryEntity(connection: SQLiteConnection, `_map`: ArrayMap<String, MutableList<StoryEntity>>): Unit {
        val _tmpInnerConnection: SQLiteConnection = connection
        if (_map.isEmpty()) {
            return
        }
        // Users with more than 999 distinct ids are handled in sub-maps of at most 999, each
        // recursed; the true flag again marks lists filled in place.
        if (_map.size > 999) {
            recursiveFetchArrayMap(_map, true, fun(tmpMap: ArrayMap<String, MutableList<StoryEntity>>) {
                this@ChatDaoImpl.__fetchRelationshipstoriesAsStoryEntity(_tmpInnerConnection, tmpMap)
            })
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `id`,`user_id`,`video_url`,`preview_url`,`description`,`created_at` FROM `stories` WHERE `user_id` IN (")
        val _inputSize: Int = _map.keys.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _tmpInnerConnection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item: String in _map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // Matched by user_id, so every story of a user lands in that user's list, and chats of
            // the same user share that list.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "user_id")
            if (_itemKeyIndex == -1) {
                return
            }
            val _columnIndexOfId: Int = 0
            val _columnIndexOfUserId: Int = 1
            val _columnIndexOfVideoUrl: Int = 2
            val _columnIndexOfPreviewUrl: Int = 3
            val _columnIndexOfDescription: Int = 4
            val _columnIndexOfCreatedAt: Int = 5
            while (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_itemKeyIndex)
                val _tmpRelation: MutableList<StoryEntity>? = _map[_tmpKey]
                if (_tmpRelation != null) {
                    val _item_1: StoryEntity
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpUserId: String
                    _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    val _tmpVideoUrl: String
                    _tmpVideoUrl = _stmt.getText(_columnIndexOfVideoUrl)
                    val _tmpPreviewUrl: String
                    _tmpPreviewUrl = _stmt.getText(_columnIndexOfPreviewUrl)
                    val _tmpDescription: String?
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    }
                    val _tmpCreatedAt: Long
                    _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    // description is the only nullable story column; the other five are read as
                    // non-null values.
                    _item_1 = StoryEntity(_tmpId, _tmpUserId, _tmpVideoUrl, _tmpPreviewUrl, _tmpDescription,
                            _tmpCreatedAt)
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Unlike the list helpers, each value here is a single UserEntity slot seeded with null and
     * replaced through put. A user id with no users row keeps null, which the chat readers turn
     * into an error.
     */
    public fun __fetchRelationshipusersAsUserEntity(connection: SQLiteConnection, `_map`: ArrayMap<String, UserEntity?>): Unit {
        val _tmpInnerConnection: SQLiteConnection = connection
        if (_map.isEmpty()) {
            return
        }
        if (_map.size > 999) {
            // The flag is false because results are stored with put on the sub-map, so each
            // sub-map's values have to be copied back into _map. The recursive call still receives
            // at most 999 keys.
            recursiveFetchArrayMap(_map, false, fun(tmpMap: ArrayMap<String, UserEntity?>) {
                this@ChatDaoImpl.__fetchRelationshipusersAsUserEntity(_tmpInnerConnection, tmpMap)
            })
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // The explicit column list fixes the indices 0 to 20 used below; the order matches the
        // users inserter.
        _stringBuilder.append("SELECT `id`,`human_readable_id`,`username`,`user_flow`,`age`,`isFollowing`,`isFollowed`,`earnings`,`avatar_url`,`avatar_thumbnail_url`,`avatar_mascot_url`,`created_at`,`online`,`updated_at`,`following`,`followers`,`bio`,`location`,`gender`,`sexual_preference`,`interests` FROM `users` WHERE `id` IN (")
        val _inputSize: Int = _map.keys.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _tmpInnerConnection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item: String in _map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
            if (_itemKeyIndex == -1) {
                return
            }
            val _columnIndexOfId: Int = 0
            val _columnIndexOfHumanReadableId: Int = 1
            val _columnIndexOfUsername: Int = 2
            val _columnIndexOfUserFlow: Int = 3
            val _columnIndexOfAge: Int = 4
            val _columnIndexOfIsFollowing: Int = 5
            val _columnIndexOfIsFollowed: Int = 6
            val _columnIndexOfEarnings: Int = 7
            val _columnIndexOfAvatarUrl: Int = 8
            val _columnIndexOfAvatarThumbnailUrl: Int = 9
            val _columnIndexOfAvatarMascotUrl: Int = 10
            val _columnIndexOfCreatedAt: Int = 11
            val _columnIndexOfOnline: Int = 12
            val _columnIndexOfUpdatedAt: Int = 13
            val _columnIndexOfFollowing: Int = 14
            val _columnIndexOfFollowers: Int = 15
            val _columnIndexOfBio: Int = 16
            val _columnIndexOfLocation: Int = 17
            val _columnIndexOfGender: Int = 18
            val _columnIndexOfSexualPreference: Int = 19
            val _columnIndexOfInterests: Int = 20
            while (_stmt.step()) {
                val _tmpKey: String
                _tmpKey = _stmt.getText(_itemKeyIndex)
                // containsKey, not a null check, is the test, because every seeded value is null
                // until this put.
                if (_map.containsKey(_tmpKey)) {
                    val _item_1: UserEntity
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpHumanReadableId: Long
                    _tmpHumanReadableId = _stmt.getLong(_columnIndexOfHumanReadableId)
                    val _tmpUsername: String
                    _tmpUsername = _stmt.getText(_columnIndexOfUsername)
                    val _tmpUserFlow: String
                    _tmpUserFlow = _stmt.getText(_columnIndexOfUserFlow)
                    val _tmpAge: Long
                    _tmpAge = _stmt.getLong(_columnIndexOfAge)
                    val _tmpIsFollowing: Boolean
                    val _tmp: Int
                    // The booleans isFollowing, isFollowed and online are read back as
                    // nonzero-is-true, mirroring the 1 or 0 written by the adapters.
                    _tmp = _stmt.getLong(_columnIndexOfIsFollowing).toInt()
                    _tmpIsFollowing = _tmp != 0
                    val _tmpIsFollowed: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsFollowed).toInt()
                    _tmpIsFollowed = _tmp_1 != 0
                    val _tmpEarnings: Long
                    _tmpEarnings = _stmt.getLong(_columnIndexOfEarnings)
                    val _tmpAvatarUrl: String?
                    if (_stmt.isNull(_columnIndexOfAvatarUrl)) {
                        _tmpAvatarUrl = null
                    } else {
                        _tmpAvatarUrl = _stmt.getText(_columnIndexOfAvatarUrl)
                    }
                    val _tmpAvatarThumbnailUrl: String?
                    if (_stmt.isNull(_columnIndexOfAvatarThumbnailUrl)) {
                        _tmpAvatarThumbnailUrl = null
                    } else {
                        _tmpAvatarThumbnailUrl = _stmt.getText(_columnIndexOfAvatarThumbnailUrl)
                    }
                    val _tmpAvatarMascotUrl: String
                    _tmpAvatarMascotUrl = _stmt.getText(_columnIndexOfAvatarMascotUrl)
                    val _tmpCreatedAt: Long
                    _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    val _tmpOnline: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfOnline).toInt()
                    _tmpOnline = _tmp_2 != 0
                    val _tmpUpdatedAt: Long
                    _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
                    val _tmpFollowing: Long
                    _tmpFollowing = _stmt.getLong(_columnIndexOfFollowing)
                    val _tmpFollowers: Long
                    _tmpFollowers = _stmt.getLong(_columnIndexOfFollowers)
                    val _tmpBio: String?
                    if (_stmt.isNull(_columnIndexOfBio)) {
                        _tmpBio = null
                    } else {
                        _tmpBio = _stmt.getText(_columnIndexOfBio)
                    }
                    val _tmpLocation: String?
                    if (_stmt.isNull(_columnIndexOfLocation)) {
                        _tmpLocation = null
                    } else {
                        _tmpLocation = _stmt.getText(_columnIndexOfLocation)
                    }
                    val _tmpGender: String?
                    if (_stmt.isNull(_columnIndexOfGender)) {
                        _tmpGender = null
                    } else {
                        _tmpGender = _stmt.getText(_columnIndexOfGender)
                    }
                    val _tmpSexualPreference: String?
                    if (_stmt.isNull(_columnIndexOfSexualPreference)) {
                        _tmpSexualPreference = null
                    } else {
                        _tmpSexualPreference = _stmt.getText(_columnIndexOfSexualPreference)
                    }
                    val _tmpInterests: String?
                    if (_stmt.isNull(_columnIndexOfInterests)) {
                        _tmpInterests = null
                    } else {
                        _tmpInterests = _stmt.getText(_columnIndexOfInterests)
                    }
                    _item_1 = UserEntity(_tmpId, _tmpHumanReadableId, _tmpUsername, _tmpUserFlow, _tmpAge,
                            _tmpIsFollowing, _tmpIsFollowed, _tmpEarnings, _tmpAvatarUrl, _tmpAvatarThumbnailUrl,
                            _tmpAvatarMascotUrl, _tmpCreatedAt, _tmpOnline, _tmpUpdatedAt, _tmpFollowing,
                            _tmpFollowers, _tmpBio, _tmpLocation, _tmpGender, _tmpSexualPreference, _tmpInterests)
                    // put replaces the null placeholder with the loaded user.
                    _map.put(_tmpKey, _item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Unlike insertMessageNoTempChat, user_id comes from the caller and may be NULL. INSERT OR
     * REPLACE deletes any messages row colliding on a unique key and inserts this one with a fresh
     * id, and columns not listed, such as violation_type, take their defaults.
     */
    public suspend override fun upsertMessage(
        messageId: String?,
        tempId: String?,
        requestId: String,
        userId: String?,
        chatId: String,
        type: String,
        timestampValue: Long,
        status: String,
        createdAt: Long,
    ) {
        performSuspending(__db, false, true, { _connection ->
            val _sql: String =
                    "\n        INSERT OR REPLACE INTO messages\n        (message_id, temp_id, request_id, user_id, chat_id, type, timestamp_value, status, created_at)\n        VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)\n    "
            // The SQL text carries surrounding newlines and indentation; SQLite ignores the
            // whitespace.
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                if (messageId == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, messageId)
                }
                _argIndex = 2
                if (tempId == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, tempId)
                }
                _argIndex = 3
                _stmt.bindText(_argIndex, requestId)
                _argIndex = 4
                // userId is nullable here, while the subquery variants derive it from the chat.
                if (userId == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, userId)
                }
                _argIndex = 5
                _stmt.bindText(_argIndex, chatId)
                _argIndex = 6
                _stmt.bindText(_argIndex, type)
                _argIndex = 7
                _stmt.bindLong(_argIndex, timestampValue)
                _argIndex = 8
                _stmt.bindText(_argIndex, status)
                _argIndex = 9
                _stmt.bindLong(_argIndex, createdAt)
                _stmt.step()
            }
        })
    }

    /**
     * Despite the name, runs only an UPDATE matched on message_id or temp_id and returns the
     * changed-row count, so 0 means no stored message matched and nothing was written. message_id
     * and temp_id themselves are never changed here.
     */
    public suspend override fun insertMessageIgnore(
        messageId: String?,
        tempId: String?,
        requestId: String,
        userId: String?,
        chatId: String,
        type: String,
        timestampValue: Long,
        status: String,
        createdAt: Long,
    ): Int = performSuspending(__db, false, true, { _connection ->
        val _sql: String =
                "\n    UPDATE messages\n       SET request_id     = ?,\n           user_id        = ?,\n           chat_id        = ?,\n           type           = ?,\n           timestamp_value= ?,\n           status         = ?,\n           created_at     = ?\n     WHERE message_id = ?\n        OR temp_id    = ?\n  "
        // A NULL id makes its half of the OR unknown. Example: messageId null, tempId 'tmp5' →
        // only rows whose temp_id is 'tmp5' are updated; both null → 0 rows. A message whose
        // message_id and temp_id match different rows updates both.
        _connection.prepare(_sql).use { _stmt ->
            var _argIndex: Int = 1
            // The SET values take parameters 1 to 7 and the two WHERE ids take 8 and 9, in the
            // order the placeholders appear.
            _stmt.bindText(_argIndex, requestId)
            _argIndex = 2
            if (userId == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, userId)
            }
            _argIndex = 3
            _stmt.bindText(_argIndex, chatId)
            _argIndex = 4
            _stmt.bindText(_argIndex, type)
            _argIndex = 5
            _stmt.bindLong(_argIndex, timestampValue)
            _argIndex = 6
            _stmt.bindText(_argIndex, status)
            _argIndex = 7
            _stmt.bindLong(_argIndex, createdAt)
            _argIndex = 8
            if (messageId == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, messageId)
            }
            _argIndex = 9
            if (tempId == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, tempId)
            }
            _stmt.step()
            // getTotalChangedRows reads the change count of the UPDATE just stepped on this
            // connection; that value becomes the lambda's result and the method's return.
            getTotalChangedRows(_connection)
        }
    })

    /**
     * Removes only the message_content rows for messageId; this statement does not delete the
     * messages row, so the message can still be returned by getMessage.
     */
    public suspend override fun deleteMessage(messageId: String) {
        performSuspending(__db, false, true, { _connection ->
            val _sql: String = "DELETE FROM message_content WHERE message_id = ?"
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, messageId)
                _stmt.step()
            }
        })
    }

    /**
     * The temp_id counterpart of deleteMessage: it clears content rows stored under a temporary id
     * and leaves any messages row in place.
     */
    public suspend override fun deleteTempMessage(tempId: String) {
        performSuspending(__db, false, true, { _connection ->
            val _sql: String = "DELETE FROM message_content WHERE temp_id = ?"
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, tempId)
                _stmt.step()
            }
        })
    }

    /**
     * The flags mean read-only and no transaction; one statement needs no snapshot.
     */
    public suspend override fun getChatsCount(): Long = performSuspending(__db, true,
            false, { _connection ->
        val _sql: String = "SELECT COUNT(*) FROM chats"
        _connection.prepare(_sql).use { _stmt ->
            val _result: Long
            // COUNT(*) returns one row even on an empty table, so the 0L branch is only a
            // fallback.
            if (_stmt.step()) {
                val _tmp: Long
                _tmp = _stmt.getLong(0)
                _result = _tmp
            } else {
                _result = 0L
            }
            _result
        }
    })

    /**
     * Counts the chats that getChats-style lists would show, with blocked users always excluded.
     * Binds are read-only and outside a transaction.
     */
    public suspend override fun countChats(filter: String?, isRequestFolder: Int?): Long = performSuspending(__db,
            true, false, { _connection ->
        val _sql: String =
                "\n        SELECT COUNT(DISTINCT c.chat_id) AS count\n        FROM chats AS c\n        LEFT JOIN chat_filters AS cf ON (\n            (c.chat_id IS NOT NULL AND cf.chat_id = c.chat_id) OR\n            (c.temp_chat_id IS NOT NULL AND cf.temp_chat_id = c.temp_chat_id)\n        )\n        WHERE (? IS NULL OR c.is_request_folder = ?)\n          AND (COALESCE(?, 0) = 1 OR ? IS NULL OR cf.filter = ?)\n          AND (COALESCE(?, 0) = 1 OR EXISTS (SELECT 1 FROM messages m WHERE m.chat_id = c.chat_id))\n          AND NOT EXISTS (SELECT 1 FROM blocked_profiles bp WHERE bp.user_id = c.user_id AND bp.blocked = 1)\n        "
        // Parameters 1 to 3 and 6 are isRequestFolder, 4 and 5 are filter.
        // COALESCE(isRequestFolder, 0) = 1 waives both the filter test and the must-have-a-message
        // test. Examples: 1 → request-folder chats, whatever their filters or messages; 0 →
        // non-request chats with a message and, if filter is given, a matching filter row; null →
        // any folder, with the same message and filter tests.
        _connection.prepare(_sql).use { _stmt ->
            var _argIndex: Int = 1
            if (isRequestFolder == null) {
                // The same Int goes into three placeholders, converted to Long each time; a null
                // produces NULL in all three, so the COALESCE treats it as 0.
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindLong(_argIndex, isRequestFolder.toLong())
            }
            _argIndex = 2
            if (isRequestFolder == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindLong(_argIndex, isRequestFolder.toLong())
            }
            _argIndex = 3
            if (isRequestFolder == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindLong(_argIndex, isRequestFolder.toLong())
            }
            _argIndex = 4
            // filter fills both `? IS NULL` and `cf.filter = ?`, so a null filter drops the filter
            // test entirely.
            if (filter == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, filter)
            }
            _argIndex = 5
            if (filter == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, filter)
            }
            _argIndex = 6
            // Parameter 6 is the COALESCE in the messages test; passing isRequestFolder 1 here is
            // what admits request-folder chats with no messages.
            if (isRequestFolder == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindLong(_argIndex, isRequestFolder.toLong())
            }
            // COUNT(DISTINCT c.chat_id) runs over the LEFT JOIN with chat_filters but counts
            // distinct chats. With the filter test skipped, a chat that has two chat_filters rows
            // adds 1, and a chat with none still adds 1 through the NULL-extended row.
            val _result: Long
            // COUNT returns one row, so the 0L branch is only a fallback.
            if (_stmt.step()) {
                val _tmp: Long
                _tmp = _stmt.getLong(0)
                _result = _tmp
            } else {
                _result = 0L
            }
            _result
        }
    })

    /**
     * Empties the chats table only; messages, users, stories and filters keep their rows through
     * this statement.
     */
    public suspend override fun deleteAll() {
        performSuspending(__db, false, true, { _connection ->
            val _sql: String = "DELETE FROM chats"
            _connection.prepare(_sql).use { _stmt ->
                _stmt.step()
            }
        })
    }

    /**
     * Removes the chats row with chatId; other tables are not touched by this statement.
     */
    public suspend override fun deleteChat(chatId: String) {
        performSuspending(__db, false, true, { _connection ->
            val _sql: String = "DELETE FROM chats WHERE chat_id = ?"
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, chatId)
                _stmt.step()
            }
        })
    }

    /**
     * Returns a Flow that runs the query when collected and again after any write to a listed
     * table, emitting a new list each time. A chat is listed only if it has a chat_filters row
     * whose filter is 'all', at least one message, and no blocked_profiles row with blocked = 1
     * for its user; that WHERE on cf makes the LEFT JOIN act as an inner join.
     */
    public override fun observeChats(): Flow<List<ChatWithUserAndStoriesAndMessage>> {
        // The ORDER BY puts the chat with the latest message timestamp first. Every listed chat
        // has a message here, so COALESCE always takes MAX(timestamp_value) and never falls back
        // to updated_at.
        val _sql: String = "\n        SELECT\n            c.chat_id AS chat_id,\n            c.temp_chat_id AS temp_chat_id,\n            c.type AS type,\n            c.user_id AS user_id,\n            c.is_online AS is_online,\n            c.unread_messages AS unread_messages,\n            c.has_mutual_message AS has_mutual_message,\n            c.mutual_following AS mutual_following,\n            (\n                SELECT m.id FROM messages m\n                WHERE m.chat_id = c.chat_id\n                ORDER BY m.timestamp_value DESC\n                LIMIT 1\n            ) AS last_message_id,\n            c.created_at AS created_at,\n            c.updated_at AS updated_at,\n            c.current_paging_key AS current_paging_key,\n            c.previous_paging_key AS previous_paging_key,\n            c.has_previous_paging_key AS has_previous_paging_key,\n            c.has_next_paging_key AS has_next_paging_key,\n            c.next_paging_key AS next_paging_key,\n            c.is_request_folder AS is_request_folder\n        FROM chats c\n        LEFT JOIN chat_filters cf ON (\n            (c.chat_id IS NOT NULL AND cf.chat_id = c.chat_id) OR\n            (c.temp_chat_id IS NOT NULL AND cf.temp_chat_id = c.temp_chat_id)\n        )\n        WHERE cf.filter = 'all'\n          AND EXISTS (SELECT 1 FROM messages m WHERE m.chat_id = c.chat_id)\n          AND NOT EXISTS (SELECT 1 FROM blocked_profiles bp WHERE bp.user_id = c.user_id AND bp.blocked = 1)\n        ORDER BY COALESCE((SELECT MAX(m.timestamp_value) FROM messages m WHERE m.chat_id = c.chat_id), c.updated_at) DESC\n        "
        // Lists every table that the query or the relation helpers read, so a write to stories or
        // message_content, for instance, also triggers a new emission although no chats row
        // changed.
        val _tables: Array<String> = arrayOf<String>("users",
                "stories", "message_content", "non_sensitive_messages", "non_sensitive_chat",
                "messages", "chats", "chat_filters", "blocked_profiles")
        // The true argument runs each re-query in a transaction, so the main query and the
        // follow-up relation queries see one snapshot.
        return createFlow(__db, true, _tables) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                val _columnIndexOfChatId: Int = 0
                val _columnIndexOfTempChatId: Int = 1
                val _columnIndexOfType: Int = 2
                val _columnIndexOfUserId: Int = 3
                val _columnIndexOfIsOnline: Int = 4
                val _columnIndexOfUnreadMessages: Int = 5
                val _columnIndexOfHasMutualMessage: Int = 6
                val _columnIndexOfMutualFollowing: Int = 7
                val _columnIndexOfLastMessageId: Int = 8
                val _columnIndexOfCreatedAt: Int = 9
                val _columnIndexOfUpdatedAt: Int = 10
                val _columnIndexOfCurrentPagingKey: Int = 11
                val _columnIndexOfPreviousPagingKey: Int = 12
                val _columnIndexOfHasPreviousPagingKey: Int = 13
                // This SELECT lists has_previous_paging_key and has_next_paging_key before
                // next_paging_key; getChat's query puts next_paging_key first. Each method's
                // indices match its own SELECT, so edits must keep the two in step.
                val _columnIndexOfHasNextPagingKey: Int = 14
                val _columnIndexOfNextPagingKey: Int = 15
                val _columnIndexOfIsRequestFolder: Int = 16
                // Three key collections are seeded in the first pass: user slots set to null, a
                // story list per user, and a null slot per last-message id.
                val _collectionUser: ArrayMap<String, UserEntity?> = ArrayMap()
                val _collectionUserStories: ArrayMap<String, MutableList<StoryEntity>> = ArrayMap()
                val _collectionLastMessage: LongSparseArray<MessageWithContent?> = LongSparseArray()
                while (_stmt.step()) {
                    val _tmpKey: String
                    _tmpKey = _stmt.getText(_columnIndexOfUserId)
                    // put with null marks the user id to load; a repeated user id overwrites the
                    // same null slot, so each user is fetched once.
                    _collectionUser.put(_tmpKey, null)
                    val _tmpKey_1: String
                    _tmpKey_1 = _stmt.getText(_columnIndexOfUserId)
                    // One list per user id; chats with the same user end up holding the same
                    // stories list.
                    if (!_collectionUserStories.containsKey(_tmpKey_1)) {
                        _collectionUserStories.put(_tmpKey_1, mutableListOf())
                    }
                    val _tmpKey_2: Long?
                    if (_stmt.isNull(_columnIndexOfLastMessageId)) {
                        _tmpKey_2 = null
                    } else {
                        _tmpKey_2 = _stmt.getLong(_columnIndexOfLastMessageId)
                    }
                    // last_message_id is NULL only for a chat with no messages, and such a chat
                    // adds no key.
                    if (_tmpKey_2 != null) {
                        _collectionLastMessage.put(_tmpKey_2, null)
                    }
                }
                // reset rewinds to the first row so the second loop can rebuild every chat after
                // the relation queries have run.
                _stmt.reset()
                // The three loads run on the same connection inside the flow's transaction, each
                // batching its keys by 999.
                __fetchRelationshipusersAsUserEntity(_connection, _collectionUser)
                __fetchRelationshipstoriesAsStoryEntity(_connection, _collectionUserStories)
                __fetchRelationshipmessageWithContentsAslongSparseArray(_connection, _collectionLastMessage)
                val _result: MutableList<ChatWithUserAndStoriesAndMessage> = mutableListOf()
                // The second pass builds one ChatWithUserAndStoriesAndMessage per row, in the ORDER BY order of the
                // query.
                while (_stmt.step()) {
                    val _item: ChatWithUserAndStoriesAndMessage
                    val _tmpLastMessageId: Long?
                    if (_stmt.isNull(_columnIndexOfLastMessageId)) {
                        _tmpLastMessageId = null
                    } else {
                        _tmpLastMessageId = _stmt.getLong(_columnIndexOfLastMessageId)
                    }
                    val _tmpChat: ChatEntity
                    val _tmpChatId: String
                    _tmpChatId = _stmt.getText(_columnIndexOfChatId)
                    val _tmpTempChatId: String?
                    if (_stmt.isNull(_columnIndexOfTempChatId)) {
                        _tmpTempChatId = null
                    } else {
                        _tmpTempChatId = _stmt.getText(_columnIndexOfTempChatId)
                    }
                    val _tmpType: String
                    _tmpType = _stmt.getText(_columnIndexOfType)
                    val _tmpUserId: String
                    _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    val _tmpIsOnline: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsOnline).toInt()
                    _tmpIsOnline = _tmp != 0
                    val _tmpUnreadMessages: Long
                    _tmpUnreadMessages = _stmt.getLong(_columnIndexOfUnreadMessages)
                    val _tmpHasMutualMessage: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfHasMutualMessage).toInt()
                    _tmpHasMutualMessage = _tmp_1 != 0
                    val _tmpMutualFollowing: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfMutualFollowing).toInt()
                    _tmpMutualFollowing = _tmp_2 != 0
                    val _tmpCreatedAt: Long
                    _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    val _tmpUpdatedAt: Long
                    _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
                    val _tmpCurrentPagingKey: String?
                    if (_stmt.isNull(_columnIndexOfCurrentPagingKey)) {
                        _tmpCurrentPagingKey = null
                    } else {
                        _tmpCurrentPagingKey = _stmt.getText(_columnIndexOfCurrentPagingKey)
                    }
                    val _tmpPreviousPagingKey: String?
                    if (_stmt.isNull(_columnIndexOfPreviousPagingKey)) {
                        _tmpPreviousPagingKey = null
                    } else {
                        _tmpPreviousPagingKey = _stmt.getText(_columnIndexOfPreviousPagingKey)
                    }
                    val _tmpHasPreviousPagingKey: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfHasPreviousPagingKey).toInt()
                    _tmpHasPreviousPagingKey = _tmp_3 != 0
                    val _tmpHasNextPagingKey: Boolean
                    val _tmp_4: Int
                    _tmp_4 = _stmt.getLong(_columnIndexOfHasNextPagingKey).toInt()
                    _tmpHasNextPagingKey = _tmp_4 != 0
                    val _tmpNextPagingKey: String?
                    if (_stmt.isNull(_columnIndexOfNextPagingKey)) {
                        _tmpNextPagingKey = null
                    } else {
                        _tmpNextPagingKey = _stmt.getText(_columnIndexOfNextPagingKey)
                    }
                    val _tmpIsRequestFolder: Boolean
                    val _tmp_5: Int
                    _tmp_5 = _stmt.getLong(_columnIndexOfIsRequestFolder).toInt()
                    _tmpIsRequestFolder = _tmp_5 != 0
                    _tmpChat = ChatEntity(_tmpChatId, _tmpTempChatId, _tmpType, _tmpUserId, _tmpIsOnline,
                            _tmpUnreadMessages, _tmpHasMutualMessage, _tmpMutualFollowing, _tmpCreatedAt,
                            _tmpUpdatedAt, _tmpCurrentPagingKey, _tmpPreviousPagingKey, _tmpHasPreviousPagingKey,
                            _tmpNextPagingKey, _tmpHasNextPagingKey, _tmpIsRequestFolder)
                    val _tmpUserCollection: UserEntity?
                    val _tmpKey_3: String
                    _tmpKey_3 = _stmt.getText(_columnIndexOfUserId)
                    // Looks up the user loaded for this chat's user_id; the slot is still null
                    // when no users row has that id.
                    _tmpUserCollection = _collectionUser.get(_tmpKey_3)
                    if (_tmpUserCollection == null) {
                        // error throws IllegalStateException, which ends the collection with an
                        // exception. Every listed chat therefore needs its users row present
                        // before the query runs.
                        error("Relationship item 'user' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'user_id' and entityColumn named 'id'.")
                    }
                    val _tmpUserStoriesCollection: MutableList<StoryEntity>
                    val _tmpKey_4: String
                    _tmpKey_4 = _stmt.getText(_columnIndexOfUserId)
                    // getValue cannot miss here: every user_id read in this loop was seeded with a
                    // list in the first pass.
                    _tmpUserStoriesCollection = _collectionUserStories.getValue(_tmpKey_4)
                    val _tmpLastMessageCollection: MessageWithContent?
                    val _tmpKey_5: Long?
                    if (_stmt.isNull(_columnIndexOfLastMessageId)) {
                        _tmpKey_5 = null
                    } else {
                        _tmpKey_5 = _stmt.getLong(_columnIndexOfLastMessageId)
                    }
                    if (_tmpKey_5 != null) {
                        // Can still be null if the messages helper found no row for the id, since
                        // unmatched placeholders stay null.
                        _tmpLastMessageCollection = _collectionLastMessage.get(_tmpKey_5)
                    } else {
                        _tmpLastMessageCollection = null
                    }
                    // The raw lastMessageId is passed alongside the resolved MessageWithContent,
                    // so callers get the id even when the resolved object is null.
                    _item = ChatWithUserAndStoriesAndMessage(_tmpChat, _tmpUserCollection, _tmpUserStoriesCollection,
                            _tmpLastMessageId, _tmpLastMessageCollection)
                    _result.add(_item)
                }
                _result
            }
        }
    }

    /**
     * Reads one chat by chat_id with its user, the user's stories and its last message, or returns
     * null when no chat matches.
     */
    public suspend override fun getChat(chatId: String): ChatWithUserAndStoriesAndMessage? {
        val _sql: String = "\n        SELECT\n            c.chat_id AS chat_id,\n            c.temp_chat_id AS temp_chat_id,\n            c.type AS type,\n            c.user_id AS user_id,\n            c.is_online AS is_online,\n            c.unread_messages AS unread_messages,\n            c.has_mutual_message AS has_mutual_message,\n            c.mutual_following AS mutual_following,\n            (\n                SELECT m.id FROM messages m\n                WHERE m.chat_id = c.chat_id\n                ORDER BY m.timestamp_value DESC\n                LIMIT 1\n            ) AS last_message_id,\n            c.created_at AS created_at,\n            c.updated_at AS updated_at,\n            c.current_paging_key AS current_paging_key,\n            c.previous_paging_key AS previous_paging_key,\n            c.next_paging_key AS next_paging_key,\n            c.has_previous_paging_key AS has_previous_paging_key,\n            c.has_next_paging_key AS has_next_paging_key,\n            c.is_request_folder AS is_request_folder\n        FROM chats c\n        WHERE c.chat_id = ?\n        "
        // read-only and in a transaction, so the chat query and the three relation queries that
        // follow see one snapshot.
        return performSuspending(__db, true, true, { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, chatId)
                val _columnIndexOfChatId: Int = 0
                val _columnIndexOfTempChatId: Int = 1
                val _columnIndexOfType: Int = 2
                val _columnIndexOfUserId: Int = 3
                val _columnIndexOfIsOnline: Int = 4
                val _columnIndexOfUnreadMessages: Int = 5
                val _columnIndexOfHasMutualMessage: Int = 6
                val _columnIndexOfMutualFollowing: Int = 7
                val _columnIndexOfLastMessageId: Int = 8
                val _columnIndexOfCreatedAt: Int = 9
                val _columnIndexOfUpdatedAt: Int = 10
                val _columnIndexOfCurrentPagingKey: Int = 11
                val _columnIndexOfPreviousPagingKey: Int = 12
                // In this SELECT next_paging_key is column 13, before the has_* flags; the indices
                // follow this query's own order.
                val _columnIndexOfNextPagingKey: Int = 13
                val _columnIndexOfHasPreviousPagingKey: Int = 14
                val _columnIndexOfHasNextPagingKey: Int = 15
                val _columnIndexOfIsRequestFolder: Int = 16
                val _collectionUser: ArrayMap<String, UserEntity?> = ArrayMap()
                val _collectionUserStories: ArrayMap<String, MutableList<StoryEntity>> = ArrayMap()
                val _collectionLastMessage: LongSparseArray<MessageWithContent?> = LongSparseArray()
                while (_stmt.step()) {
                    val _tmpKey: String
                    _tmpKey = _stmt.getText(_columnIndexOfUserId)
                    _collectionUser.put(_tmpKey, null)
                    val _tmpKey_1: String
                    _tmpKey_1 = _stmt.getText(_columnIndexOfUserId)
                    if (!_collectionUserStories.containsKey(_tmpKey_1)) {
                        _collectionUserStories.put(_tmpKey_1, mutableListOf())
                    }
                    val _tmpKey_2: Long?
                    if (_stmt.isNull(_columnIndexOfLastMessageId)) {
                        _tmpKey_2 = null
                    } else {
                        _tmpKey_2 = _stmt.getLong(_columnIndexOfLastMessageId)
                    }
                    if (_tmpKey_2 != null) {
                        _collectionLastMessage.put(_tmpKey_2, null)
                    }
                }
                // Rewinds so the single result row can be read again after the relation helpers
                // have run.
                _stmt.reset()
                __fetchRelationshipusersAsUserEntity(_connection, _collectionUser)
                __fetchRelationshipstoriesAsStoryEntity(_connection, _collectionUserStories)
                __fetchRelationshipmessageWithContentsAslongSparseArray(_connection, _collectionLastMessage)
                val _result: ChatWithUserAndStoriesAndMessage?
                if (_stmt.step()) {
                    val _tmpLastMessageId: Long?
                    if (_stmt.isNull(_columnIndexOfLastMessageId)) {
                        _tmpLastMessageId = null
                    } else {
                        _tmpLastMessageId = _stmt.getLong(_columnIndexOfLastMessageId)
                    }
                    val _tmpChat: ChatEntity
                    val _tmpChatId: String
                    _tmpChatId = _stmt.getText(_columnIndexOfChatId)
                    val _tmpTempChatId: String?
                    if (_stmt.isNull(_columnIndexOfTempChatId)) {
                        _tmpTempChatId = null
                    } else {
                        _tmpTempChatId = _stmt.getText(_columnIndexOfTempChatId)
                    }
                    val _tmpType: String
                    _tmpType = _stmt.getText(_columnIndexOfType)
                    val _tmpUserId: String
                    _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    val _tmpIsOnline: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsOnline).toInt()
                    _tmpIsOnline = _tmp != 0
                    val _tmpUnreadMessages: Long
                    _tmpUnreadMessages = _stmt.getLong(_columnIndexOfUnreadMessages)
                    val _tmpHasMutualMessage: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfHasMutualMessage).toInt()
                    _tmpHasMutualMessage = _tmp_1 != 0
                    val _tmpMutualFollowing: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfMutualFollowing).toInt()
                    _tmpMutualFollowing = _tmp_2 != 0
                    val _tmpCreatedAt: Long
                    _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    val _tmpUpdatedAt: Long
                    _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
                    val _tmpCurrentPagingKey: String?
                    if (_stmt.isNull(_columnIndexOfCurrentPagingKey)) {
                        _tmpCurrentPagingKey = null
                    } else {
                        _tmpCurrentPagingKey = _stmt.getText(_columnIndexOfCurrentPagingKey)
                    }
                    val _tmpPreviousPagingKey: String?
                    if (_stmt.isNull(_columnIndexOfPreviousPagingKey)) {
                        _tmpPreviousPagingKey = null
                    } else {
                        _tmpPreviousPagingKey = _stmt.getText(_columnIndexOfPreviousPagingKey)
                    }
                    val _tmpNextPagingKey: String?
                    if (_stmt.isNull(_columnIndexOfNextPagingKey)) {
                        _tmpNextPagingKey = null
                    } else {
                        _tmpNextPagingKey = _stmt.getText(_columnIndexOfNextPagingKey)
                    }
                    val _tmpHasPreviousPagingKey: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfHasPreviousPagingKey).toInt()
                    _tmpHasPreviousPagingKey = _tmp_3 != 0
                    val _tmpHasNextPagingKey: Boolean
                    val _tmp_4: Int
                    _tmp_4 = _stmt.getLong(_columnIndexOfHasNextPagingKey).toInt()
                    _tmpHasNextPagingKey = _tmp_4 != 0
                    val _tmpIsRequestFolder: Boolean
                    val _tmp_5: Int
                    _tmp_5 = _stmt.getLong(_columnIndexOfIsRequestFolder).toInt()
                    _tmpIsRequestFolder = _tmp_5 != 0
                    _tmpChat = ChatEntity(_tmpChatId, _tmpTempChatId, _tmpType, _tmpUserId, _tmpIsOnline,
                            _tmpUnreadMessages, _tmpHasMutualMessage, _tmpMutualFollowing, _tmpCreatedAt,
                            _tmpUpdatedAt, _tmpCurrentPagingKey, _tmpPreviousPagingKey, _tmpHasPreviousPagingKey,
                            _tmpNextPagingKey, _tmpHasNextPagingKey, _tmpIsRequestFolder)
                    val _tmpUserCollection: UserEntity?
                    val _tmpKey_3: String
                    _tmpKey_3 = _stmt.getText(_columnIndexOfUserId)
                    _tmpUserCollection = _collectionUser.get(_tmpKey_3)
                    // Throws IllegalStateException when the chat's user_id has no users row,
                    // instead of returning a chat without its user.
                    if (_tmpUserCollection == null) {
                        error("Relationship item 'user' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'user_id' and entityColumn named 'id'.")
                    }
                    val _tmpUserStoriesCollection: MutableList<StoryEntity>
                    val _tmpKey_4: String
                    _tmpKey_4 = _stmt.getText(_columnIndexOfUserId)
                    _tmpUserStoriesCollection = _collectionUserStories.getValue(_tmpKey_4)
                    val _tmpLastMessageCollection: MessageWithContent?
                    val _tmpKey_5: Long?
                    if (_stmt.isNull(_columnIndexOfLastMessageId)) {
                        _tmpKey_5 = null
                    } else {
                        _tmpKey_5 = _stmt.getLong(_columnIndexOfLastMessageId)
                    }
                    if (_tmpKey_5 != null) {
                        _tmpLastMessageCollection = _collectionLastMessage.get(_tmpKey_5)
                    } else {
                        _tmpLastMessageCollection = null
                    }
                    _result = ChatWithUserAndStoriesAndMessage(_tmpChat, _tmpUserCollection, _tmpUserStoriesCollection,
                            _tmpLastMessageId, _tmpLastMessageCollection)
                } else {
                    _result = null
                }
                _result
            }
        })
    }

    /**
     * Reads the chat whose temp_chat_id equals tempChatId, with its relations, or null; this
     * method only SELECTs and removes nothing.
     */
    public suspend override fun deleteTempChat(tempChatId: String): ChatWithUserAndStoriesAndMessage? {
        // The last_message_id subquery still matches messages on c.chat_id, so a message stored
        // under the chat's real id is found even though the chat was selected by its temporary id.
        val _sql: String = "\n        SELECT\n            c.chat_id AS chat_id,\n            c.temp_chat_id AS temp_chat_id,\n            c.type AS type,\n            c.user_id AS user_id,\n            c.is_online AS is_online,\n            c.unread_messages AS unread_messages,\n            c.has_mutual_message AS has_mutual_message,\n            c.mutual_following AS mutual_following,\n            (\n                SELECT m.id FROM messages m\n                WHERE m.chat_id = c.chat_id\n                ORDER BY m.timestamp_value DESC\n                LIMIT 1\n            ) AS last_message_id,\n            c.created_at AS created_at,\n            c.updated_at AS updated_at,\n            c.current_paging_key AS current_paging_key,\n            c.previous_paging_key AS previous_paging_key,\n            c.has_previous_paging_key AS has_previous_paging_key,\n            c.has_next_paging_key AS has_next_paging_key,\n            c.next_paging_key AS next_paging_key,\n            c.is_request_folder AS is_request_folder\n        FROM chats c\n        WHERE c.temp_chat_id = ?\n        "
        return performSuspending(__db, true, true, { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                // Once replaceTempChatId has cleared temp_chat_id on that chat, the same
                // tempChatId matches nothing and the method returns null.
                _stmt.bindText(_argIndex, tempChatId)
                val _columnIndexOfChatId: Int = 0
                val _columnIndexOfTempChatId: Int = 1
                val _columnIndexOfType: Int = 2
                val _columnIndexOfUserId: Int = 3
                val _columnIndexOfIsOnline: Int = 4
                val _columnIndexOfUnreadMessages: Int = 5
                val _columnIndexOfHasMutualMessage: Int = 6
                val _columnIndexOfMutualFollowing: Int = 7
                val _columnIndexOfLastMessageId: Int = 8
                val _columnIndexOfCreatedAt: Int = 9
                val _columnIndexOfUpdatedAt: Int = 10
                val _columnIndexOfCurrentPagingKey: Int = 11
                val _columnIndexOfPreviousPagingKey: Int = 12
                val _columnIndexOfHasPreviousPagingKey: Int = 13
                val _columnIndexOfHasNextPagingKey: Int = 14
                val _columnIndexOfNextPagingKey: Int = 15
                val _columnIndexOfIsRequestFolder: Int = 16
                val _collectionUser: ArrayMap<String, UserEntity?> = ArrayMap()
                val _collectionUserStories: ArrayMap<String, MutableList<StoryEntity>> = ArrayMap()
                val _collectionLastMessage: LongSparseArray<MessageWithContent?> = LongSparseArray()
                while (_stmt.step()) {
                    val _tmpKey: String
                    _tmpKey = _stmt.getText(_columnIndexOfUserId)
                    _collectionUser.put(_tmpKey, null)
                    val _tmpKey_1: String
                    _tmpKey_1 = _stmt.getText(_columnIndexOfUserId)
                    if (!_collectionUserStories.containsKey(_tmpKey_1)) {
                        _collectionUserStories.put(_tmpKey_1, mutableListOf())
                    }
                    val _tmpKey_2: Long?
                    if (_stmt.isNull(_columnIndexOfLastMessageId)) {
                        _tmpKey_2 = null
                    } else {
                        _tmpKey_2 = _stmt.getLong(_columnIndexOfLastMessageId)
                    }
                    if (_tmpKey_2 != null) {
                        _collectionLastMessage.put(_tmpKey_2, null)
                    }
                }
                // Rewinds so the row can be read again after the users, stories and last message
                // have been loaded.
                _stmt.reset()
                __fetchRelationshipusersAsUserEntity(_connection, _collectionUser)
                __fetchRelationshipstoriesAsStoryEntity(_connection, _collectionUserStories)
                __fetchRelationshipmessageWithContentsAslongSparseArray(_connection, _collectionLastMessage)
                val _result: ChatWithUserAndStoriesAndMessage?
                if (_stmt.step()) {
                    val _tmpLastMessageId: Long?
                    if (_stmt.isNull(_columnIndexOfLastMessageId)) {
                        _tmpLastMessageId = null
                    } else {
                        _tmpLastMessageId = _stmt.getLong(_columnIndexOfLastMessageId)
                    }
                    val _tmpChat: ChatEntity
                    val _tmpChatId: String
                    _tmpChatId = _stmt.getText(_columnIndexOfChatId)
                    val _tmpTempChatId: String?
                    if (_stmt.isNull(_columnIndexOfTempChatId)) {
                        _tmpTempChatId = null
                    } else {
                        _tmpTempChatId = _stmt.getText(_columnIndexOfTempChatId)
                    }
                    val _tmpType: String
                    _tmpType = _stmt.getText(_columnIndexOfType)
                    val _tmpUserId: String
                    _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    val _tmpIsOnline: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsOnline).toInt()
                    _tmpIsOnline = _tmp != 0
                    val _tmpUnreadMessages: Long
                    _tmpUnreadMessages = _stmt.getLong(_columnIndexOfUnreadMessages)
                    val _tmpHasMutualMessage: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfHasMutualMessage).toInt()
                    _tmpHasMutualMessage = _tmp_1 != 0
                    val _tmpMutualFollowing: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfMutualFollowing).toInt()
                    _tmpMutualFollowing = _tmp_2 != 0
                    val _tmpCreatedAt: Long
                    _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    val _tmpUpdatedAt: Long
                    _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
                    val _tmpCurrentPagingKey: String?
                    if (_stmt.isNull(_columnIndexOfCurrentPagingKey)) {
                        _tmpCurrentPagingKey = null
                    } else {
                        _tmpCurrentPagingKey = _stmt.getText(_columnIndexOfCurrentPagingKey)
                    }
                    val _tmpPreviousPagingKey: String?
                    if (_stmt.isNull(_columnIndexOfPreviousPagingKey)) {
                        _tmpPreviousPagingKey = null
                    } else {
                        _tmpPreviousPagingKey = _stmt.getText(_columnIndexOfPreviousPagingKey)
                    }
                    val _tmpHasPreviousPagingKey: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfHasPreviousPagingKey).toInt()
                    _tmpHasPreviousPagingKey = _tmp_3 != 0
                    val _tmpHasNextPagingKey: Boolean
                    val _tmp_4: Int
                    _tmp_4 = _stmt.getLong(_columnIndexOfHasNextPagingKey).toInt()
                    _tmpHasNextPagingKey = _tmp_4 != 0
                    val _tmpNextPagingKey: String?
                    if (_stmt.isNull(_columnIndexOfNextPagingKey)) {
                        _tmpNextPagingKey = null
                    } else {
                        _tmpNextPagingKey = _stmt.getText(_columnIndexOfNextPagingKey)
                    }
                    val _tmpIsRequestFolder: Boolean
                    val _tmp_5: Int
                    _tmp_5 = _stmt.getLong(_columnIndexOfIsRequestFolder).toInt()
                    _tmpIsRequestFolder = _tmp_5 != 0
                    _tmpChat = ChatEntity(_tmpChatId, _tmpTempChatId, _tmpType, _tmpUserId, _tmpIsOnline,
                            _tmpUnreadMessages, _tmpHasMutualMessage, _tmpMutualFollowing, _tmpCreatedAt,
                            _tmpUpdatedAt, _tmpCurrentPagingKey, _tmpPreviousPagingKey, _tmpHasPreviousPagingKey,
                            _tmpNextPagingKey, _tmpHasNextPagingKey, _tmpIsRequestFolder)
                    val _tmpUserCollection: UserEntity?
                    val _tmpKey_3: String
                    _tmpKey_3 = _stmt.getText(_columnIndexOfUserId)
                    _tmpUserCollection = _collectionUser.get(_tmpKey_3)
                    if (_tmpUserCollection == null) {
                        // Throws when the users row for this chat's user_id is absent.
                        error("Relationship item 'user' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'user_id' and entityColumn named 'id'.")
                    }
                    val _tmpUserStoriesCollection: MutableList<StoryEntity>
                    val _tmpKey_4: String
                    _tmpKey_4 = _stmt.getText(_columnIndexOfUserId)
                    _tmpUserStoriesCollection = _collectionUserStories.getValue(_tmpKey_4)
                    val _tmpLastMessageCollection: MessageWithContent?
                    val _tmpKey_5: Long?
                    if (_stmt.isNull(_columnIndexOfLastMessageId)) {
                        _tmpKey_5 = null
                    } else {
                        _tmpKey_5 = _stmt.getLong(_columnIndexOfLastMessageId)
                    }
                    if (_tmpKey_5 != null) {
                        _tmpLastMessageCollection = _collectionLastMessage.get(_tmpKey_5)
                    } else {
                        _tmpLastMessageCollection = null
                    }
                    _result = ChatWithUserAndStoriesAndMessage(_tmpChat, _tmpUserCollection, _tmpUserStoriesCollection,
                            _tmpLastMessageId, _tmpLastMessageCollection)
                } else {
                    _result = null
                }
                _result
            }
        })
    }

    /**
     * Finds a chat with the given user that has no chat_filters row whose filter is 'Call'; a chat
     * with no filter rows at all qualifies. This query does not check blocked_profiles.
     */
    public suspend override fun getChatByUserId(userId: String): ChatWithUserAndStoriesAndMessage? {
        // There is no ORDER BY, so when several chats of the user qualify, the query does not
        // determine which one is returned as the first row.
        val _sql: String = "\n        SELECT\n            c.chat_id AS chat_id,\n            c.temp_chat_id AS temp_chat_id,\n            c.type AS type,\n            c.user_id AS user_id,\n            c.is_online AS is_online,\n            c.unread_messages AS unread_messages,\n            c.has_mutual_message AS has_mutual_message,\n            c.mutual_following AS mutual_following,\n            (\n                SELECT m.id FROM messages m\n                WHERE m.chat_id = c.chat_id\n                ORDER BY m.timestamp_value DESC\n                LIMIT 1\n            ) AS last_message_id,\n            c.created_at AS created_at,\n            c.updated_at AS updated_at,\n            c.current_paging_key AS current_paging_key,\n            c.previous_paging_key AS previous_paging_key,\n            c.next_paging_key AS next_paging_key,\n            c.has_previous_paging_key AS has_previous_paging_key,\n            c.has_next_paging_key AS has_next_paging_key,\n            c.is_request_folder AS is_request_folder\n        FROM chats c\n        WHERE c.user_id = ?\n          AND NOT EXISTS (\n            SELECT 1 FROM chat_filters cf\n            WHERE ((c.chat_id IS NOT NULL AND cf.chat_id = c.chat_id) OR (c.temp_chat_id IS NOT NULL AND cf.temp_chat_id = c.temp_chat_id))\n              AND cf.filter = 'Call'\n          )\n        "
        return performSuspending(__db, true, true, { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, userId)
                val _columnIndexOfChatId: Int = 0
                val _columnIndexOfTempChatId: Int = 1
                val _columnIndexOfType: Int = 2
                val _columnIndexOfUserId: Int = 3
                val _columnIndexOfIsOnline: Int = 4
                val _columnIndexOfUnreadMessages: Int = 5
                val _columnIndexOfHasMutualMessage: Int = 6
                val _columnIndexOfMutualFollowing: Int = 7
                val _columnIndexOfLastMessageId: Int = 8
                val _columnIndexOfCreatedAt: Int = 9
                val _columnIndexOfUpdatedAt: Int = 10
                val _columnIndexOfCurrentPagingKey: Int = 11
                val _columnIndexOfPreviousPagingKey: Int = 12
                val _columnIndexOfNextPagingKey: Int = 13
                val _columnIndexOfHasPreviousPagingKey: Int = 14
                val _columnIndexOfHasNextPagingKey: Int = 15
                val _columnIndexOfIsRequestFolder: Int = 16
                val _collectionUser: ArrayMap<String, UserEntity?> = ArrayMap()
                val _collectionUserStories: ArrayMap<String, MutableList<StoryEntity>> = ArrayMap()
                val _collectionLastMessage: LongSparseArray<MessageWithContent?> = LongSparseArray()
                while (_stmt.step()) {
                    val _tmpKey: String
                    _tmpKey = _stmt.getText(_columnIndexOfUserId)
                    _collectionUser.put(_tmpKey, null)
                    val _tmpKey_1: String
                    _tmpKey_1 = _stmt.getText(_columnIndexOfUserId)
                    if (!_collectionUserStories.containsKey(_tmpKey_1)) {
                        _collectionUserStories.put(_tmpKey_1, mutableListOf())
                    }
                    val _tmpKey_2: Long?
                    if (_stmt.isNull(_columnIndexOfLastMessageId)) {
                        _tmpKey_2 = null
                    } else {
                        _tmpKey_2 = _stmt.getLong(_columnIndexOfLastMessageId)
                    }
                    if (_tmpKey_2 != null) {
                        _collectionLastMessage.put(_tmpKey_2, null)
                    }
                }
                _stmt.reset()
                __fetchRelationshipusersAsUserEntity(_connection, _collectionUser)
                __fetchRelationshipstoriesAsStoryEntity(_connection, _collectionUserStories)
                __fetchRelationshipmessageWithContentsAslongSparseArray(_connection, _collectionLastMessage)
                // Only the first qualifying row is turned into the result; no row gives null.
                val _result: ChatWithUserAndStoriesAndMessage?
                if (_stmt.step()) {
                    val _tmpLastMessageId: Long?
                    if (_stmt.isNull(_columnIndexOfLastMessageId)) {
                        _tmpLastMessageId = null
                    } else {
                        _tmpLastMessageId = _stmt.getLong(_columnIndexOfLastMessageId)
                    }
                    val _tmpChat: ChatEntity
                    val _tmpChatId: String
                    _tmpChatId = _stmt.getText(_columnIndexOfChatId)
                    val _tmpTempChatId: String?
                    if (_stmt.isNull(_columnIndexOfTempChatId)) {
                        _tmpTempChatId = null
                    } else {
                        _tmpTempChatId = _stmt.getText(_columnIndexOfTempChatId)
                    }
                    val _tmpType: String
                    _tmpType = _stmt.getText(_columnIndexOfType)
                    val _tmpUserId: String
                    _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    val _tmpIsOnline: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsOnline).toInt()
                    _tmpIsOnline = _tmp != 0
                    val _tmpUnreadMessages: Long
                    _tmpUnreadMessages = _stmt.getLong(_columnIndexOfUnreadMessages)
                    val _tmpHasMutualMessage: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfHasMutualMessage).toInt()
                    _tmpHasMutualMessage = _tmp_1 != 0
                    val _tmpMutualFollowing: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfMutualFollowing).toInt()
                    _tmpMutualFollowing = _tmp_2 != 0
                    val _tmpCreatedAt: Long
                    _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    val _tmpUpdatedAt: Long
                    _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
                    val _tmpCurrentPagingKey: String?
                    if (_stmt.isNull(_columnIndexOfCurrentPagingKey)) {
                        _tmpCurrentPagingKey = null
                    } else {
                        _tmpCurrentPagingKey = _stmt.getText(_columnIndexOfCurrentPagingKey)
                    }
                    val _tmpPreviousPagingKey: String?
                    if (_stmt.isNull(_columnIndexOfPreviousPagingKey)) {
                        _tmpPreviousPagingKey = null
                    } else {
                        _tmpPreviousPagingKey = _stmt.getText(_columnIndexOfPreviousPagingKey)
                    }
                    val _tmpNextPagingKey: String?
                    if (_stmt.isNull(_columnIndexOfNextPagingKey)) {
                        _tmpNextPagingKey = null
                    } else {
                        _tmpNextPagingKey = _stmt.getText(_columnIndexOfNextPagingKey)
                    }
                    val _tmpHasPreviousPagingKey: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfHasPreviousPagingKey).toInt()
                    _tmpHasPreviousPagingKey = _tmp_3 != 0
                    val _tmpHasNextPagingKey: Boolean
                    val _tmp_4: Int
                    _tmp_4 = _stmt.getLong(_columnIndexOfHasNextPagingKey).toInt()
                    _tmpHasNextPagingKey = _tmp_4 != 0
                    val _tmpIsRequestFolder: Boolean
                    val _tmp_5: Int
                    _tmp_5 = _stmt.getLong(_columnIndexOfIsRequestFolder).toInt()
                    _tmpIsRequestFolder = _tmp_5 != 0
                    _tmpChat = ChatEntity(_tmpChatId, _tmpTempChatId, _tmpType, _tmpUserId, _tmpIsOnline,
                            _tmpUnreadMessages, _tmpHasMutualMessage, _tmpMutualFollowing, _tmpCreatedAt,
                            _tmpUpdatedAt, _tmpCurrentPagingKey, _tmpPreviousPagingKey, _tmpHasPreviousPagingKey,
                            _tmpNextPagingKey, _tmpHasNextPagingKey, _tmpIsRequestFolder)
                    val _tmpUserCollection: UserEntity?
                    val _tmpKey_3: String
                    _tmpKey_3 = _stmt.getText(_columnIndexOfUserId)
                    _tmpUserCollection = _collectionUser.get(_tmpKey_3)
                    if (_tmpUserCollection == null) {
                        // Throws IllegalStateException when the user has no users row, so callers
                        // looking up by user id need that user stored.
                        error("Relationship item 'user' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'user_id' and entityColumn named 'id'.")
                    }
                    val _tmpUserStoriesCollection: MutableList<StoryEntity>
                    val _tmpKey_4: String
                    _tmpKey_4 = _stmt.getText(_columnIndexOfUserId)
                    _tmpUserStoriesCollection = _collectionUserStories.getValue(_tmpKey_4)
                    val _tmpLastMessageCollection: MessageWithContent?
                    val _tmpKey_5: Long?
                    if (_stmt.isNull(_columnIndexOfLastMessageId)) {
                        _tmpKey_5 = null
                    } else {
                        _tmpKey_5 = _stmt.getLong(_columnIndexOfLastMessageId)
                    }
                    if (_tmpKey_5 != null) {
                        _tmpLastMessageCollection = _collectionLastMessage.get(_tmpKey_5)
                    } else {
                        _tmpLastMessageCollection = null
                    }
                    _result = ChatWithUserAndStoriesAndMessage(_tmpChat, _tmpUserCollection, _tmpUserStoriesCollection,
                            _tmpLastMessageId, _tmpLastMessageCollection)
                } else {
                    _result = null
                }
                _result
            }
        })
    }

    /**
     * Flow version of getChatByUserId that emits the user's qualifying chat with the latest
     * message timestamp, falling back to updated_at for chats with no messages, and emits null
     * when none qualifies.
     */
    public override fun observeChatByUserId(userId: String): Flow<ChatWithUserAndStoriesAndMessage?> {
        val _sql: String = "\n        SELECT\n            c.chat_id AS chat_id,\n            c.temp_chat_id AS temp_chat_id,\n            c.type AS type,\n            c.user_id AS user_id,\n            c.is_online AS is_online,\n            c.unread_messages AS unread_messages,\n            c.has_mutual_message AS has_mutual_message,\n            c.mutual_following AS mutual_following,\n            (\n                SELECT m.id FROM messages m\n                WHERE m.chat_id = c.chat_id\n                ORDER BY m.timestamp_value DESC\n                LIMIT 1\n            ) AS last_message_id,\n            c.created_at AS created_at,\n            c.updated_at AS updated_at,\n            c.current_paging_key AS current_paging_key,\n            c.previous_paging_key AS previous_paging_key,\n            c.next_paging_key AS next_paging_key,\n            c.has_previous_paging_key AS has_previous_paging_key,\n            c.has_next_paging_key AS has_next_paging_key,\n            c.is_request_folder AS is_request_folder\n        FROM chats c\n        WHERE c.user_id = ?\n          AND NOT EXISTS (\n            SELECT 1 FROM chat_filters cf\n            WHERE ((c.chat_id IS NOT NULL AND cf.chat_id = c.chat_id) OR (c.temp_chat_id IS NOT NULL AND cf.temp_chat_id = c.temp_chat_id))\n              AND cf.filter = 'Call'\n          )\n        ORDER BY COALESCE((SELECT MAX(m.timestamp_value) FROM messages m WHERE m.chat_id = c.chat_id), c.updated_at) DESC\n        "
        // blocked_profiles is not in this list, and the query does not read it, so blocking a user
        // triggers no new emission here.
        val _tables: Array<String> = arrayOf<String>("users",
                "stories", "message_content", "non_sensitive_messages", "non_sensitive_chat",
                "messages", "chats", "chat_filters")
        // The true argument runs each re-query and its relation loads inside one transaction.
        return createFlow(__db, true, _tables) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, userId)
                val _columnIndexOfChatId: Int = 0
                val _columnIndexOfTempChatId: Int = 1
                val _columnIndexOfType: Int = 2
                val _columnIndexOfUserId: Int = 3
                val _columnIndexOfIsOnline: Int = 4
                val _columnIndexOfUnreadMessages: Int = 5
                val _columnIndexOfHasMutualMessage: Int = 6
                val _columnIndexOfMutualFollowing: Int = 7
                val _columnIndexOfLastMessageId: Int = 8
                val _columnIndexOfCreatedAt: Int = 9
                val _columnIndexOfUpdatedAt: Int = 10
                val _columnIndexOfCurrentPagingKey: Int = 11
                val _columnIndexOfPreviousPagingKey: Int = 12
                val _columnIndexOfNextPagingKey: Int = 13
                val _columnIndexOfHasPreviousPagingKey: Int = 14
                val _columnIndexOfHasNextPagingKey: Int = 15
                val _columnIndexOfIsRequestFolder: Int = 16
                val _collectionUser: ArrayMap<String, UserEntity?> = ArrayMap()
                val _collectionUserStories: ArrayMap<String, MutableList<StoryEntity>> = ArrayMap()
                val _collectionLastMessage: LongSparseArray<MessageWithContent?> = LongSparseArray()
                while (_stmt.step()) {
                    val _tmpKey: String
                    _tmpKey = _stmt.getText(_columnIndexOfUserId)
                    _collectionUser.put(_tmpKey, null)
                    val _tmpKey_1: String
                    _tmpKey_1 = _stmt.getText(_columnIndexOfUserId)
                    if (!_collectionUserStories.containsKey(_tmpKey_1)) {
                        _collectionUserStories.put(_tmpKey_1, mutableListOf())
                    }
                    val _tmpKey_2: Long?
                    if (_stmt.isNull(_columnIndexOfLastMessageId)) {
                        _tmpKey_2 = null
                    } else {
                        _tmpKey_2 = _stmt.getLong(_columnIndexOfLastMessageId)
                    }
                    if (_tmpKey_2 != null) {
                        _collectionLastMessage.put(_tmpKey_2, null)
                    }
                }
                _stmt.reset()
                __fetchRelationshipusersAsUserEntity(_connection, _collectionUser)
                __fetchRelationshipstoriesAsStoryEntity(_connection, _collectionUserStories)
                __fetchRelationshipmessageWithContentsAslongSparseArray(_connection, _collectionLastMessage)
                // Only the first row of the ordered result is used, so each emission is a single
                // chat or null.
                val _result: ChatWithUserAndStoriesAndMessage?
                if (_stmt.step()) {
                    val _tmpLastMessageId: Long?
                    if (_stmt.isNull(_columnIndexOfLastMessageId)) {
                        _tmpLastMessageId = null
                    } else {
                        _tmpLastMessageId = _stmt.getLong(_columnIndexOfLastMessageId)
                    }
                    val _tmpChat: ChatEntity
                    val _tmpChatId: String
                    _tmpChatId = _stmt.getText(_columnIndexOfChatId)
                    val _tmpTempChatId: String?
                    if (_stmt.isNull(_columnIndexOfTempChatId)) {
                        _tmpTempChatId = null
                    } else {
                        _tmpTempChatId = _stmt.getText(_columnIndexOfTempChatId)
                    }
                    val _tmpType: String
                    _tmpType = _stmt.getText(_columnIndexOfType)
                    val _tmpUserId: String
                    _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    val _tmpIsOnline: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsOnline).toInt()
                    _tmpIsOnline = _tmp != 0
                    val _tmpUnreadMessages: Long
                    _tmpUnreadMessages = _stmt.getLong(_columnIndexOfUnreadMessages)
                    val _tmpHasMutualMessage: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfHasMutualMessage).toInt()
                    _tmpHasMutualMessage = _tmp_1 != 0
                    val _tmpMutualFollowing: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfMutualFollowing).toInt()
                    _tmpMutualFollowing = _tmp_2 != 0
                    val _tmpCreatedAt: Long
                    _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    val _tmpUpdatedAt: Long
                    _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
                    val _tmpCurrentPagingKey: String?
                    if (_stmt.isNull(_columnIndexOfCurrentPagingKey)) {
                        _tmpCurrentPagingKey = null
                    } else {
                        _tmpCurrentPagingKey = _stmt.getText(_columnIndexOfCurrentPagingKey)
                    }
                    val _tmpPreviousPagingKey: String?
                    if (_stmt.isNull(_columnIndexOfPreviousPagingKey)) {
                        _tmpPreviousPagingKey = null
                    } else {
                        _tmpPreviousPagingKey = _stmt.getText(_columnIndexOfPreviousPagingKey)
                    }
                    val _tmpNextPagingKey: String?
                    if (_stmt.isNull(_columnIndexOfNextPagingKey)) {
                        _tmpNextPagingKey = null
                    } else {
                        _tmpNextPagingKey = _stmt.getText(_columnIndexOfNextPagingKey)
                    }
                    val _tmpHasPreviousPagingKey: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfHasPreviousPagingKey).toInt()
                    _tmpHasPreviousPagingKey = _tmp_3 != 0
                    val _tmpHasNextPagingKey: Boolean
                    val _tmp_4: Int
                    _tmp_4 = _stmt.getLong(_columnIndexOfHasNextPagingKey).toInt()
                    _tmpHasNextPagingKey = _tmp_4 != 0
                    val _tmpIsRequestFolder: Boolean
                    val _tmp_5: Int
                    _tmp_5 = _stmt.getLong(_columnIndexOfIsRequestFolder).toInt()
                    _tmpIsRequestFolder = _tmp_5 != 0
                    _tmpChat = ChatEntity(_tmpChatId, _tmpTempChatId, _tmpType, _tmpUserId, _tmpIsOnline,
                            _tmpUnreadMessages, _tmpHasMutualMessage, _tmpMutualFollowing, _tmpCreatedAt,
                            _tmpUpdatedAt, _tmpCurrentPagingKey, _tmpPreviousPagingKey, _tmpHasPreviousPagingKey,
                            _tmpNextPagingKey, _tmpHasNextPagingKey, _tmpIsRequestFolder)
                    val _tmpUserCollection: UserEntity?
                    val _tmpKey_3: String
                    _tmpKey_3 = _stmt.getText(_columnIndexOfUserId)
                    _tmpUserCollection = _collectionUser.get(_tmpKey_3)
                    if (_tmpUserCollection == null) {
                        // Throws IllegalStateException, ending the collection with an exception,
                        // when the user row is absent.
                        error("Relationship item 'user' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'user_id' and entityColumn named 'id'.")
                    }
                    val _tmpUserStoriesCollection: MutableList<StoryEntity>
                    val _tmpKey_4: String
                    _tmpKey_4 = _stmt.getText(_columnIndexOfUserId)
                    _tmpUserStoriesCollection = _collectionUserStories.getValue(_tmpKey_4)
                    val _tmpLastMessageCollection: MessageWithContent?
                    val _tmpKey_5: Long?
                    if (_stmt.isNull(_columnIndexOfLastMessageId)) {
                        _tmpKey_5 = null
                    } else {
                        _tmpKey_5 = _stmt.getLong(_columnIndexOfLastMessageId)
                    }
                    if (_tmpKey_5 != null) {
                        _tmpLastMessageCollection = _collectionLastMessage.get(_tmpKey_5)
                    } else {
                        _tmpLastMessageCollection = null
                    }
                    _result = ChatWithUserAndStoriesAndMessage(_tmpChat, _tmpUserCollection, _tmpUserStoriesCollection,
                            _tmpLastMessageId, _tmpLastMessageCollection)
                } else {
                    _result = null
                }
                _result
            }
        }
    }

    /**
     * Returns one page of chats with their relations. A chat must have at least one message and no
     * blocked user, and must match the optional filter and folder arguments.
     */
    public suspend override fun getChats(
        filter: String?,
        limit: Int,
        offset: Int,
        prioritizeSupport: Boolean,
        isRequestFolder: Int?,
    ): List<ChatWithUserAndStoriesAndMessage> {
        val _sql: String =
                "\n\t\tSELECT DISTINCT\n\t\t\tc.chat_id AS chat_id,\n\t\t\tc.temp_chat_id AS temp_chat_id,\n\t\t\tc.type AS type,\n\t\t\tc.user_id AS user_id,\n\t\t\tc.is_online AS is_online,\n\t\t\tc.unread_messages AS unread_messages,\n            c.has_mutual_message AS has_mutual_message,\n\t\t\tc.mutual_following AS mutual_following,\n\t\t\t(\n\t\t\t\tSELECT m.id FROM messages m\n\t\t\t\tWHERE m.chat_id = c.chat_id\n\t\t\t\tORDER BY m.timestamp_value DESC\n\t\t\t\tLIMIT 1\n\t\t\t) AS last_message_id,\n\t\t\tc.created_at AS created_at,\n\t\t\tc.updated_at AS updated_at,\n\t\t\tc.current_paging_key AS current_paging_key,\n\t\t\tc.previous_paging_key AS previous_paging_key,\n\t\t\tc.next_paging_key AS next_paging_key,\n            c.has_previous_paging_key AS has_previous_paging_key,\n            c.has_next_paging_key AS has_next_paging_key,\n            c.is_request_folder AS is_request_folder\n\t\tFROM chats c\n        LEFT JOIN users u ON u.id = c.user_id\n\t\tLEFT JOIN chat_filters cf ON (\n\t\t\t(c.chat_id IS NOT NULL AND cf.chat_id = c.chat_id) OR\n\t\t\t(c.temp_chat_id IS NOT NULL AND cf.temp_chat_id = c.temp_chat_id)\n\t\t)\n\t\tWHERE (? IS NULL OR cf.filter = ?)\n          AND (? IS NULL OR c.is_request_folder = ?)\n          AND EXISTS (SELECT 1 FROM messages m WHERE m.chat_id = c.chat_id)\n        AND NOT EXISTS (SELECT 1 FROM blocked_profiles bp WHERE bp.user_id = c.user_id AND bp.blocked = 1)\n\t\tORDER BY\n        CASE WHEN (? = 1 AND u.id = 'support') THEN 0 ELSE 1 END,\n        COALESCE(\n            (SELECT MAX(m.timestamp_value) FROM messages m WHERE m.chat_id = c.chat_id),\n            c.updated_at\n        ) DESC\n\t\tLIMIT ? OFFSET ?\n\t\t"
        // Parameters: 1 and 2 filter, 3 and 4 isRequestFolder, 5 prioritizeSupport, 6 limit, 7
        // offset. DISTINCT collapses the duplicate rows the chat_filters join produces when filter
        // is null and a chat has several filter rows, since no cf column is selected. Unlike
        // countChats, a non-null filter applies whatever isRequestFolder is. Example: limit 20,
        // offset 40 → the third page of 20.
        return performSuspending(__db, true, true) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                if (filter == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, filter)
                }
                _argIndex = 2
                if (filter == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, filter)
                }
                _argIndex = 3
                if (isRequestFolder == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindLong(_argIndex, isRequestFolder.toLong())
                }
                _argIndex = 4
                if (isRequestFolder == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindLong(_argIndex, isRequestFolder.toLong())
                }
                _argIndex = 5
                // With 1 here, the CASE gives 0 to the chat whose joined users.id is 'support',
                // placing it ahead of all others; with 0 every chat gets 1 and only the timestamp
                // order remains.
                val _tmp: Int = if (prioritizeSupport) 1 else 0
                _stmt.bindLong(_argIndex, _tmp.toLong())
                _argIndex = 6
                // LIMIT and OFFSET apply after DISTINCT and ORDER BY, so pages are cut from the
                // ordered, de-duplicated list.
                _stmt.bindLong(_argIndex, limit.toLong())
                _argIndex = 7
                _stmt.bindLong(_argIndex, offset.toLong())
                val _columnIndexOfChatId: Int = 0
                val _columnIndexOfTempChatId: Int = 1
                val _columnIndexOfType: Int = 2
                val _columnIndexOfUserId: Int = 3
                val _columnIndexOfIsOnline: Int = 4
                val _columnIndexOfUnreadMessages: Int = 5
                val _columnIndexOfHasMutualMessage: Int = 6
                val _columnIndexOfMutualFollowing: Int = 7
                val _columnIndexOfLastMessageId: Int = 8
                val _columnIndexOfCreatedAt: Int = 9
                val _columnIndexOfUpdatedAt: Int = 10
                val _columnIndexOfCurrentPagingKey: Int = 11
                val _columnIndexOfPreviousPagingKey: Int = 12
                val _columnIndexOfNextPagingKey: Int = 13
                val _columnIndexOfHasPreviousPagingKey: Int = 14
                val _columnIndexOfHasNextPagingKey: Int = 15
                val _columnIndexOfIsRequestFolder: Int = 16
                val _collectionUser: ArrayMap<String, UserEntity?> = ArrayMap()
                val _collectionUserStories: ArrayMap<String, MutableList<StoryEntity>> = ArrayMap()
                val _collectionLastMessage: LongSparseArray<MessageWithContent?> = LongSparseArray()
                // This first pass sees only the rows of the requested page, so relations are
                // loaded for at most limit chats.
                while (_stmt.step()) {
                    val _tmpKey: String
                    _tmpKey = _stmt.getText(_columnIndexOfUserId)
                    _collectionUser.put(_tmpKey, null)
                    val _tmpKey_1: String
                    _tmpKey_1 = _stmt.getText(_columnIndexOfUserId)
                    if (!_collectionUserStories.containsKey(_tmpKey_1)) {
                        _collectionUserStories.put(_tmpKey_1, mutableListOf())
                    }
                    val _tmpKey_2: Long?
                    if (_stmt.isNull(_columnIndexOfLastMessageId)) {
                        _tmpKey_2 = null
                    } else {
                        _tmpKey_2 = _stmt.getLong(_columnIndexOfLastMessageId)
                    }
                    if (_tmpKey_2 != null) {
                        _collectionLastMessage.put(_tmpKey_2, null)
                    }
                }
                // Rewinds the page's rows; the bound limit and offset survive the reset, so the
                // same page is read again.
                _stmt.reset()
                __fetchRelationshipusersAsUserEntity(_connection, _collectionUser)
                __fetchRelationshipstoriesAsStoryEntity(_connection, _collectionUserStories)
                __fetchRelationshipmessageWithContentsAslongSparseArray(_connection, _collectionLastMessage)
                val _result: MutableList<ChatWithUserAndStoriesAndMessage> = mutableListOf()
                while (_stmt.step()) {
                    val _item: ChatWithUserAndStoriesAndMessage
                    val _tmpLastMessageId: Long?
                    if (_stmt.isNull(_columnIndexOfLastMessageId)) {
                        _tmpLastMessageId = null
                    } else {
                        _tmpLastMessageId = _stmt.getLong(_columnIndexOfLastMessageId)
                    }
                    val _tmpChat: ChatEntity
                    val _tmpChatId: String
                    _tmpChatId = _stmt.getText(_columnIndexOfChatId)
                    val _tmpTempChatId: String?
                    if (_stmt.isNull(_columnIndexOfTempChatId)) {
                        _tmpTempChatId = null
                    } else {
                        _tmpTempChatId = _stmt.getText(_columnIndexOfTempChatId)
                    }
                    val _tmpType: String
                    _tmpType = _stmt.getText(_columnIndexOfType)
                    val _tmpUserId: String
                    _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    val _tmpIsOnline: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsOnline).toInt()
                    _tmpIsOnline = _tmp_1 != 0
                    val _tmpUnreadMessages: Long
                    _tmpUnreadMessages = _stmt.getLong(_columnIndexOfUnreadMessages)
                    val _tmpHasMutualMessage: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfHasMutualMessage).toInt()
                    _tmpHasMutualMessage = _tmp_2 != 0
                    val _tmpMutualFollowing: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfMutualFollowing).toInt()
                    _tmpMutualFollowing = _tmp_3 != 0
                    val _tmpCreatedAt: Long
                    _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    val _tmpUpdatedAt: Long
                    _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
                    val _tmpCurrentPagingKey: String?
                    if (_stmt.isNull(_columnIndexOfCurrentPagingKey)) {
                        _tmpCurrentPagingKey = null
                    } else {
                        _tmpCurrentPagingKey = _stmt.getText(_columnIndexOfCurrentPagingKey)
                    }
                    val _tmpPreviousPagingKey: String?
                    if (_stmt.isNull(_columnIndexOfPreviousPagingKey)) {
                        _tmpPreviousPagingKey = null
                    } else {
                        _tmpPreviousPagingKey = _stmt.getText(_columnIndexOfPreviousPagingKey)
                    }
                    val _tmpNextPagingKey: String?
                    if (_stmt.isNull(_columnIndexOfNextPagingKey)) {
                        _tmpNextPagingKey = null
                    } else {
                        _tmpNextPagingKey = _stmt.getText(_columnIndexOfNextPagingKey)
                    }
                    val _tmpHasPreviousPagingKey: Boolean
                    val _tmp_4: Int
                    _tmp_4 = _stmt.getLong(_columnIndexOfHasPreviousPagingKey).toInt()
                    _tmpHasPreviousPagingKey = _tmp_4 != 0
                    val _tmpHasNextPagingKey: Boolean
                    val _tmp_5: Int
                    _tmp_5 = _stmt.getLong(_columnIndexOfHasNextPagingKey).toInt()
                    _tmpHasNextPagingKey = _tmp_5 != 0
                    val _tmpIsRequestFolder: Boolean
                    val _tmp_6: Int
                    _tmp_6 = _stmt.getLong(_columnIndexOfIsRequestFolder).toInt()
                    _tmpIsRequestFolder = _tmp_6 != 0
                    _tmpChat = ChatEntity(_tmpChatId, _tmpTempChatId, _tmpType, _tmpUserId,
                            _tmpIsOnline, _tmpUnreadMessages, _tmpHasMutualMessage, _tmpMutualFollowing,
                            _tmpCreatedAt, _tmpUpdatedAt, _tmpCurrentPagingKey, _tmpPreviousPagingKey,
                            _tmpHasPreviousPagingKey, _tmpNextPagingKey, _tmpHasNextPagingKey,
                            _tmpIsRequestFolder)
                    val _tmpUserCollection: UserEntity?
                    val _tmpKey_3: String
                    _tmpKey_3 = _stmt.getText(_columnIndexOfUserId)
                    _tmpUserCollection = _collectionUser.get(_tmpKey_3)
                    if (_tmpUserCollection == null) {
                        // Throws IllegalStateException when a chat on the page has no users row,
                        // failing the whole call rather than dropping that chat.
                        error("Relationship item 'user' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'user_id' and entityColumn named 'id'.")
                    }
                    val _tmpUserStoriesCollection: MutableList<StoryEntity>
                    val _tmpKey_4: String
                    _tmpKey_4 = _stmt.getText(_columnIndexOfUserId)
                    _tmpUserStoriesCollection = _collectionUserStories.getValue(_tmpKey_4)
                    val _tmpLastMessageCollection: MessageWithContent?
                    val _tmpKey_5: Long?
                    if (_stmt.isNull(_columnIndexOfLastMessageId)) {
                        _tmpKey_5 = null
                    } else {
                        _tmpKey_5 = _stmt.getLong(_columnIndexOfLastMessageId)
                    }
                    if (_tmpKey_5 != null) {
                        _tmpLastMessageCollection = _collectionLastMessage.get(_tmpKey_5)
                    } else {
                        _tmpLastMessageCollection = null
                    }
                    _item = ChatWithUserAndStoriesAndMessage(_tmpChat, _tmpUserCollection, _tmpUserStoriesCollection,
                            _tmpLastMessageId, _tmpLastMessageCollection)
                    _result.add(_item)
                }
                _result
            }
        }
    }

    /**
     * Returns the messages row with message_id = messageId, or null; read-only with no
     * transaction.
     */
    public suspend override fun getMessage(messageId: String): MessageEntity? {
        val _sql: String = "SELECT * FROM messages WHERE message_id = ?"
        return performSuspending(__db, true, false, { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, messageId)
                // SELECT * fixes no column order in this code, so each index is looked up by name;
                // getColumnIndexOrThrow throws if a column is missing.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfMessageId: Int = getColumnIndexOrThrow(_stmt, "message_id")
                val _columnIndexOfTempId: Int = getColumnIndexOrThrow(_stmt, "temp_id")
                val _columnIndexOfRequestId: Int = getColumnIndexOrThrow(_stmt, "request_id")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
                val _columnIndexOfChatId: Int = getColumnIndexOrThrow(_stmt, "chat_id")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfTimestampValue: Int = getColumnIndexOrThrow(_stmt, "timestamp_value")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
                val _columnIndexOfViolationType: Int = getColumnIndexOrThrow(_stmt, "violation_type")
                val _result: MessageEntity?
                if (_stmt.step()) {
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpMessageId: String?
                    if (_stmt.isNull(_columnIndexOfMessageId)) {
                        _tmpMessageId = null
                    } else {
                        _tmpMessageId = _stmt.getText(_columnIndexOfMessageId)
                    }
                    val _tmpTempId: String?
                    if (_stmt.isNull(_columnIndexOfTempId)) {
                        _tmpTempId = null
                    } else {
                        _tmpTempId = _stmt.getText(_columnIndexOfTempId)
                    }
                    val _tmpRequestId: String
                    _tmpRequestId = _stmt.getText(_columnIndexOfRequestId)
                    val _tmpUserId: String
                    // user_id and chat_id are read as non-null text, matching the non-null String
                    // fields MessageEntity takes here.
                    _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    val _tmpChatId: String
                    _tmpChatId = _stmt.getText(_columnIndexOfChatId)
                    val _tmpType: String
                    _tmpType = _stmt.getText(_columnIndexOfType)
                    val _tmpTimestampValue: Long
                    _tmpTimestampValue = _stmt.getLong(_columnIndexOfTimestampValue)
                    val _tmpStatus: String
                    _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                    val _tmpCreatedAt: Long
                    _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    val _tmpViolationType: String?
                    if (_stmt.isNull(_columnIndexOfViolationType)) {
                        _tmpViolationType = null
                    } else {
                        _tmpViolationType = _stmt.getText(_columnIndexOfViolationType)
                    }
                    _result = MessageEntity(_tmpId, _tmpMessageId, _tmpTempId, _tmpRequestId, _tmpUserId,
                            _tmpChatId, _tmpType, _tmpTimestampValue, _tmpStatus, _tmpCreatedAt, _tmpViolationType)
                } else {
                    _result = null
                }
                _result
            }
        })
    }

    /**
     * Same mapping as getMessage, selecting by temp_id, so a message stored before it received a
     * server id can be found.
     */
    public suspend override fun getMessageByTempId(tempId: String): MessageEntity? {
        val _sql: String = "SELECT * FROM messages WHERE temp_id = ?"
        return performSuspending(__db, true, false, { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, tempId)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfMessageId: Int = getColumnIndexOrThrow(_stmt, "message_id")
                val _columnIndexOfTempId: Int = getColumnIndexOrThrow(_stmt, "temp_id")
                val _columnIndexOfRequestId: Int = getColumnIndexOrThrow(_stmt, "request_id")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
                val _columnIndexOfChatId: Int = getColumnIndexOrThrow(_stmt, "chat_id")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfTimestampValue: Int = getColumnIndexOrThrow(_stmt, "timestamp_value")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
                val _columnIndexOfViolationType: Int = getColumnIndexOrThrow(_stmt, "violation_type")
                val _result: MessageEntity?
                if (_stmt.step()) {
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpMessageId: String?
                    if (_stmt.isNull(_columnIndexOfMessageId)) {
                        _tmpMessageId = null
                    } else {
                        _tmpMessageId = _stmt.getText(_columnIndexOfMessageId)
                    }
                    val _tmpTempId: String?
                    if (_stmt.isNull(_columnIndexOfTempId)) {
                        _tmpTempId = null
                    } else {
                        _tmpTempId = _stmt.getText(_columnIndexOfTempId)
                    }
                    val _tmpRequestId: String
                    _tmpRequestId = _stmt.getText(_columnIndexOfRequestId)
                    val _tmpUserId: String
                    _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    val _tmpChatId: String
                    _tmpChatId = _stmt.getText(_columnIndexOfChatId)
                    val _tmpType: String
                    _tmpType = _stmt.getText(_columnIndexOfType)
                    val _tmpTimestampValue: Long
                    _tmpTimestampValue = _stmt.getLong(_columnIndexOfTimestampValue)
                    val _tmpStatus: String
                    _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                    val _tmpCreatedAt: Long
                    _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    val _tmpViolationType: String?
                    if (_stmt.isNull(_columnIndexOfViolationType)) {
                        _tmpViolationType = null
                    } else {
                        _tmpViolationType = _stmt.getText(_columnIndexOfViolationType)
                    }
                    _result = MessageEntity(_tmpId, _tmpMessageId, _tmpTempId, _tmpRequestId, _tmpUserId,
                            _tmpChatId, _tmpType, _tmpTimestampValue, _tmpStatus, _tmpCreatedAt, _tmpViolationType)
                } else {
                    _result = null
                }
                _result
            }
        })
    }

    /**
     * Returns the message_content rows for messageId sorted by content_order ascending, or an
     * empty list when there are none. The result holds content rows, not a MessageEntity.
     */
    public suspend override fun getMessageById(messageId: String): List<MessageContentEntity> {
        // Unlike the relation helpers, this query sorts by content_order. Example: orders 2, 0, 1
        // come back as 0, 1, 2.
        val _sql: String = "SELECT * FROM message_content WHERE message_id = ? ORDER BY content_order ASC"
        return performSuspending(__db, true, false, { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, messageId)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfMessageId: Int = getColumnIndexOrThrow(_stmt, "message_id")
                val _columnIndexOfTempId: Int = getColumnIndexOrThrow(_stmt, "temp_id")
                val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "content_type")
                val _columnIndexOfTextContent: Int = getColumnIndexOrThrow(_stmt, "text_content")
                val _columnIndexOfTextTranslate: Int = getColumnIndexOrThrow(_stmt, "text_translate")
                val _columnIndexOfGiftId: Int = getColumnIndexOrThrow(_stmt, "gift_id")
                val _columnIndexOfMediaUrl: Int = getColumnIndexOrThrow(_stmt, "media_url")
                val _columnIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "media_type")
                val _columnIndexOfCallType: Int = getColumnIndexOrThrow(_stmt, "call_type")
                val _columnIndexOfCallDuration: Int = getColumnIndexOrThrow(_stmt, "call_duration")
                val _columnIndexOfContentOrder: Int = getColumnIndexOrThrow(_stmt, "content_order")
                val _columnIndexOfModeratedText: Int = getColumnIndexOrThrow(_stmt, "moderated_text")
                val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "content_id")
                val _columnIndexOfPaymentType: Int = getColumnIndexOrThrow(_stmt, "payment_type")
                val _columnIndexOfIsLocked: Int = getColumnIndexOrThrow(_stmt, "is_locked")
                val _columnIndexOfUnlockedBy: Int = getColumnIndexOrThrow(_stmt, "unlocked_by")
                val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnail_url")
                val _columnIndexOfPaidContentId: Int = getColumnIndexOrThrow(_stmt, "paid_content_id")
                val _result: MutableList<MessageContentEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: MessageContentEntity
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpMessageId: String?
                    if (_stmt.isNull(_columnIndexOfMessageId)) {
                        _tmpMessageId = null
                    } else {
                        _tmpMessageId = _stmt.getText(_columnIndexOfMessageId)
                    }
                    val _tmpTempId: String?
                    if (_stmt.isNull(_columnIndexOfTempId)) {
                        _tmpTempId = null
                    } else {
                        _tmpTempId = _stmt.getText(_columnIndexOfTempId)
                    }
                    val _tmpContentType: String
                    _tmpContentType = _stmt.getText(_columnIndexOfContentType)
                    val _tmpTextContent: String?
                    if (_stmt.isNull(_columnIndexOfTextContent)) {
                        _tmpTextContent = null
                    } else {
                        _tmpTextContent = _stmt.getText(_columnIndexOfTextContent)
                    }
                    val _tmpTextTranslate: String?
                    if (_stmt.isNull(_columnIndexOfTextTranslate)) {
                        _tmpTextTranslate = null
                    } else {
                        _tmpTextTranslate = _stmt.getText(_columnIndexOfTextTranslate)
                    }
                    val _tmpGiftId: String?
                    if (_stmt.isNull(_columnIndexOfGiftId)) {
                        _tmpGiftId = null
                    } else {
                        _tmpGiftId = _stmt.getText(_columnIndexOfGiftId)
                    }
                    val _tmpMediaUrl: String?
                    if (_stmt.isNull(_columnIndexOfMediaUrl)) {
                        _tmpMediaUrl = null
                    } else {
                        _tmpMediaUrl = _stmt.getText(_columnIndexOfMediaUrl)
                    }
                    val _tmpMediaType: String?
                    if (_stmt.isNull(_columnIndexOfMediaType)) {
                        _tmpMediaType = null
                    } else {
                        _tmpMediaType = _stmt.getText(_columnIndexOfMediaType)
                    }
                    val _tmpCallType: String?
                    if (_stmt.isNull(_columnIndexOfCallType)) {
                        _tmpCallType = null
                    } else {
                        _tmpCallType = _stmt.getText(_columnIndexOfCallType)
                    }
                    val _tmpCallDuration: Long?
                    if (_stmt.isNull(_columnIndexOfCallDuration)) {
                        _tmpCallDuration = null
                    } else {
                        _tmpCallDuration = _stmt.getLong(_columnIndexOfCallDuration)
                    }
                    val _tmpContentOrder: Long
                    _tmpContentOrder = _stmt.getLong(_columnIndexOfContentOrder)
                    val _tmpModeratedText: String?
                    if (_stmt.isNull(_columnIndexOfModeratedText)) {
                        _tmpModeratedText = null
                    } else {
                        _tmpModeratedText = _stmt.getText(_columnIndexOfModeratedText)
                    }
                    val _tmpContentId: String?
                    if (_stmt.isNull(_columnIndexOfContentId)) {
                        _tmpContentId = null
                    } else {
                        _tmpContentId = _stmt.getText(_columnIndexOfContentId)
                    }
                    val _tmpPaymentType: String?
                    if (_stmt.isNull(_columnIndexOfPaymentType)) {
                        _tmpPaymentType = null
                    } else {
                        _tmpPaymentType = _stmt.getText(_columnIndexOfPaymentType)
                    }
                    val _tmpIsLocked: Boolean?
                    val _tmp: Int?
                    if (_stmt.isNull(_columnIndexOfIsLocked)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfIsLocked).toInt()
                    }
                    // A NULL is_locked stays null; otherwise 0 gives false and any other integer
                    // true.
                    _tmpIsLocked = _tmp?.let { it != 0 }
                    val _tmpUnlockedBy: String?
                    if (_stmt.isNull(_columnIndexOfUnlockedBy)) {
                        _tmpUnlockedBy = null
                    } else {
                        _tmpUnlockedBy = _stmt.getText(_columnIndexOfUnlockedBy)
                    }
                    val _tmpThumbnailUrl: String?
                    if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
                        _tmpThumbnailUrl = null
                    } else {
                        _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
                    }
                    val _tmpPaidContentId: String?
                    if (_stmt.isNull(_columnIndexOfPaidContentId)) {
                        _tmpPaidContentId = null
                    } else {
                        _tmpPaidContentId = _stmt.getText(_columnIndexOfPaidContentId)
                    }
                    _item = MessageContentEntity(_tmpId, _tmpMessageId, _tmpTempId, _tmpContentType, _tmpTextContent,
                            _tmpTextTranslate, _tmpGiftId, _tmpMediaUrl, _tmpMediaType, _tmpCallType, _tmpCallDuration,
                            _tmpContentOrder, _tmpModeratedText, _tmpContentId, _tmpPaymentType, _tmpIsLocked,
                            _tmpUnlockedBy, _tmpThumbnailUrl, _tmpPaidContentId)
                    _result.add(_item)
                }
                _result
            }
        })
    }

    /**
     * Despite the name, filters message_content on temp_id, using the argument named tempId,
     * sorted by content_order ascending; request_id is not consulted.
     */
    public suspend override fun getMessageByRequestId(tempId: String): List<MessageContentEntity> {
        val _sql: String = "SELECT * FROM message_content WHERE temp_id = ? ORDER BY content_order ASC"
        return performSuspending(__db, true, false, { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                // The argument is matched against temp_id; an id that no content row holds yields
                // an empty list.
                _stmt.bindText(_argIndex, tempId)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfMessageId: Int = getColumnIndexOrThrow(_stmt, "message_id")
                val _columnIndexOfTempId: Int = getColumnIndexOrThrow(_stmt, "temp_id")
                val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "content_type")
                val _columnIndexOfTextContent: Int = getColumnIndexOrThrow(_stmt, "text_content")
                val _columnIndexOfTextTranslate: Int = getColumnIndexOrThrow(_stmt, "text_translate")
                val _columnIndexOfGiftId: Int = getColumnIndexOrThrow(_stmt, "gift_id")
                val _columnIndexOfMediaUrl: Int = getColumnIndexOrThrow(_stmt, "media_url")
                val _columnIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "media_type")
                val _columnIndexOfCallType: Int = getColumnIndexOrThrow(_stmt, "call_type")
                val _columnIndexOfCallDuration: Int = getColumnIndexOrThrow(_stmt, "call_duration")
                val _columnIndexOfContentOrder: Int = getColumnIndexOrThrow(_stmt, "content_order")
                val _columnIndexOfModeratedText: Int = getColumnIndexOrThrow(_stmt, "moderated_text")
                val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "content_id")
                val _columnIndexOfPaymentType: Int = getColumnIndexOrThrow(_stmt, "payment_type")
                val _columnIndexOfIsLocked: Int = getColumnIndexOrThrow(_stmt, "is_locked")
                val _columnIndexOfUnlockedBy: Int = getColumnIndexOrThrow(_stmt, "unlocked_by")
                val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnail_url")
                val _columnIndexOfPaidContentId: Int = getColumnIndexOrThrow(_stmt, "paid_content_id")
                val _result: MutableList<MessageContentEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: MessageContentEntity
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpMessageId: String?
                    if (_stmt.isNull(_columnIndexOfMessageId)) {
                        _tmpMessageId = null
                    } else {
                        _tmpMessageId = _stmt.getText(_columnIndexOfMessageId)
                    }
                    val _tmpTempId: String?
                    if (_stmt.isNull(_columnIndexOfTempId)) {
                        _tmpTempId = null
                    } else {
                        _tmpTempId = _stmt.getText(_columnIndexOfTempId)
                    }
                    val _tmpContentType: String
                    _tmpContentType = _stmt.getText(_columnIndexOfContentType)
                    val _tmpTextContent: String?
                    if (_stmt.isNull(_columnIndexOfTextContent)) {
                        _tmpTextContent = null
                    } else {
                        _tmpTextContent = _stmt.getText(_columnIndexOfTextContent)
                    }
                    val _tmpTextTranslate: String?
                    if (_stmt.isNull(_columnIndexOfTextTranslate)) {
                        _tmpTextTranslate = null
                    } else {
                        _tmpTextTranslate = _stmt.getText(_columnIndexOfTextTranslate)
                    }
                    val _tmpGiftId: String?
                    if (_stmt.isNull(_columnIndexOfGiftId)) {
                        _tmpGiftId = null
                    } else {
                        _tmpGiftId = _stmt.getText(_columnIndexOfGiftId)
                    }
                    val _tmpMediaUrl: String?
                    if (_stmt.isNull(_columnIndexOfMediaUrl)) {
                        _tmpMediaUrl = null
                    } else {
                        _tmpMediaUrl = _stmt.getText(_columnIndexOfMediaUrl)
                    }
                    val _tmpMediaType: String?
                    if (_stmt.isNull(_columnIndexOfMediaType)) {
                        _tmpMediaType = null
                    } else {
                        _tmpMediaType = _stmt.getText(_columnIndexOfMediaType)
                    }
                    val _tmpCallType: String?
                    if (_stmt.isNull(_columnIndexOfCallType)) {
                        _tmpCallType = null
                    } else {
                        _tmpCallType = _stmt.getText(_columnIndexOfCallType)
                    }
                    val _tmpCallDuration: Long?
                    if (_stmt.isNull(_columnIndexOfCallDuration)) {
                        _tmpCallDuration = null
                    } else {
                        _tmpCallDuration = _stmt.getLong(_columnIndexOfCallDuration)
                    }
                    val _tmpContentOrder: Long
                    _tmpContentOrder = _stmt.getLong(_columnIndexOfContentOrder)
                    val _tmpModeratedText: String?
                    if (_stmt.isNull(_columnIndexOfModeratedText)) {
                        _tmpModeratedText = null
                    } else {
                        _tmpModeratedText = _stmt.getText(_columnIndexOfModeratedText)
                    }
                    val _tmpContentId: String?
                    if (_stmt.isNull(_columnIndexOfContentId)) {
                        _tmpContentId = null
                    } else {
                        _tmpContentId = _stmt.getText(_columnIndexOfContentId)
                    }
                    val _tmpPaymentType: String?
                    if (_stmt.isNull(_columnIndexOfPaymentType)) {
                        _tmpPaymentType = null
                    } else {
                        _tmpPaymentType = _stmt.getText(_columnIndexOfPaymentType)
                    }
                    val _tmpIsLocked: Boolean?
                    val _tmp: Int?
                    if (_stmt.isNull(_columnIndexOfIsLocked)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfIsLocked).toInt()
                    }
                    _tmpIsLocked = _tmp?.let { it != 0 }
                    val _tmpUnlockedBy: String?
                    if (_stmt.isNull(_columnIndexOfUnlockedBy)) {
                        _tmpUnlockedBy = null
                    } else {
                        _tmpUnlockedBy = _stmt.getText(_columnIndexOfUnlockedBy)
                    }
                    val _tmpThumbnailUrl: String?
                    if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
                        _tmpThumbnailUrl = null
                    } else {
                        _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
                    }
                    val _tmpPaidContentId: String?
                    if (_stmt.isNull(_columnIndexOfPaidContentId)) {
                        _tmpPaidContentId = null
                    } else {
                        _tmpPaidContentId = _stmt.getText(_columnIndexOfPaidContentId)
                    }
                    _item = MessageContentEntity(_tmpId, _tmpMessageId, _tmpTempId, _tmpContentType, _tmpTextContent,
                            _tmpTextTranslate, _tmpGiftId, _tmpMediaUrl, _tmpMediaType, _tmpCallType, _tmpCallDuration,
                            _tmpContentOrder, _tmpModeratedText, _tmpContentId, _tmpPaymentType, _tmpIsLocked,
                            _tmpUnlockedBy, _tmpThumbnailUrl, _tmpPaidContentId)
                    _result.add(_item)
                }
                _result
            }
        })
    }

    /**
     * Returns a page of request-folder chats with their relations, excluding blocked users. Unlike
     * getChats, there is no filter test and no requirement that the chat has messages.
     */
    public suspend override fun getChatsPage(limit: Int, offset: Int): List<ChatWithUserAndStoriesAndMessage> {
        // A chat with no messages sorts by updated_at through the COALESCE. Example: a chat with
        // no messages and updated_at 1200 comes before a chat whose latest message timestamp is
        // 1100.
        val _sql: String = "\n        SELECT\n            c.chat_id AS chat_id,\n            c.temp_chat_id AS temp_chat_id,\n            c.type AS type,\n            c.user_id AS user_id,\n            c.is_online AS is_online,\n            c.unread_messages AS unread_messages,\n            c.has_mutual_message AS has_mutual_message,\n            c.mutual_following AS mutual_following,\n            (\n                SELECT m.id FROM messages m\n                WHERE m.chat_id = c.chat_id\n                ORDER BY m.timestamp_value DESC\n                LIMIT 1\n            ) AS last_message_id,\n            c.created_at AS created_at,\n            c.updated_at AS updated_at,\n            c.current_paging_key AS current_paging_key,\n            c.previous_paging_key AS previous_paging_key,\n            c.next_paging_key AS next_paging_key,\n            c.has_previous_paging_key AS has_previous_paging_key,\n            c.has_next_paging_key AS has_next_paging_key,\n            c.is_request_folder AS is_request_folder\n        FROM chats c\n        WHERE c.is_request_folder = 1\n          AND NOT EXISTS (SELECT 1 FROM blocked_profiles bp WHERE bp.user_id = c.user_id AND bp.blocked = 1)\n        ORDER BY COALESCE((SELECT MAX(m.timestamp_value) FROM messages m WHERE m.chat_id = c.chat_id), c.updated_at) DESC\n        LIMIT ? OFFSET ?\n        "
        return performSuspending(__db, true, true) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                // limit and offset are the only bindings; the folder value 1 is fixed in the SQL.
                _stmt.bindLong(_argIndex, limit.toLong())
                _argIndex = 2
                _stmt.bindLong(_argIndex, offset.toLong())
                val _columnIndexOfChatId: Int = 0
                val _columnIndexOfTempChatId: Int = 1
                val _columnIndexOfType: Int = 2
                val _columnIndexOfUserId: Int = 3
                val _columnIndexOfIsOnline: Int = 4
                val _columnIndexOfUnreadMessages: Int = 5
                val _columnIndexOfHasMutualMessage: Int = 6
                val _columnIndexOfMutualFollowing: Int = 7
                val _columnIndexOfLastMessageId: Int = 8
                val _columnIndexOfCreatedAt: Int = 9
                val _columnIndexOfUpdatedAt: Int = 10
                val _columnIndexOfCurrentPagingKey: Int = 11
                val _columnIndexOfPreviousPagingKey: Int = 12
                val _columnIndexOfNextPagingKey: Int = 13
                val _columnIndexOfHasPreviousPagingKey: Int = 14
                val _columnIndexOfHasNextPagingKey: Int = 15
                val _columnIndexOfIsRequestFolder: Int = 16
                val _collectionUser: ArrayMap<String, UserEntity?> = ArrayMap()
                val _collectionUserStories: ArrayMap<String, MutableList<StoryEntity>> = ArrayMap()
                val _collectionLastMessage: LongSparseArray<MessageWithContent?> = LongSparseArray()
                while (_stmt.step()) {
                    val _tmpKey: String
                    _tmpKey = _stmt.getText(_columnIndexOfUserId)
                    _collectionUser.put(_tmpKey, null)
                    val _tmpKey_1: String
                    _tmpKey_1 = _stmt.getText(_columnIndexOfUserId)
                    if (!_collectionUserStories.containsKey(_tmpKey_1)) {
                        _collectionUserStories.put(_tmpKey_1, mutableListOf())
                    }
                    val _tmpKey_2: Long?
                    if (_stmt.isNull(_columnIndexOfLastMessageId)) {
                        _tmpKey_2 = null
                    } else {
                        _tmpKey_2 = _stmt.getLong(_columnIndexOfLastMessageId)
                    }
                    if (_tmpKey_2 != null) {
                        _collectionLastMessage.put(_tmpKey_2, null)
                    }
                }
                // Rewinds the page so it can be read again once users, stories and last messages
                // are loaded.
                _stmt.reset()
                __fetchRelationshipusersAsUserEntity(_connection, _collectionUser)
                __fetchRelationshipstoriesAsStoryEntity(_connection, _collectionUserStories)
                __fetchRelationshipmessageWithContentsAslongSparseArray(_connection, _collectionLastMessage)
                val _result: MutableList<ChatWithUserAndStoriesAndMessage> = mutableListOf()
                while (_stmt.step()) {
                    val _item: ChatWithUserAndStoriesAndMessage
                    val _tmpLastMessageId: Long?
                    if (_stmt.isNull(_columnIndexOfLastMessageId)) {
                        _tmpLastMessageId = null
                    } else {
                        _tmpLastMessageId = _stmt.getLong(_columnIndexOfLastMessageId)
                    }
                    val _tmpChat: ChatEntity
                    val _tmpChatId: String
                    _tmpChatId = _stmt.getText(_columnIndexOfChatId)
                    val _tmpTempChatId: String?
                    if (_stmt.isNull(_columnIndexOfTempChatId)) {
                        _tmpTempChatId = null
                    } else {
                        _tmpTempChatId = _stmt.getText(_columnIndexOfTempChatId)
                    }
                    val _tmpType: String
                    _tmpType = _stmt.getText(_columnIndexOfType)
                    val _tmpUserId: String
                    _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    val _tmpIsOnline: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsOnline).toInt()
                    _tmpIsOnline = _tmp != 0
                    val _tmpUnreadMessages: Long
                    _tmpUnreadMessages = _stmt.getLong(_columnIndexOfUnreadMessages)
                    val _tmpHasMutualMessage: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfHasMutualMessage).toInt()
                    _tmpHasMutualMessage = _tmp_1 != 0
                    val _tmpMutualFollowing: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfMutualFollowing).toInt()
                    _tmpMutualFollowing = _tmp_2 != 0
                    val _tmpCreatedAt: Long
                    _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    val _tmpUpdatedAt: Long
                    _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
                    val _tmpCurrentPagingKey: String?
                    if (_stmt.isNull(_columnIndexOfCurrentPagingKey)) {
                        _tmpCurrentPagingKey = null
                    } else {
                        _tmpCurrentPagingKey = _stmt.getText(_columnIndexOfCurrentPagingKey)
                    }
                    val _tmpPreviousPagingKey: String?
                    if (_stmt.isNull(_columnIndexOfPreviousPagingKey)) {
                        _tmpPreviousPagingKey = null
                    } else {
                        _tmpPreviousPagingKey = _stmt.getText(_columnIndexOfPreviousPagingKey)
                    }
                    val _tmpNextPagingKey: String?
                    if (_stmt.isNull(_columnIndexOfNextPagingKey)) {
                        _tmpNextPagingKey = null
                    } else {
                        _tmpNextPagingKey = _stmt.getText(_columnIndexOfNextPagingKey)
                    }
                    val _tmpHasPreviousPagingKey: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfHasPreviousPagingKey).toInt()
                    _tmpHasPreviousPagingKey = _tmp_3 != 0
                    val _tmpHasNextPagingKey: Boolean
                    val _tmp_4: Int
                    _tmp_4 = _stmt.getLong(_columnIndexOfHasNextPagingKey).toInt()
                    _tmpHasNextPagingKey = _tmp_4 != 0
                    val _tmpIsRequestFolder: Boolean
                    val _tmp_5: Int
                    _tmp_5 = _stmt.getLong(_columnIndexOfIsRequestFolder).toInt()
                    _tmpIsRequestFolder = _tmp_5 != 0
                    _tmpChat = ChatEntity(_tmpChatId, _tmpTempChatId, _tmpType, _tmpUserId, _tmpIsOnline,
                            _tmpUnreadMessages, _tmpHasMutualMessage, _tmpMutualFollowing, _tmpCreatedAt,
                            _tmpUpdatedAt, _tmpCurrentPagingKey, _tmpPreviousPagingKey, _tmpHasPreviousPagingKey,
                            _tmpNextPagingKey, _tmpHasNextPagingKey, _tmpIsRequestFolder)
                    val _tmpUserCollection: UserEntity?
                    val _tmpKey_3: String
                    _tmpKey_3 = _stmt.getText(_columnIndexOfUserId)
                    _tmpUserCollection = _collectionUser.get(_tmpKey_3)
                    if (_tmpUserCollection == null) {
                        // Throws IllegalStateException when a listed chat's user row is absent,
                        // failing the whole page.
                        error("Relationship item 'user' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'user_id' and entityColumn named 'id'.")
                    }
                    val _tmpUserStoriesCollection: MutableList<StoryEntity>
                    val _tmpKey_4: String
                    _tmpKey_4 = _stmt.getText(_columnIndexOfUserId)
                    _tmpUserStoriesCollection = _collectionUserStories.getValue(_tmpKey_4)
                    val _tmpLastMessageCollection: MessageWithContent?
                    val _tmpKey_5: Long?
                    if (_stmt.isNull(_columnIndexOfLastMessageId)) {
                        _tmpKey_5 = null
                    } else {
                        _tmpKey_5 = _stmt.getLong(_columnIndexOfLastMessageId)
                    }
                    if (_tmpKey_5 != null) {
                        _tmpLastMessageCollection = _collectionLastMessage.get(_tmpKey_5)
                    } else {
                        _tmpLastMessageCollection = null
                    }
                    _item = ChatWithUserAndStoriesAndMessage(_tmpChat, _tmpUserCollection, _tmpUserStoriesCollection,
                            _tmpLastMessageId, _tmpLastMessageCollection)
                    _result.add(_item)
                }
                _result
            }
        }
    }

    /**
     * Returns every chats row as a bare ChatEntity, without users, stories, messages, filters or
     * blocked checks; read-only with no transaction.
     */
    public suspend override fun getAllChats(): List<ChatEntity> {
        val _sql: String = "SELECT * FROM chats"
        return performSuspending(__db, true, false, { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                val _columnIndexOfChatId: Int = getColumnIndexOrThrow(_stmt, "chat_id")
                val _columnIndexOfTempChatId: Int = getColumnIndexOrThrow(_stmt, "temp_chat_id")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
                val _columnIndexOfIsOnline: Int = getColumnIndexOrThrow(_stmt, "is_online")
                val _columnIndexOfUnreadMessages: Int = getColumnIndexOrThrow(_stmt, "unread_messages")
                val _columnIndexOfHasMutualMessage: Int = getColumnIndexOrThrow(_stmt, "has_mutual_message")
                val _columnIndexOfMutualFollowing: Int = getColumnIndexOrThrow(_stmt, "mutual_following")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
                val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
                val _columnIndexOfCurrentPagingKey: Int = getColumnIndexOrThrow(_stmt, "current_paging_key")
                val _columnIndexOfPreviousPagingKey: Int = getColumnIndexOrThrow(_stmt, "previous_paging_key")
                val _columnIndexOfHasPreviousPagingKey: Int = getColumnIndexOrThrow(_stmt, "has_previous_paging_key")
                val _columnIndexOfNextPagingKey: Int = getColumnIndexOrThrow(_stmt, "next_paging_key")
                val _columnIndexOfHasNextPagingKey: Int = getColumnIndexOrThrow(_stmt, "has_next_paging_key")
                val _columnIndexOfIsRequestFolder: Int = getColumnIndexOrThrow(_stmt, "is_request_folder")
                val _result: MutableList<ChatEntity> = mutableListOf()
                while (_stmt.step()) {
                    // Arguments follow ChatEntity's positional order: previous key, has-previous
                    // flag, next key, has-next flag, then is_request_folder.
                    _result.add(ChatEntity(
                        _stmt.getText(_columnIndexOfChatId),
                        if (_stmt.isNull(_columnIndexOfTempChatId)) null else _stmt.getText(_columnIndexOfTempChatId),
                        _stmt.getText(_columnIndexOfType),
                        _stmt.getText(_columnIndexOfUserId),
                        _stmt.getLong(_columnIndexOfIsOnline).toInt() != 0,
                        _stmt.getLong(_columnIndexOfUnreadMessages),
                        _stmt.getLong(_columnIndexOfHasMutualMessage).toInt() != 0,
                        _stmt.getLong(_columnIndexOfMutualFollowing).toInt() != 0,
                        _stmt.getLong(_columnIndexOfCreatedAt),
                        _stmt.getLong(_columnIndexOfUpdatedAt),
                        if (_stmt.isNull(_columnIndexOfCurrentPagingKey)) null else _stmt.getText(_columnIndexOfCurrentPagingKey),
                        if (_stmt.isNull(_columnIndexOfPreviousPagingKey)) null else _stmt.getText(_columnIndexOfPreviousPagingKey),
                        _stmt.getLong(_columnIndexOfHasPreviousPagingKey).toInt() != 0,
                        if (_stmt.isNull(_columnIndexOfNextPagingKey)) null else _stmt.getText(_columnIndexOfNextPagingKey),
                        _stmt.getLong(_columnIndexOfHasNextPagingKey).toInt() != 0,
                        _stmt.getLong(_columnIndexOfIsRequestFolder).toInt() != 0,
                    ))
                }
                _result
            }
        })
    }

    /**
     * Counts chats with at least one unread message, not messages. Example: unread counts 3, 0 and
     * 5 → 2. This method is not part of the ChatDao overrides.
     */
    public suspend fun getAllMessages(): Long {
        val _sql: String = "SELECT COUNT(*) FROM chats WHERE unread_messages > 0"
        return performSuspending(__db, true, false, { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                val _result: Long
                // COUNT returns one row even on an empty table, so the 0L branch is only a
                // fallback.
                if (_stmt.step()) {
                    val _tmp: Long
                    _tmp = _stmt.getLong(0)
                    _result = _tmp
                } else {
                    _result = 0L
                }
                _result
            }
        })
    }

    /**
     * Despite the name, selects from users where id equals the argument and returns that
     * UserEntity or null; no chats row is read.
     */
    public suspend override fun getChatById(chatId: String): UserEntity? {
        val _sql: String = "SELECT * FROM users WHERE id = ?"
        return performSuspending(__db, true, false, { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, chatId)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfHumanReadableId: Int = getColumnIndexOrThrow(_stmt, "human_readable_id")
                val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
                val _columnIndexOfUserFlow: Int = getColumnIndexOrThrow(_stmt, "user_flow")
                val _columnIndexOfAge: Int = getColumnIndexOrThrow(_stmt, "age")
                val _columnIndexOfIsFollowing: Int = getColumnIndexOrThrow(_stmt, "isFollowing")
                val _columnIndexOfIsFollowed: Int = getColumnIndexOrThrow(_stmt, "isFollowed")
                val _columnIndexOfEarnings: Int = getColumnIndexOrThrow(_stmt, "earnings")
                val _columnIndexOfAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "avatar_url")
                val _columnIndexOfAvatarThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "avatar_thumbnail_url")
                val _columnIndexOfAvatarMascotUrl: Int = getColumnIndexOrThrow(_stmt, "avatar_mascot_url")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
                val _columnIndexOfOnline: Int = getColumnIndexOrThrow(_stmt, "online")
                val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
                val _columnIndexOfFollowing: Int = getColumnIndexOrThrow(_stmt, "following")
                val _columnIndexOfFollowers: Int = getColumnIndexOrThrow(_stmt, "followers")
                val _columnIndexOfBio: Int = getColumnIndexOrThrow(_stmt, "bio")
                val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
                val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
                val _columnIndexOfSexualPreference: Int = getColumnIndexOrThrow(_stmt, "sexual_preference")
                val _columnIndexOfInterests: Int = getColumnIndexOrThrow(_stmt, "interests")
                val _result: UserEntity?
                if (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpHumanReadableId: Long
                    _tmpHumanReadableId = _stmt.getLong(_columnIndexOfHumanReadableId)
                    val _tmpUsername: String
                    _tmpUsername = _stmt.getText(_columnIndexOfUsername)
                    val _tmpUserFlow: String
                    _tmpUserFlow = _stmt.getText(_columnIndexOfUserFlow)
                    val _tmpAge: Long
                    _tmpAge = _stmt.getLong(_columnIndexOfAge)
                    val _tmpIsFollowing: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsFollowing).toInt()
                    _tmpIsFollowing = _tmp != 0
                    val _tmpIsFollowed: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsFollowed).toInt()
                    _tmpIsFollowed = _tmp_1 != 0
                    val _tmpEarnings: Long
                    _tmpEarnings = _stmt.getLong(_columnIndexOfEarnings)
                    val _tmpAvatarUrl: String?
                    if (_stmt.isNull(_columnIndexOfAvatarUrl)) {
                        _tmpAvatarUrl = null
                    } else {
                        _tmpAvatarUrl = _stmt.getText(_columnIndexOfAvatarUrl)
                    }
                    val _tmpAvatarThumbnailUrl: String?
                    if (_stmt.isNull(_columnIndexOfAvatarThumbnailUrl)) {
                        _tmpAvatarThumbnailUrl = null
                    } else {
                        _tmpAvatarThumbnailUrl = _stmt.getText(_columnIndexOfAvatarThumbnailUrl)
                    }
                    val _tmpAvatarMascotUrl: String
                    _tmpAvatarMascotUrl = _stmt.getText(_columnIndexOfAvatarMascotUrl)
                    val _tmpCreatedAt: Long
                    _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    val _tmpOnline: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfOnline).toInt()
                    _tmpOnline = _tmp_2 != 0
                    val _tmpUpdatedAt: Long
                    _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
                    val _tmpFollowing: Long
                    _tmpFollowing = _stmt.getLong(_columnIndexOfFollowing)
                    val _tmpFollowers: Long
                    _tmpFollowers = _stmt.getLong(_columnIndexOfFollowers)
                    val _tmpBio: String?
                    if (_stmt.isNull(_columnIndexOfBio)) {
                        _tmpBio = null
                    } else {
                        _tmpBio = _stmt.getText(_columnIndexOfBio)
                    }
                    val _tmpLocation: String?
                    if (_stmt.isNull(_columnIndexOfLocation)) {
                        _tmpLocation = null
                    } else {
                        _tmpLocation = _stmt.getText(_columnIndexOfLocation)
                    }
                    val _tmpGender: String?
                    if (_stmt.isNull(_columnIndexOfGender)) {
                        _tmpGender = null
                    } else {
                        _tmpGender = _stmt.getText(_columnIndexOfGender)
                    }
                    val _tmpSexualPreference: String?
                    if (_stmt.isNull(_columnIndexOfSexualPreference)) {
                        _tmpSexualPreference = null
                    } else {
                        _tmpSexualPreference = _stmt.getText(_columnIndexOfSexualPreference)
                    }
                    val _tmpInterests: String?
                    if (_stmt.isNull(_columnIndexOfInterests)) {
                        _tmpInterests = null
                    } else {
                        _tmpInterests = _stmt.getText(_columnIndexOfInterests)
                    }
                    _result = UserEntity(_tmpId, _tmpHumanReadableId, _tmpUsername, _tmpUserFlow, _tmpAge,
                            _tmpIsFollowing, _tmpIsFollowed, _tmpEarnings, _tmpAvatarUrl, _tmpAvatarThumbnailUrl,
                            _tmpAvatarMascotUrl, _tmpCreatedAt, _tmpOnline, _tmpUpdatedAt, _tmpFollowing,
                            _tmpFollowers, _tmpBio, _tmpLocation, _tmpGender, _tmpSexualPreference, _tmpInterests)
                } else {
                    _result = null
                }
                _result
            }
        })
    }

    /**
     * Writes the chat through the OR REPLACE adapter in its own write transaction, so an existing
     * chat with the same key is replaced whole.
     */
    public suspend override fun insertChat(chat: ChatEntity): Unit {
        performSuspending(__db, false, true, { _connection ->
            __chatEntity_Inserter.insert(_connection, chat)
        })
    }

    /**
     * Inserts one filter row through the OR ABORT adapter; a nonzero id already present makes the
     * call throw.
     */
    public suspend override fun insertChatFilters(filter: ChatFiltersEntity): Unit {
        performSuspending(__db, false, true, { _connection ->
            __chatFiltersEntity_Inserter.insert(_connection, filter)
        })
    }

    /**
     * Runs ChatDao's insertChunk body inside one transaction, so every chat, user and filter write
     * of the chunk commits together or rolls back together.
     */
    public suspend override fun insertChunk(chats: List<ChatInsertionData>): Unit = performInTransactionSuspending(__db, {
        super@ChatDaoImpl.insertChunk(chats)
    })

    public companion object {
        // Returns an empty list because every column here maps to String, Long or Boolean and is
        // converted inline, so no TypeConverter classes are required.
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
