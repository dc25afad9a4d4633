/*
 * Room DAO for the non_sensitive_messages table, which holds only message ids. Reads run through
 * performSuspending as read-only without a transaction, while deletes and inserts run as writes
 * inside one. Each statement is closed in a finally block, so a failing step does not leave it
 * open.
 */
package app.core

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.sytevel.feature.db.impl.dao.NonSensitiveMessageDao
import com.sytevel.feature.db.model.NonSensitiveMessageEntity
import kotlin.reflect.KClass

class NonSensitiveMessageDaoImpl(__db: RoomDatabase) : NonSensitiveMessageDao {
    private val database: RoomDatabase = __db
    /**
     * Builds the INSERT OR IGNORE statement used by insertMessage.
     */
    private val insertAdapter: EntityInsertAdapter<NonSensitiveMessageEntity> = NonSensitiveMessageInsertAdapter()

    override suspend fun getAllMessages(): List<NonSensitiveMessageEntity> =
        performSuspending(database, true, false) { connection ->
            val st = connection.prepare("SELECT * FROM non_sensitive_messages")
            try {
                // Throws if the result has no message_id column rather than reading a wrong index.
                val messageIdIndex = getColumnIndexOrThrow(st, "message_id")
                val result = mutableListOf<NonSensitiveMessageEntity>()
                while (st.step()) {
                    result.add(NonSensitiveMessageEntity(st.getText(messageIdIndex)))
                }
                // An empty table yields an empty list.
                result
            } finally {
                st.close()
            }
        }

    // Removes every stored message.
    override suspend fun deleteAll() {
        performSuspending(database, false, true) { connection ->
            executeSql("DELETE FROM non_sensitive_messages", connection)
        }
    }

    override suspend fun insertMessage(message: NonSensitiveMessageEntity) {
        performSuspending(database, false, true) { connection ->
            insertAdapter.insert(connection, message)
        }
    }

    companion object {
        /**
         * No type converters are needed, since the only column is text.
         */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()

        private fun executeSql(statement: String, connection: SQLiteConnection) {
            val st = connection.prepare(statement)
            try {
                // One step is enough because DELETE returns no rows to iterate.
                st.step()
            } finally {
                st.close()
            }
        }
    }
}
