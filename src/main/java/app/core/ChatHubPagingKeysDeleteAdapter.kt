/*
 * Binds only the entity's filter into a DELETE keyed on filter, so deleting an entity removes the
 * row with that filter whatever its other fields hold.
 */
package app.core

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.sytevel.feature.db.model.ChatHubPagingKeysEntity

@Suppress(
  "CAST_NEVER_SUCCEEDS",
  "UNCHECKED_CAST",
  "LocalVariableName",
  "REDUNDANT_PROJECTION",
  "DEPRECATION"
)
class ChatHubPagingKeysDeleteAdapter :
    EntityDeleteOrUpdateAdapter<ChatHubPagingKeysEntity>() {
  public override fun createQuery(): String = "DELETE FROM `chat_hub_paging_keys` WHERE `filter` = ?"

  public override fun bind(statement: SQLiteStatement, entity: ChatHubPagingKeysEntity) {
    statement.bindText(1, entity.filter)
  }
}
