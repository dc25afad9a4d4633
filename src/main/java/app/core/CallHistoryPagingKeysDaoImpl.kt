/*
 * Room DAO for call-history paging keys, stored as rows in `call_history_paging_keys`. insertKeys
 * writes one entity through an INSERT OR REPLACE adapter. clearAll deletes every row. getAllKeys
 * reads the first row once, and observeKeys re-runs the same query each time Room invalidates the
 * table. Both readers map columns by name into CallHistoryPagingKeysEntity: nullable keys are
 * stored as text or NULL, and flags as 0 or 1 integers. Every prepared statement is closed in a
 * finally block, including when binding, stepping or reading throws.
 */
package app.core

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import kotlin.reflect.KClass
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.sytevel.feature.db.impl.dao.CallHistoryPagingKeysDao
import com.sytevel.feature.db.model.CallHistoryPagingKeysEntity
import kotlinx.coroutines.flow.Flow

@Suppress("LocalVariableName", "ConstPropertyName")
class CallHistoryPagingKeysDaoImpl(
  private val __db: RoomDatabase,
) : CallHistoryPagingKeysDao {
    /**
     * Bind positions 1 to 7 follow the column order in createQuery, so adding, removing or
     * reordering a column needs both the SQL and every bind index changed together.
     */
    private val __insertAdapterOfCallHistoryPagingKeysEntity: EntityInsertAdapter<CallHistoryPagingKeysEntity> =
        object : EntityInsertAdapter<CallHistoryPagingKeysEntity>() {
            // OR REPLACE means a conflict on a unique constraint, such as a repeated primary key,
            // deletes the old row and writes this one instead of failing the insert.
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `call_history_paging_keys` (`id`,`current_paging_key`,`previous_paging_key`,`has_previous_paging_key`,`next_paging_key`,`has_next_paging_key`,`has_no_data`) VALUES (?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: CallHistoryPagingKeysEntity) {
                // The id is bound as text with no null check because the entity's id is
                // non-nullable.
                statement.bindText(1, entity.id)
                val _tmpCurrentPagingKey: String? = entity.currentPagingKey
                // Nullable keys are bound with bindNull when absent, so a missing key is stored as
                // SQL NULL rather than as a string.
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
                // Booleans are stored as integers: true becomes 1 and false becomes 0, and the
                // readers turn any nonzero value back into true.
                statement.bindLong(4, if (entity.hasPreviousPagingKey) 1L else 0L)
                val _tmpNextPagingKey: String? = entity.nextPagingKey
                if (_tmpNextPagingKey == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpNextPagingKey)
                }
                statement.bindLong(6, if (entity.hasNextPagingKey) 1L else 0L)
                statement.bindLong(7, if (entity.hasNoData) 1L else 0L)
            }
        }

    /**
     * Runs as a write (not read-only) inside a transaction, so the single insert is applied
     * atomically.
     */
    override suspend fun insertKeys(keys: CallHistoryPagingKeysEntity): Unit = performSuspending(__db, false, true) { connection ->
        __insertAdapterOfCallHistoryPagingKeysEntity.insert(connection, keys)
    }

    /**
     * The DELETE has no WHERE clause, so it removes every row; the write runs in a transaction
     * like insertKeys.
     */
    override suspend fun clearAll(): Unit = performSuspending(__db, false, true) { connection ->
        val _stmt: SQLiteStatement = connection.prepare("DELETE FROM call_history_paging_keys")
        try {
            // One step executes the DELETE; it returns no rows to iterate.
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Read-only with no transaction. It returns null when the table is empty and otherwise returns
     * at most one entity.
     */
    override suspend fun getAllKeys(): CallHistoryPagingKeysEntity? = performSuspending(__db, true, false) { connection ->
        val _sql: String = "SELECT * FROM call_history_paging_keys LIMIT 1"
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        try {
            // Column indexes are resolved by name before stepping, and a missing column throws
            // here, so renaming a column in the schema breaks this query.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfCurrentPagingKey: Int = getColumnIndexOrThrow(_stmt, "current_paging_key")
            val _columnIndexOfPreviousPagingKey: Int = getColumnIndexOrThrow(_stmt, "previous_paging_key")
            val _columnIndexOfHasPreviousPagingKey: Int = getColumnIndexOrThrow(_stmt, "has_previous_paging_key")
            val _columnIndexOfNextPagingKey: Int = getColumnIndexOrThrow(_stmt, "next_paging_key")
            val _columnIndexOfHasNextPagingKey: Int = getColumnIndexOrThrow(_stmt, "has_next_paging_key")
            val _columnIndexOfHasNoData: Int = getColumnIndexOrThrow(_stmt, "has_no_data")
            val _result: CallHistoryPagingKeysEntity?
            if (_stmt.step()) {
                val _tmpId: String
                _tmpId = _stmt.getText(_columnIndexOfId)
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
                // A stored 1 gives true and 0 gives false, mirroring the 1L/0L written by the
                // insert adapter.
                _tmpHasPreviousPagingKey = _stmt.getLong(_columnIndexOfHasPreviousPagingKey).toInt() != 0
                val _tmpNextPagingKey: String?
                if (_stmt.isNull(_columnIndexOfNextPagingKey)) {
                    _tmpNextPagingKey = null
                } else {
                    _tmpNextPagingKey = _stmt.getText(_columnIndexOfNextPagingKey)
                }
                val _tmpHasNextPagingKey: Boolean
                _tmpHasNextPagingKey = _stmt.getLong(_columnIndexOfHasNextPagingKey).toInt() != 0
                val _tmpHasNoData: Boolean
                _tmpHasNoData = _stmt.getLong(_columnIndexOfHasNoData).toInt() != 0
                // Arguments are passed positionally and must stay in the entity constructor's
                // parameter order.
                _result = CallHistoryPagingKeysEntity(_tmpId, _tmpCurrentPagingKey, _tmpPreviousPagingKey, _tmpHasPreviousPagingKey, _tmpNextPagingKey, _tmpHasNextPagingKey, _tmpHasNoData)
            } else {
                _result = null
            }
            // Returns from the lambda only; the finally block below still closes the statement.
            return@performSuspending _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * The flow re-runs the query whenever Room reports a change to `call_history_paging_keys` and
     * emits the entity, or null once the table is emptied. For example, clearAll makes it emit
     * null.
     */
    override fun observeKeys(): Flow<CallHistoryPagingKeysEntity?> {
        val _sql: String = "SELECT * FROM call_history_paging_keys LIMIT 1"
        // The false argument means each re-query runs without a transaction; the table array is
        // the set of tables whose changes trigger a new emission.
        return createFlow(__db, false, arrayOf("call_history_paging_keys")) { connection ->
            val _stmt: SQLiteStatement = connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfCurrentPagingKey: Int = getColumnIndexOrThrow(_stmt, "current_paging_key")
                val _columnIndexOfPreviousPagingKey: Int = getColumnIndexOrThrow(_stmt, "previous_paging_key")
                val _columnIndexOfHasPreviousPagingKey: Int = getColumnIndexOrThrow(_stmt, "has_previous_paging_key")
                val _columnIndexOfNextPagingKey: Int = getColumnIndexOrThrow(_stmt, "next_paging_key")
                val _columnIndexOfHasNextPagingKey: Int = getColumnIndexOrThrow(_stmt, "has_next_paging_key")
                val _columnIndexOfHasNoData: Int = getColumnIndexOrThrow(_stmt, "has_no_data")
                val _result: CallHistoryPagingKeysEntity?
                if (_stmt.step()) {
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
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
                    _tmpHasPreviousPagingKey = _stmt.getLong(_columnIndexOfHasPreviousPagingKey).toInt() != 0
                    val _tmpNextPagingKey: String?
                    if (_stmt.isNull(_columnIndexOfNextPagingKey)) {
                        _tmpNextPagingKey = null
                    } else {
                        _tmpNextPagingKey = _stmt.getText(_columnIndexOfNextPagingKey)
                    }
                    val _tmpHasNextPagingKey: Boolean
                    _tmpHasNextPagingKey = _stmt.getLong(_columnIndexOfHasNextPagingKey).toInt() != 0
                    val _tmpHasNoData: Boolean
                    _tmpHasNoData = _stmt.getLong(_columnIndexOfHasNoData).toInt() != 0
                    _result = CallHistoryPagingKeysEntity(_tmpId, _tmpCurrentPagingKey, _tmpPreviousPagingKey, _tmpHasPreviousPagingKey, _tmpNextPagingKey, _tmpHasNextPagingKey, _tmpHasNoData)
                } else {
                    _result = null
                }
                // The lambda's last expression is the value emitted on each run.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * No type converters are needed because every column is stored as plain text or integer.
     */
    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
