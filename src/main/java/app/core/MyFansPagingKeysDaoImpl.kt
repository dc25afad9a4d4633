/*
 * Stores and reads one row of paging state per filter string in the SQLite table
 * my_fans_paging_keys. It holds the current, previous and next keys (each may be null), plus three
 * flags kept as 0/1 integers. Inserts go through a single reusable adapter that writes with INSERT
 * OR REPLACE, so writing a row that conflicts replaces the old one instead of failing. Reads
 * either run once as a suspend call or as a Flow that re-runs the same SELECT whenever the table
 * is invalidated. The delete methods remove either every row or only the rows for one filter.
 */
package app.core

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.sytevel.feature.db.impl.dao.MyFansPagingKeysDao
import com.sytevel.feature.db.model.MyFansPagingKeysEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "LocalVariableName")
class MyFansPagingKeysDaoImpl(
    private val __db: RoomDatabase,
) : MyFansPagingKeysDao {
    /**
     * One adapter instance is kept for the DAO's lifetime and reused by every insertKeys call. The
     * order of the column list in its query fixes the parameter indices 1 to 7 used in bind.
     */
    private val __insertAdapterOfMyFansPagingKeysEntity: EntityInsertAdapter<MyFansPagingKeysEntity> = object : EntityInsertAdapter<MyFansPagingKeysEntity>() {
        protected override fun createQuery(): String = "INSERT OR REPLACE INTO `my_fans_paging_keys` (`filter`,`current_paging_key`,`previous_paging_key`,`has_previous_paging_key`,`next_paging_key`,`has_next_paging_key`,`has_no_data`) VALUES (?,?,?,?,?,?,?)"

        // Each index must match its position in the column list above; for example, has_no_data is
        // the seventh column, so it is bound at 7. The filter is bound as plain text.
        protected override fun bind(statement: SQLiteStatement, entity: MyFansPagingKeysEntity) {
            statement.bindText(1, entity.filter)
            val _tmpCurrentPagingKey: String? = entity.currentPagingKey
            // A null key is stored as SQL NULL rather than as text, so the read path can return
            // null again through isNull.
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
            // Booleans are written as integers: true becomes 1 and false becomes 0. The read path
            // turns any non-zero value back into true.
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
     * The insert runs on a writable connection inside a transaction; the false and true arguments
     * select non-read-only and transactional.
     */
    override suspend fun insertKeys(keys: MyFansPagingKeysEntity) {
        return performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfMyFansPagingKeysEntity.insert(_connection, keys)
        }
    }

    /**
     * Emits the row for the given filter, or null when none exists. It re-queries each time
     * my_fans_paging_keys is invalidated, so an insert or delete on that table leads to a fresh
     * emission.
     */
    override fun observeKeys(filter: String): Flow<MyFansPagingKeysEntity?> {
        val _sql: String = "SELECT * FROM my_fans_paging_keys WHERE filter = ?"
        return createFlow(__db, false, arrayOf("my_fans_paging_keys")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, filter)
                // The query uses SELECT *, so columns are found by name rather than by position. A
                // missing column throws instead of reading the wrong value.
                val _columnIndexOfFilter: Int = getColumnIndexOrThrow(_stmt, "filter")
                val _columnIndexOfCurrentPagingKey: Int = getColumnIndexOrThrow(_stmt, "current_paging_key")
                val _columnIndexOfPreviousPagingKey: Int = getColumnIndexOrThrow(_stmt, "previous_paging_key")
                val _columnIndexOfHasPreviousPagingKey: Int = getColumnIndexOrThrow(_stmt, "has_previous_paging_key")
                val _columnIndexOfNextPagingKey: Int = getColumnIndexOrThrow(_stmt, "next_paging_key")
                val _columnIndexOfHasNextPagingKey: Int = getColumnIndexOrThrow(_stmt, "has_next_paging_key")
                val _columnIndexOfHasNoData: Int = getColumnIndexOrThrow(_stmt, "has_no_data")
                val _result: MyFansPagingKeysEntity?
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
                    // Example: a stored 1 gives true and a stored 0 gives false.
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
                    _result = MyFansPagingKeysEntity(filter = _tmpFilter, currentPagingKey = _tmpCurrentPagingKey, previousPagingKey = _tmpPreviousPagingKey, hasPreviousPagingKey = _tmpHasPreviousPagingKey, nextPagingKey = _tmpNextPagingKey, hasNextPagingKey = _tmpHasNextPagingKey, hasNoData = _tmpHasNoData)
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
     * Removes every row, whatever its filter, in the same writable transaction as insertKeys. An
     * observeKeys flow will then emit null.
     */
    override suspend fun clearAll() {
        val _sql: String = "DELETE FROM my_fans_paging_keys"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // A single step runs the DELETE; it returns no rows, so the result is ignored.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Removes only the rows whose filter equals the argument. If no row matches, nothing changes
     * and no error is raised.
     */
    override suspend fun deleteByFilter(filter: String) {
        val _sql: String = "DELETE FROM my_fans_paging_keys WHERE filter = ?"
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
     * A one-shot read with the same row mapping as observeKeys. The true and false arguments
     * select a read-only connection with no transaction.
     */
    override suspend fun getKeysByFilter(filter: String): MyFansPagingKeysEntity? {
        val _sql: String = "SELECT * FROM my_fans_paging_keys WHERE filter = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, filter)
                val _columnIndexOfFilter: Int = getColumnIndexOrThrow(_stmt, "filter")
                val _columnIndexOfCurrentPagingKey: Int = getColumnIndexOrThrow(_stmt, "current_paging_key")
                val _columnIndexOfPreviousPagingKey: Int = getColumnIndexOrThrow(_stmt, "previous_paging_key")
                val _columnIndexOfHasPreviousPagingKey: Int = getColumnIndexOrThrow(_stmt, "has_previous_paging_key")
                val _columnIndexOfNextPagingKey: Int = getColumnIndexOrThrow(_stmt, "next_paging_key")
                val _columnIndexOfHasNextPagingKey: Int = getColumnIndexOrThrow(_stmt, "has_next_paging_key")
                val _columnIndexOfHasNoData: Int = getColumnIndexOrThrow(_stmt, "has_no_data")
                val _result: MyFansPagingKeysEntity?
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
                    _result = MyFansPagingKeysEntity(filter = _tmpFilter, currentPagingKey = _tmpCurrentPagingKey, previousPagingKey = _tmpPreviousPagingKey, hasPreviousPagingKey = _tmpHasPreviousPagingKey, nextPagingKey = _tmpNextPagingKey, hasNextPagingKey = _tmpHasNextPagingKey, hasNoData = _tmpHasNoData)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    companion object {
        /**
         * No type converters are needed, because every column is mapped by hand to text, nullable
         * text or a 0/1 integer.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
