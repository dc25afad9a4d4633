/*
 * Room delete for a chat row, matched only by chat_id. bind fills the single placeholder with the
 * entity's chatId, so no other field affects which row goes.
 */
package app.core

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.sytevel.feature.db.model.ChatEntity

class ChatDeleteAdapter : EntityDeleteOrUpdateAdapter<ChatEntity>() {
  protected override fun createQuery(): String = "DELETE FROM `chats` WHERE `chat_id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: ChatEntity) {
    statement.bindText(1, entity.chatId)
  }
}
