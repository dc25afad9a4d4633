/*
 * Turns a paging-keys entity into the six positional arguments of an INSERT OR REPLACE, bound in
 * the column order written in the query text. A row that conflicts on a key is replaced rather
 * than causing a failure.
 */
package app.core

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.sytevel.feature.db.model.ChatHubPagingKeysEntity

@Suppress(
  "CAST_NEVER_SUCCEEDS",
  "UNCHECKED_CAST",
  "LocalVariableName",
  "REDUNDANT_PROJECTION",
  "DEPRECATION"
)
class ChatHubPagingKeysInsertAdapter : EntityInsertAdapter<ChatHubPagingKeysEntity>() {
  public override fun createQuery(): String =
      "INSERT OR REPLACE INTO `chat_hub_paging_keys` (`filter`,`current_paging_key`,`previous_paging_key`,`has_previous_paging_key`,`next_paging_key`,`has_next_paging_key`) VALUES (?,?,?,?,?,?)"

  public override fun bind(statement: SQLiteStatement, entity: ChatHubPagingKeysEntity) {
    statement.bindText(1, entity.filter)
    val _tmpCurrentPagingKey: String? = entity.currentPagingKey
    // Each nullable key binds SQL NULL when it is absent, and getPagingKeys reads that back as
    // null.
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
    // Booleans are written as 1 or 0 in an integer column, and getPagingKeys turns any nonzero
    // value back into true.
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
  }
}
