/*
 * Reads and writes fan rows of the my_fans table through Room's suspending helpers. Each method
 * prepares one SQL statement on a connection that Room supplies, binds its arguments by index,
 * steps it and closes it in a finally block. Reads use a read-only connection without a
 * transaction, while inserts and deletes run as writes inside a transaction. Row reads are ordered
 * by position within a filter, and one shared reader turns result rows into MyFansEntity, so full
 * reads and pages agree on order and mapping.
 */
package app.core

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.sytevel.feature.db.impl.dao.MyFansDao
import com.sytevel.feature.db.model.MyFansEntity
import kotlin.reflect.KClass

/**
 * Room access to the my_fans table, one row per filter and user. Rows are read back in
 * MyFansEntity constructor order.
 */
public class MyFansDaoImpl(
  `__db`: RoomDatabase,
) : MyFansDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfMyFansEntity: EntityInsertAdapter<MyFansEntity>

  init {
    this.__db = `__db`
    // The query and the binder belong together. A row that collides with an existing unique or
    // primary key replaces that row instead of failing the insert.
    this.__insertAdapterOfMyFansEntity = object : EntityInsertAdapter<MyFansEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `my_fans` (`filter`,`user_id`,`earnings`,`position`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MyFansEntity) {
        __bindMyFansEntity(statement, entity)
      }
    }
  }

  /**
   * Inserts the whole list through one statement in a single write transaction; an empty list
   * inserts nothing.
   */
  public override suspend fun insertFans(entities: List<MyFansEntity>): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfMyFansEntity.insert(_connection, entities)
  }

  public override suspend fun getFansByFilter(filter: String): List<MyFansEntity> {
    val _sql: String = "SELECT * FROM my_fans WHERE filter = ? ORDER BY position ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, filter)
        __readMyFansEntitys(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteByFilter(filter: String): Unit {
    val _sql: String = "DELETE FROM my_fans WHERE filter = ?"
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

  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM my_fans"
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
   * Runs the interface's default body inside one transaction, so all of its steps commit together
   * or not at all.
   */
  public override suspend fun replaceFansForFilter(filter: String, entities: List<MyFansEntity>): Unit = performInTransactionSuspending(__db) {
    super.replaceFansForFilter(filter, entities)
  }

  /**
   * Example: limit 20 and offset 40 skip the first 40 rows of the filter in position order and
   * return up to the next 20. An offset past the end gives an empty list.
   */
  public override suspend fun getFansPage(filter: String, limit: Int, offset: Int): List<MyFansEntity> {
    val _sql: String = "SELECT * FROM my_fans WHERE filter = ? ORDER BY position ASC LIMIT ? OFFSET ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, filter)
        _stmt.bindLong(2, limit.toLong())
        _stmt.bindLong(3, offset.toLong())
        __readMyFansEntitys(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun countByFilter(filter: String): Long {
    val _sql: String = "SELECT COUNT(*) FROM my_fans WHERE filter = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, filter)
        // COUNT(*) always yields one row, which is 0 when the filter has none. The else branch
        // only covers a statement that returns no row.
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

  public override suspend fun getMaxPositionByFilter(filter: String): Long? {
    val _sql: String = "SELECT MAX(position) FROM my_fans WHERE filter = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, filter)
        // MAX over no matching rows still yields one row, but its value is NULL, which maps to
        // null rather than 0.
        if (_stmt.step()) {
          if (_stmt.isNull(0)) null else _stmt.getLong(0)
        } else {
          null
        }
      } finally {
        _stmt.close()
      }
    }
  }

  // Binds indexes 1 to 4 in the column order of the insert query.
  private fun __bindMyFansEntity(statement: SQLiteStatement, entity: MyFansEntity) {
    statement.bindText(1, entity.filter)
    statement.bindText(2, entity.userId)
    statement.bindLong(3, entity.earnings)
    statement.bindLong(4, entity.position)
  }

  private fun __readMyFansEntitys(_stmt: SQLiteStatement): List<MyFansEntity> {
    // Column indexes are looked up once by name, so the column order of SELECT * does not matter.
    // A missing column throws before any row is read.
    val _columnIndexOfFilter: Int = getColumnIndexOrThrow(_stmt, "filter")
    val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
    val _columnIndexOfEarnings: Int = getColumnIndexOrThrow(_stmt, "earnings")
    val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
    val _result: MutableList<MyFansEntity> = mutableListOf()
    // Each step moves to the next row until it returns false. The caller still owns the statement
    // and closes it.
    while (_stmt.step()) {
      _result.add(MyFansEntity(
          _stmt.getText(_columnIndexOfFilter),
          _stmt.getText(_columnIndexOfUserId),
          _stmt.getLong(_columnIndexOfEarnings),
          _stmt.getLong(_columnIndexOfPosition),
      ))
    }
    return _result
  }

  public companion object {
    /**
     * No type converters are needed, because every column maps straight to a text or long value.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
