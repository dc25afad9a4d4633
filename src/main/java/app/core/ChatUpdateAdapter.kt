/*
 * Rewrites an existing chats row from a ChatEntity through Room. The statement sets all sixteen
 * columns and selects the row by chat_id. bind fills positions 1 to 16 in the insert adapter's
 * order, then the WHERE key at 17. With OR ABORT, a constraint failure stops this statement and
 * undoes its changes, and an entity with no matching row updates nothing.
 */
package app.core

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.sytevel.feature.db.model.ChatEntity

class ChatUpdateAdapter : EntityDeleteOrUpdateAdapter<ChatEntity>() {
  protected override fun createQuery(): String = "UPDATE OR ABORT `chats` SET `chat_id` = ?,`temp_chat_id` = ?,`type` = ?,`user_id` = ?,`is_online` = ?,`unread_messages` = ?,`has_mutual_message` = ?,`mutual_following` = ?,`created_at` = ?,`updated_at` = ?,`current_paging_key` = ?,`previous_paging_key` = ?,`has_previous_paging_key` = ?,`next_paging_key` = ?,`has_next_paging_key` = ?,`is_request_folder` = ? WHERE `chat_id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: ChatEntity) {
    // chat_id is set to the same value it is matched on, so this update never moves a chat to
    // another key.
    statement.bindText(1, entity.chatId)
    val _tmpTempChatId: String? = entity.tempChatId
    if (_tmpTempChatId == null) {
      statement.bindNull(2)
    } else {
      statement.bindText(2, _tmpTempChatId)
    }
    statement.bindText(3, entity.type)
    statement.bindText(4, entity.userId)
    // Flags are written as 1 or 0, matching how the insert adapter stores them.
    val _tmpIsOnline: Int = if (entity.isOnline) 1 else 0
    statement.bindLong(5, _tmpIsOnline.toLong())
    statement.bindLong(6, entity.unreadMessages)
    val _tmpHasMutualMessage: Int = if (entity.hasMutualMessage) 1 else 0
    statement.bindLong(7, _tmpHasMutualMessage.toLong())
    val _tmpMutualFollowing: Int = if (entity.mutualFollowing) 1 else 0
    statement.bindLong(8, _tmpMutualFollowing.toLong())
    statement.bindLong(9, entity.createdAt)
    statement.bindLong(10, entity.updatedAt)
    // Absent paging keys are written as NULL, which clears any key stored before.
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
    // The seventeenth placeholder is the WHERE key. An unbound parameter is NULL in SQLite, and
    // chat_id = NULL matches no row, so leaving this out would turn every update into a no-op.
    statement.bindText(17, entity.chatId)
  }
}
