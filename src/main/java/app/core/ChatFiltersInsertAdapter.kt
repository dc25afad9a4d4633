/*
 * Writes a chat filter row through Room, replacing any row that clashes on a key. bind fills the
 * four placeholders in column order and binds NULL for a missing chatId or tempChatId.
 */
package app.core

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.sytevel.feature.db.model.ChatFiltersEntity

class ChatFiltersInsertAdapter : EntityInsertAdapter<ChatFiltersEntity>() {
  /**
   * nullif turns a bound id of 0 into NULL, so the database picks the key when id is an integer
   * primary key.
   */
  protected override fun createQuery(): String = "INSERT OR REPLACE INTO `chat_filters` (`id`,`filter`,`chat_id`,`temp_chat_id`) VALUES (nullif(?, 0),?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: ChatFiltersEntity) {
    statement.bindLong(1, entity.id)
    statement.bindText(2, entity.filter)
    val _tmpChatId: String? = entity.chatId
    if (_tmpChatId == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpChatId)
    }
    val _tmpTempChatId: String? = entity.tempChatId
    if (_tmpTempChatId == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpTempChatId)
    }
  }
}
