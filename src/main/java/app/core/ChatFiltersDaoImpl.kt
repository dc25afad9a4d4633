/*
 * Runs the chat_filters writes through Room: each method prepares one SQL statement on the
 * connection Room lends it, binds any arguments, steps it once and closes it.
 */
package app.core

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.sytevel.feature.db.impl.dao.ChatFiltersDao
import kotlin.reflect.KClass

/**
 * Room access to the chat_filters table. Every method is a write that runs in a transaction.
 */
public class ChatFiltersDaoImpl(
  `__db`: RoomDatabase,
) : ChatFiltersDao {
  /**
   * The database that every method passes to performSuspending.
   */
  private val __db: RoomDatabase

  init {
    this.__db = `__db`
  }

  /**
   * Points rows still keyed by a temporary chat id at the real one; rows with any other
   * temp_chat_id are left alone.
   */
  public override suspend fun updateChatId(tempChatId: String, newChatId: String): Unit {
    val _sql: String = "UPDATE chat_filters SET chat_id = ? WHERE temp_chat_id = ?"
    // The flags ask for a write connection inside a transaction.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The placeholder order matters: the first ? is the new chat_id and the second is the
        // temp_chat_id match.
        _stmt.bindText(1, newChatId)
        _stmt.bindText(2, tempChatId)
        _stmt.step()
      } finally {
        // Closing in finally releases the statement even when step throws.
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row whose filter equals the argument; a value that matches no row deletes
   * nothing.
   */
  public override suspend fun setFilter(filter: String): Unit {
    val _sql: String = "DELETE FROM chat_filters WHERE filter = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, filter)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Empties the table, with no arguments to bind.
   */
  public override suspend fun clearFilters(): Unit {
    val _sql: String = "DELETE FROM chat_filters"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The table needs no type converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
