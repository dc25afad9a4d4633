/*
 * Keeps chat ids in the non_sensitive_chat table through Room. Each operation runs on a writable
 * connection inside a transaction on the database given to the constructor. Inserts go through a
 * prepared-statement adapter; the table can be read whole or emptied.
 */
package app.core

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.sytevel.feature.db.impl.dao.NonSensitiveChatDao
import com.sytevel.feature.db.model.NonSensitiveChatEntity

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
class NonSensitiveChatDaoImpl(
    __db: RoomDatabase,
) : NonSensitiveChatDao {
    private val __db: RoomDatabase

    /**
     * Binds only chat_id to the single placeholder, and INSERT OR IGNORE turns a conflicting row
     * into a silent no-op instead of an error.
     */
    private val __insertAdapterOfNonSensitiveChatEntity: EntityInsertAdapter<NonSensitiveChatEntity> = object : EntityInsertAdapter<NonSensitiveChatEntity>() {
        protected override fun createQuery(): String = "INSERT OR IGNORE INTO `non_sensitive_chat` (`chat_id`) VALUES (?)"

        protected override fun bind(statement: SQLiteStatement, entity: NonSensitiveChatEntity) {
            statement.bindText(1, entity.chatId)
        }
    }

    init {
        this.__db = __db
    }

    override suspend fun insertChat(entity: NonSensitiveChatEntity) {
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfNonSensitiveChatEntity.insert(_connection, entity)
        }
    }

    override suspend fun getAllChats(): List<NonSensitiveChatEntity> =
        performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM non_sensitive_chat")
            try {
                val _columnIndexOfChatId: Int = getColumnIndexOrThrow(_stmt, "chat_id")
                val _result: MutableList<NonSensitiveChatEntity> = mutableListOf()
                while (_stmt.step()) {
                    _result.add(NonSensitiveChatEntity(_stmt.getText(_columnIndexOfChatId)))
                }
                _result
            } finally {
                _stmt.close()
            }
        }

    override suspend fun deleteAll() {
        // Removes every row of non_sensitive_chat, and the finally block closes the statement even
        // if step throws.
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM non_sensitive_chat")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    companion object {
        /**
         * The table needs no type converters, so Room gets an empty list.
         */
        fun getRequiredConverters(): List<KClass<*>> {
            return emptyList()
        }
    }
}
