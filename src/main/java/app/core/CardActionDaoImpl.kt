/*
 * Implements CardActionDao over Room's user_card_actions table, taking every connection from the
 * RoomDatabase given to the constructor. Inserts go through one shared insert adapter. Each query
 * prepares a SQLiteStatement inside performSuspending, binds its arguments, steps through the rows
 * and closes the statement in finally. Writes ask for a writable connection inside a transaction,
 * and reads ask for a read-only connection with no transaction.
 */
package app.core

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.sytevel.feature.db.impl.dao.CardActionDao
import com.sytevel.feature.db.model.UserCardActionEntity
import kotlin.reflect.KClass

class CardActionDaoImpl(
    private val __db: RoomDatabase,
) : CardActionDao {
    /**
     * One adapter instance serves every insert. Its INSERT OR REPLACE overwrites a row whose id
     * already exists, and an id of 0 lets SQLite assign the key.
     */
    private val __insertAdapterOfUserCardActionEntity: EntityInsertAdapter<UserCardActionEntity> =
        UserCardActionInsertAdapter()

    public override suspend fun insertAction(entity: UserCardActionEntity): Unit =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfUserCardActionEntity.insert(_connection, entity)
        }

    /**
     * Despite the name, this only reads and removes nothing. It returns each target_user_id that
     * currentUserId has acted on, once each because of DISTINCT, and returns an empty list when
     * there are none.
     */
    public override suspend fun deleteActionsForUser(currentUserId: String): List<String> {
        val _sql: String = """
        SELECT DISTINCT target_user_id FROM user_card_actions 
        WHERE current_user_id = ?
    """
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The query has a single placeholder, so the user id binds at index 1.
                _stmt.bindText(_argIndex, currentUserId)
                val _result: MutableList<String> = mutableListOf()
                while (_stmt.step()) {
                    val _item: String
                    // Column 0 is the only selected column. getText expects target_user_id to be
                    // non-null.
                    _item = _stmt.getText(0)
                    _result.add(_item)
                }
                // The last expression of the try is the lambda's result, so performSuspending
                // returns this list.
                _result
            } finally {
                // Closing in finally releases the statement even when binding or stepping throws.
                _stmt.close()
            }
        }
    }

    public override suspend fun deleteAll(): Unit {
        val _sql: String = "DELETE FROM user_card_actions"
        // The DELETE has no WHERE clause, so it removes the rows of every user. One step runs it,
        // because it returns no rows.
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun getAllActions(): List<UserCardActionEntity> {
        val _sql: String = "SELECT * FROM user_card_actions"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // The indices are looked up by name once before the loop, because SELECT * does
                // not fix the column order in the query text. A missing column throws here, before
                // any row is read.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfCurrentUserId: Int = getColumnIndexOrThrow(_stmt, "current_user_id")
                val _columnIndexOfTargetUserId: Int = getColumnIndexOrThrow(_stmt, "target_user_id")
                val _columnIndexOfActionType: Int = getColumnIndexOrThrow(_stmt, "action_type")
                val _columnIndexOfIsCream: Int = getColumnIndexOrThrow(_stmt, "is_cream")
                val _columnIndexOfActionTimestamp: Int = getColumnIndexOrThrow(_stmt, "action_timestamp")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
                val _result: MutableList<UserCardActionEntity> = mutableListOf()
                while (_stmt.step()) {
                    // Arguments are positional, so their order must match the entity's
                    // constructor. For is_cream, any nonzero stored integer reads as true, so both
                    // 1 and 2 become true.
                    _result.add(UserCardActionEntity(
                        _stmt.getLong(_columnIndexOfId),
                        _stmt.getText(_columnIndexOfCurrentUserId),
                        _stmt.getText(_columnIndexOfTargetUserId),
                        _stmt.getText(_columnIndexOfActionType),
                        _stmt.getLong(_columnIndexOfIsCream).toInt() != 0,
                        _stmt.getLong(_columnIndexOfActionTimestamp),
                        _stmt.getLong(_columnIndexOfCreatedAt),
                    ))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    companion object {
        /**
         * No type converters are needed, because every column maps directly to a Long or a String.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
