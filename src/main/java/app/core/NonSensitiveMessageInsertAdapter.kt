/*
 * Supplies the SQL and parameter binding Room uses to insert one message row.
 */
package app.core

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.sytevel.feature.db.model.NonSensitiveMessageEntity

class NonSensitiveMessageInsertAdapter : EntityInsertAdapter<NonSensitiveMessageEntity>() {
    override protected fun createQuery(): String {
        // With OR IGNORE, a row breaking a uniqueness constraint is skipped silently instead of
        // failing.
        return "INSERT OR IGNORE INTO `non_sensitive_messages` (`message_id`) VALUES (?)"
    }

    override protected fun bind(statement: SQLiteStatement, entity: NonSensitiveMessageEntity) {
        statement.bindText(1, entity.messageId)
    }
}
