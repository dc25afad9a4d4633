/*
 * Binds an entity into an UPDATE OR ABORT that rewrites all six columns of the row whose filter
 * equals the entity's filter. A constraint violation aborts the statement instead of replacing
 * another row.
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
class ChatHubPagingKeysUpdateAdapter :
    EntityDeleteOrUpdateAdapter<ChatHubPagingKeysEntity>() {
  public override fun createQuery(): String =
      "UPDATE OR ABORT `chat_hub_paging_keys` SET `filter` = ?,`current_paging_key` = ?,`previous_paging_key` = ?,`has_previous_paging_key` = ?,`next_paging_key` = ?,`has_next_paging_key` = ? WHERE `filter` = ?"

  public override fun bind(statement: SQLiteStatement, entity: ChatHubPagingKeysEntity) {
    // Positions one to six follow the SET list in order.
    statement.bindText(1, entity.filter)
    val _tmpCurrentPagingKey: String? = entity.currentPagingKey
    if (_tmpCurrentPagingKey == null) {
      statement.bindNull(2)
    } else {
      statement.bindText(2, _tmpCurrentPagingKey)
    }
    val _tmpPreviousPagingKey: String? = entity.previousPagingKey
    if (_tmpPreviousPagingKey == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpPreviousPagingKey)
    }
    // Booleans are stored as 1 or 0, the same encoding the insert adapter uses.
    val _tmp: Int = if (entity.hasPreviousPagingKey) 1 else 0
    statement.bindLong(4, _tmp.toLong())
    val _tmpNextPagingKey: String? = entity.nextPagingKey
    if (_tmpNextPagingKey == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpNextPagingKey)
    }
    val _tmp_1: Int = if (entity.hasNextPagingKey) 1 else 0
    statement.bindLong(6, _tmp_1.toLong())
    // Position seven is the WHERE argument, and it reuses the entity's filter. The SET value for
    // filter is therefore the same value and leaves it unchanged. An entity with no stored row
    // updates nothing.
    statement.bindText(7, entity.filter)
  }
}
