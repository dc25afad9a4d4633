/*
 * Maps a CallHistoryEntity onto an insert into call_history that replaces any conflicting row;
 * createQuery gives the SQL and bind fills its five placeholders.
 */
package app.core

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.sytevel.feature.db.model.CallHistoryEntity

internal class CallHistoryInsertAdapter : EntityInsertAdapter<CallHistoryEntity>() {
    public override fun createQuery(): String = "INSERT OR REPLACE INTO `call_history` (`call_id`,`user_id`,`call_type`,`duration`,`position`) VALUES (?,?,?,?,?)"

    /**
     * Indexes are 1-based and follow the column order in createQuery, so reordering either side
     * breaks the mapping.
     */
    public override fun bind(statement: SQLiteStatement, entity: CallHistoryEntity) {
        statement.bindText(1, entity.callId)
        statement.bindText(2, entity.userId)
        statement.bindText(3, entity.callType)
        statement.bindLong(4, entity.duration)
        statement.bindLong(5, entity.position)
    }
}
