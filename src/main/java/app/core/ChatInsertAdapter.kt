/*
 * Saves a ChatEntity into the chats table through Room. createQuery supplies the statement, and
 * bind fills its sixteen placeholders for each entity; their positions must stay in step with the
 * column list. OR REPLACE deletes any row clashing on a key before inserting. Every column,
 * including paging keys and flags, then takes the new entity's values.
 */
package app.core

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.sytevel.feature.db.model.ChatEntity

class ChatInsertAdapter : EntityInsertAdapter<ChatEntity>() {
  protected override fun createQuery(): String = "INSERT OR REPLACE INTO `chats` (`chat_id`,`temp_chat_id`,`type`,`user_id`,`is_online`,`unread_messages`,`has_mutual_message`,`mutual_following`,`created_at`,`updated_at`,`current_paging_key`,`previous_paging_key`,`has_previous_paging_key`,`next_paging_key`,`has_next_paging_key`,`is_request_folder`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: ChatEntity) {
    // Placeholders are 1-based. chatId, type and userId go to bindText without a null check, so
    // they are non-null here.
    statement.bindText(1, entity.chatId)
    val _tmpTempChatId: String? = entity.tempChatId
    if (_tmpTempChatId == null) {
      statement.bindNull(2)
    } else {
      statement.bindText(2, _tmpTempChatId)
    }
    statement.bindText(3, entity.type)
    statement.bindText(4, entity.userId)
    // Booleans are stored as integers: isOnline true binds 1 and false binds 0. The other flags
    // below follow the same rule.
    val _tmpIsOnline: Int = if (entity.isOnline) 1 else 0
    statement.bindLong(5, _tmpIsOnline.toLong())
    statement.bindLong(6, entity.unreadMessages)
    val _tmpHasMutualMessage: Int = if (entity.hasMutualMessage) 1 else 0
    statement.bindLong(7, _tmpHasMutualMessage.toLong())
    val _tmpMutualFollowing: Int = if (entity.mutualFollowing) 1 else 0
    statement.bindLong(8, _tmpMutualFollowing.toLong())
    statement.bindLong(9, entity.createdAt)
    statement.bindLong(10, entity.updatedAt)
    // Each paging key becomes NULL when absent. Its has...PagingKey flag is written separately at
    // 13 or 15, so this code does not tie a key to its flag.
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
    val _tmpHasPreviousPagingKey: Int = if (entity.hasPreviousPagingKey) 1 else 0
    statement.bindLong(13, _tmpHasPreviousPagingKey.toLong())
    val _tmpNextPagingKey: String? = entity.nextPagingKey
    if (_tmpNextPagingKey == null) {
      statement.bindNull(14)
    } else {
      statement.bindText(14, _tmpNextPagingKey)
    }
    val _tmpHasNextPagingKey: Int = if (entity.hasNextPagingKey) 1 else 0
    statement.bindLong(15, _tmpHasNextPagingKey.toLong())
    val _tmpIsRequestFolder: Int = if (entity.isRequestFolder) 1 else 0
    statement.bindLong(16, _tmpIsRequestFolder.toLong())
  }
}
