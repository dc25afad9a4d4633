/*
 * Stores and reads the call history in Room's call_history table. Each query runs through
 * performSuspending, whose two flags mark reads as read-only and put writes in a transaction. An
 * insert adapter writes rows from CallHistoryEntity, and one shared reader turns result rows back
 * into entities. Every read orders by position, highest first, and every prepared statement is
 * closed in a finally block even when a step throws.
 */
package app.core

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.sytevel.feature.db.impl.dao.CallHistoryDao
import com.sytevel.feature.db.model.CallHistoryEntity
import kotlin.reflect.KClass

/**
 * Room access to the call_history table. Rows are read back in CallHistoryEntity constructor
 * order.
 */
public class CallHistoryDaoImpl(
  `__db`: RoomDatabase,
) : CallHistoryDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfCallHistoryEntity: EntityInsertAdapter<CallHistoryEntity>

  init {
    this.__db = `__db`
    // INSERT OR REPLACE means a row that clashes with an existing key or unique constraint
    // replaces the old row instead of failing the insert.
    this.__insertAdapterOfCallHistoryEntity = object : EntityInsertAdapter<CallHistoryEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `call_history` (`call_id`,`user_id`,`call_type`,`duration`,`position`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CallHistoryEntity) {
        __bindCallHistoryEntity(statement, entity)
      }
    }
  }

  /**
   * The whole list is written in one write transaction, so a failure partway leaves none of the
   * rows behind.
   */
  public override suspend fun insertCalls(entities: List<CallHistoryEntity>): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfCallHistoryEntity.insert(_connection, entities)
  }

  public override suspend fun getAllCalls(): List<CallHistoryEntity> {
    val _sql: String = "SELECT * FROM call_history ORDER BY position DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        __readCallHistoryEntitys(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM call_history"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The interface's default replaceAll runs inside one transaction, so its steps commit or roll
   * back together and readers never see a half-replaced table.
   */
  public override suspend fun replaceAll(entities: List<CallHistoryEntity>): Unit = performInTransactionSuspending(__db) {
    super.replaceAll(entities)
  }

  /**
   * With limit 20 and offset 40, this returns the 41st to 60th rows by descending position. An
   * offset past the end returns an empty list.
   */
  public override suspend fun getCallPage(limit: Int, offset: Int): List<CallHistoryEntity> {
    val _sql: String = "SELECT * FROM call_history ORDER BY position DESC LIMIT ? OFFSET ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, limit.toLong())
        _stmt.bindLong(2, offset.toLong())
        __readCallHistoryEntitys(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getCallCount(): Long {
    val _sql: String = "SELECT COUNT(*) FROM call_history"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // COUNT(*) yields one row even on an empty table, so a count of 0 comes from that row. The
        // 0L branch only covers a step that returns no row.
        if (_stmt.step()) {
          _stmt.getLong(0)
        } else {
          0L
        }
      } finally {
        _stmt.close()
      }
    }
  }

  // Binds indexes 1 to 5 in the column order of the insert query.
  private fun __bindCallHistoryEntity(statement: SQLiteStatement, entity: CallHistoryEntity) {
    statement.bindText(1, entity.callId)
    statement.bindText(2, entity.userId)
    statement.bindText(3, entity.callType)
    statement.bindLong(4, entity.duration)
    statement.bindLong(5, entity.position)
  }

  /**
   * Column indexes are looked up by name, so the column order of SELECT * does not matter. A
   * missing column throws before any row is read.
   */
  private fun __readCallHistoryEntitys(_stmt: SQLiteStatement): List<CallHistoryEntity> {
    val _columnIndexOfCallId: Int = getColumnIndexOrThrow(_stmt, "call_id")
    val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
    val _columnIndexOfCallType: Int = getColumnIndexOrThrow(_stmt, "call_type")
    val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
    val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
    val _result: MutableList<CallHistoryEntity> = mutableListOf()
    while (_stmt.step()) {
      _result.add(CallHistoryEntity(
          _stmt.getText(_columnIndexOfCallId),
          _stmt.getText(_columnIndexOfUserId),
          _stmt.getText(_columnIndexOfCallType),
          _stmt.getLong(_columnIndexOfDuration),
          _stmt.getLong(_columnIndexOfPosition),
      ))
    }
    return _result
  }

  public companion object {
    /**
     * An empty list means this table needs no type converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
