package app.core

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.DBUtil
import androidx.sqlite.SQLiteConnection
import com.sytevel.feature.db.impl.dao.NonSensitiveMessageDao
import com.sytevel.feature.db.model.NonSensitiveMessageEntity

class NonSensitiveMessageDaoImpl(__db: RoomDatabase) : NonSensitiveMessageDao {
    private val database: RoomDatabase = __db
    private val insertAdapter: EntityInsertAdapter<NonSensitiveMessageEntity> = NonSensitiveMessageInsertAdapter()

    // Removes every stored message.
    override suspend fun getAllMessages() {
        // The arguments are isReadOnly = false and inTransaction = true, so the delete runs inside
        // a write transaction.
        DBUtil.performSuspending(database, false, true) { connection ->
            executeSql("DELETE FROM non_sensitive_messages", connection)
        }
    }

    override suspend fun insertMessage(message: NonSensitiveMessageEntity) {
        DBUtil.performSuspending(database, false, true) { connection ->
            insertAdapter.insert(connection, message)
        }
    }

    companion object {
        /**
         * No type converters are needed, because the entity binds a single text column.
         */
        fun requiredConverters(): List<Any> = emptyList()

        private fun executeSql(statement: String, connection: SQLiteConnection) {
            val st = connection.prepare(statement)
            // The statement is closed even if step throws, so no prepared statement stays open on
            // the connection.
            try {
                st.step()
            } finally {
                st.close()
            }
        }
    }
}
