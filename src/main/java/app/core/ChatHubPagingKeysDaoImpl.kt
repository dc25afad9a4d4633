/*
 * Stores and reads paging keys per filter string in the chat_hub_paging_keys table through Room.
 * Each write runs through performSuspending as a non-read-only transaction, while the single read
 * runs read-only with no transaction. Inserts go through an INSERT OR REPLACE adapter, so a row
 * that conflicts on a key is overwritten rather than rejected. getPagingKeys maps at most one row
 * back to an entity, clearAll empties the table, and deleteByFilter removes matching rows and
 * reports how many went.
 */
package app.core

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.sytevel.feature.db.impl.dao.ChatHubPagingKeysDao
import com.sytevel.feature.db.model.ChatHubPagingKeysEntity
import kotlin.reflect.KClass

public class ChatHubPagingKeysDaoImpl(
  private val __db: RoomDatabase,
) : ChatHubPagingKeysDao {
  private val __insertAdapterOfChatHubPagingKeysEntity: EntityInsertAdapter<ChatHubPagingKeysEntity> =
      ChatHubPagingKeysInsertAdapter()

  private val __deleteAdapterOfChatHubPagingKeysEntity:
      EntityDeleteOrUpdateAdapter<ChatHubPagingKeysEntity> = ChatHubPagingKeysDeleteAdapter()

  private val __updateAdapterOfChatHubPagingKeysEntity:
      EntityDeleteOrUpdateAdapter<ChatHubPagingKeysEntity> = ChatHubPagingKeysUpdateAdapter()

  /**
   * Calling this again with an entity that conflicts on a key replaces the stored row instead of
   * throwing, because the adapter's query is INSERT OR REPLACE.
   */
  public override suspend fun insertKeys(chatHubPagingKeys: ChatHubPagingKeysEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfChatHubPagingKeysEntity.insert(_connection, chatHubPagingKeys)
  }

  public override suspend fun getPagingKeys(filter: String): ChatHubPagingKeysEntity? {
    val _sql: String =
        "SELECT * FROM chat_hub_paging_keys WHERE filter = ?"
    // Read-only and outside a transaction. Returns null when no row has this filter.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, filter)
        // Columns are looked up by name, so the column order of SELECT * does not matter. A
        // missing column throws before any row is read.
        val _columnIndexOfFilter: Int = getColumnIndexOrThrow(_stmt, "filter")
        val _columnIndexOfCurrentPagingKey: Int = getColumnIndexOrThrow(_stmt, "current_paging_key")
        val _columnIndexOfPreviousPagingKey: Int = getColumnIndexOrThrow(_stmt,
            "previous_paging_key")
        val _columnIndexOfHasPreviousPagingKey: Int = getColumnIndexOrThrow(_stmt,
            "has_previous_paging_key")
        val _columnIndexOfNextPagingKey: Int = getColumnIndexOrThrow(_stmt, "next_paging_key")
        val _columnIndexOfHasNextPagingKey: Int = getColumnIndexOrThrow(_stmt, "has_next_paging_key")
        val _result: ChatHubPagingKeysEntity?
        if (_stmt.step()) {
          val _tmpFilter: String
          _tmpFilter = _stmt.getText(_columnIndexOfFilter)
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
          val _tmp: Int
          // Booleans are stored as integers, and any nonzero value reads as true. For example, 1
          // or 2 gives true and 0 gives false.
          _tmp = _stmt.getLong(_columnIndexOfHasPreviousPagingKey).toInt()
          _tmpHasPreviousPagingKey = _tmp != 0
          val _tmpNextPagingKey: String?
          if (_stmt.isNull(_columnIndexOfNextPagingKey)) {
            _tmpNextPagingKey = null
          } else {
            _tmpNextPagingKey = _stmt.getText(_columnIndexOfNextPagingKey)
          }
          val _tmpHasNextPagingKey: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfHasNextPagingKey).toInt()
          _tmpHasNextPagingKey = _tmp_1 != 0
          _result =
              ChatHubPagingKeysEntity(_tmpFilter,_tmpCurrentPagingKey,_tmpPreviousPagingKey,_tmpHasPreviousPagingKey,_tmpNextPagingKey,_tmpHasNextPagingKey)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or read throws.
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row inside a write transaction and returns nothing.
   */
  public override suspend fun clearAll(): Unit = performSuspending(__db, false, true) {
      _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM chat_hub_paging_keys")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns how many rows the delete removed.
   */
  public override suspend fun deleteByFilter(filter: String): Int = performSuspending(__db, false,
      true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM chat_hub_paging_keys WHERE filter = ?")
    try {
      _stmt.bindText(1, filter)
      _stmt.step()
      // Reads the change count of the last statement on this same connection, before the statement
      // is closed. It is 0 when no row had the filter.
      getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * No type converters are needed because every column maps to text or an integer.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
