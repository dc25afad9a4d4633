package app.core

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.sytevel.feature.db.model.UserCardActionEntity

class UserCardActionInsertAdapter : EntityInsertAdapter<UserCardActionEntity>() {
    /**
     * An id of 0 is bound as NULL through nullif, so the row gets no explicit id from it. OR
     * REPLACE makes a key conflict overwrite the existing row.
     */
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `user_card_actions` (`id`,`current_user_id`,`target_user_id`,`action_type`,`is_cream`,`action_timestamp`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: UserCardActionEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.currentUserId)
        statement.bindText(3, entity.targetUserId)
        statement.bindText(4, entity.actionType)
        // SQLite has no boolean type, so isCream is stored as 1 or 0.
        val _tmp: Int = if (entity.isCream) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        statement.bindLong(6, entity.actionTimestamp)
        statement.bindLong(7, entity.createdAt)
    }
}
