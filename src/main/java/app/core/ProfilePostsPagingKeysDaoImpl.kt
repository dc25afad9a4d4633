/*
 * Reads and writes rows of the profile_posts_paging_keys table, one set of paging keys per
 * owner_id, through SQLite statements prepared on connections handed out by performSuspending and
 * createFlow. Writes go through a shared insert adapter that maps an entity to seven positional
 * parameters. getKeys and observeKeys map the first matching row back to an entity by column name.
 * Nullable key strings are stored as SQL NULL and booleans as the integers 1 and 0. observeKeys
 * re-runs its query whenever the table is reported changed, so writes made through insertKeys,
 * deleteByOwner or clearAll reach its collectors.
 */
package app.core

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import kotlin.reflect.KClass
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.sytevel.feature.db.impl.dao.ProfilePostsPagingKeysDao
import com.sytevel.feature.db.model.ProfilePostsPagingKeysEntity
import kotlinx.coroutines.flow.Flow

/**
 * __db supplies the connections. Each method holds a connection only for the length of the block
 * it passes to performSuspending or createFlow.
 */
class ProfilePostsPagingKeysDaoImpl(
  private val __db: RoomDatabase,
) : ProfilePostsPagingKeysDao {
  /**
   * Built once per DAO and reused by every insertKeys call.
   */
  private val __insertAdapterOfProfilePostsPagingKeysEntity:
      EntityInsertAdapter<ProfilePostsPagingKeysEntity> = object :
      EntityInsertAdapter<ProfilePostsPagingKeysEntity>() {
    // INSERT OR REPLACE makes SQLite delete a conflicting row on a uniqueness conflict and insert
    // the new one, instead of failing the statement.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `profile_posts_paging_keys` (`owner_id`,`current_paging_key`,`previous_paging_key`,`has_previous_paging_key`,`next_paging_key`,`has_next_paging_key`,`has_no_data`) VALUES (?,?,?,?,?,?,?)"

    // Parameter positions 1 to 7 follow the column order in createQuery. Reordering columns there
    // requires the same change here, or values land in the wrong columns.
    protected override fun bind(statement: SQLiteStatement, entity: ProfilePostsPagingKeysEntity) {
      statement.bindText(1, entity.ownerId)
      val _tmpCurrentPagingKey: String? = entity.currentPagingKey
      // A null key is bound with bindNull, because bindText takes only a non-null String.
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
      // A Boolean is stored as an integer. For example, hasPreviousPagingKey true binds 1 and
      // false binds 0.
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
      val _tmp_2: Int = if (entity.hasNoData) 1 else 0
      statement.bindLong(7, _tmp_2.toLong())
    }
  }

  /**
   * Returns the row for ownerId, or null when there is none. The two flags request a read-only
   * connection without a transaction.
   */
  public override suspend fun getKeys(ownerId: String): ProfilePostsPagingKeysEntity? {
    val _sql: String = "SELECT * FROM profile_posts_paging_keys WHERE owner_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, ownerId)
        // Columns are resolved by name because SELECT * takes its order from the table. A missing
        // column throws here before any row is read.
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "owner_id")
        val _columnIndexOfCurrentPagingKey: Int = getColumnIndexOrThrow(_stmt, "current_paging_key")
        val _columnIndexOfPreviousPagingKey: Int = getColumnIndexOrThrow(_stmt,
            "previous_paging_key")
        val _columnIndexOfHasPreviousPagingKey: Int = getColumnIndexOrThrow(_stmt,
            "has_previous_paging_key")
        val _columnIndexOfNextPagingKey: Int = getColumnIndexOrThrow(_stmt, "next_paging_key")
        val _columnIndexOfHasNextPagingKey: Int = getColumnIndexOrThrow(_stmt,
            "has_next_paging_key")
        val _columnIndexOfHasNoData: Int = getColumnIndexOrThrow(_stmt, "has_no_data")
        val _result: ProfilePostsPagingKeysEntity?
        if (_stmt.step()) {
          val _tmpOwnerId: String
          _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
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
          // Any nonzero stored value reads as true. For example, 1 or 2 gives true and 0 gives
          // false.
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
          val _tmpHasNoData: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfHasNoData).toInt()
          _tmpHasNoData = _tmp_2 != 0
          _result =
              ProfilePostsPagingKeysEntity(
                  ownerId = _tmpOwnerId,
                  currentPagingKey = _tmpCurrentPagingKey,
                  previousPagingKey = _tmpPreviousPagingKey,
                  hasPreviousPagingKey = _tmpHasPreviousPagingKey,
                  nextPagingKey = _tmpNextPagingKey,
                  hasNextPagingKey = _tmpHasNextPagingKey,
                  hasNoData = _tmpHasNoData,
              )
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the adapter on a writable connection inside a transaction, replacing any conflicting row
   * as described at createQuery.
   */
  public override suspend fun insertKeys(entity: ProfilePostsPagingKeysEntity) {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfProfilePostsPagingKeysEntity.insert(_connection, entity)
    }
  }

  /**
   * Deleting an owner that has no row changes nothing and raises no error.
   */
  public override suspend fun deleteByOwner(ownerId: String) {
    val _sql: String = "DELETE FROM profile_posts_paging_keys WHERE owner_id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, ownerId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row in the table, for all owners.
   */
  public override suspend fun clearAll() {
    val _sql: String = "DELETE FROM profile_posts_paging_keys"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the current row for ownerId, or null when there is none, then queries again and emits
   * each time the named table is reported changed. The row mapping matches getKeys.
   */
  public override fun observeKeys(ownerId: String): Flow<ProfilePostsPagingKeysEntity?> {
    val _sql: String = "SELECT * FROM profile_posts_paging_keys WHERE owner_id = ?"
    return createFlow(__db, false, arrayOf("profile_posts_paging_keys")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, ownerId)
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "owner_id")
        val _columnIndexOfCurrentPagingKey: Int = getColumnIndexOrThrow(_stmt, "current_paging_key")
        val _columnIndexOfPreviousPagingKey: Int = getColumnIndexOrThrow(_stmt,
            "previous_paging_key")
        val _columnIndexOfHasPreviousPagingKey: Int = getColumnIndexOrThrow(_stmt,
            "has_previous_paging_key")
        val _columnIndexOfNextPagingKey: Int = getColumnIndexOrThrow(_stmt, "next_paging_key")
        val _columnIndexOfHasNextPagingKey: Int = getColumnIndexOrThrow(_stmt,
            "has_next_paging_key")
        val _columnIndexOfHasNoData: Int = getColumnIndexOrThrow(_stmt, "has_no_data")
        val _result: ProfilePostsPagingKeysEntity?
        if (_stmt.step()) {
          val _tmpOwnerId: String
          _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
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
          val _tmpHasNoData: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfHasNoData).toInt()
          _tmpHasNoData = _tmp_2 != 0
          _result =
              ProfilePostsPagingKeysEntity(
                  ownerId = _tmpOwnerId,
                  currentPagingKey = _tmpCurrentPagingKey,
                  previousPagingKey = _tmpPreviousPagingKey,
                  hasPreviousPagingKey = _tmpHasPreviousPagingKey,
                  nextPagingKey = _tmpNextPagingKey,
                  hasNextPagingKey = _tmpHasNextPagingKey,
                  hasNoData = _tmpHasNoData,
              )
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list, so this DAO reports no type converter classes.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
