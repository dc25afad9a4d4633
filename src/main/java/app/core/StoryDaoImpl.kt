/*
 * Implements story persistence on a Room database with hand-written SQL. Writes run through
 * performSuspending on a writable connection inside a transaction, and reads use a read-only
 * connection without one. Inserts go through a private adapter that binds each StoryEntity field
 * to a placeholder. Both read methods hand a prepared statement to readStories, which maps every
 * result row back to a StoryEntity and closes the statement.
 */
package app.core

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.sytevel.feature.db.impl.dao.StoryDao
import com.sytevel.feature.db.model.StoryEntity
import kotlin.reflect.KClass

class StoryDaoImpl(
    private val db: RoomDatabase
) : StoryDao {

    // ============================================================
    // INTERNAL ADAPTERS
    // ============================================================

    private class StoryInsertAdapter : EntityInsertAdapter<StoryEntity>() {

        /**
         * OR REPLACE makes a row that clashes on a unique constraint be replaced instead of
         * raising an error, so repeated inserts act as upserts.
         */
        override fun createQuery() =
            "INSERT OR REPLACE INTO `stories` (`id`,`user_id`,`video_url`,`preview_url`,`description`,`created_at`) VALUES (?,?,?,?,?,?)"

        /**
         * Placeholder indices are 1-based and follow the column order in the query above: id is 1
         * and created_at is 6.
         */
        override fun bind(statement: SQLiteStatement, entity: StoryEntity) {
            with(entity) {
                statement.apply {
                    bindText(1, id)
                    bindText(2, userId)
                    bindText(3, videoUrl)
                    bindText(4, previewUrl)
                    // A local copy lets the null check smart-cast; a null description is stored as
                    // SQL NULL, not as text.
                    val desc = description
                    if (desc != null) {
                        bindText(5, desc)
                    } else {
                        bindNull(5)
                    }
                    bindLong(6, createdAt)
                }
            }
        }
    }

    /**
     * Matches rows by id only, so the other fields of the passed entity are ignored.
     */
    private class StoryDeleteAdapter : EntityDeleteOrUpdateAdapter<StoryEntity>() {

        override fun createQuery() = "DELETE FROM `stories` WHERE `id` = ?"

        override fun bind(statement: SQLiteStatement, entity: StoryEntity) {
            statement.bindText(1, entity.id)
        }
    }

    private val insertAdapter = StoryInsertAdapter()
    private val deleteAdapter = StoryDeleteAdapter()

    // ============================================================
    // DAO METHODS
    // ============================================================

    override suspend fun deleteAllStories() {
        // Arguments are read-only false and in-transaction true, so the delete runs on a writable
        // connection inside a transaction.
        performSuspending(db, false, true) {
            val sql = "DELETE FROM stories"
            val stmt = it.prepare(sql)
            try {
                // Stepping once runs the statement; the finally block releases it even when the
                // step throws.
                stmt.step()
            } finally {
                stmt.close()
            }
        }
    }

    override suspend fun insertStory(entity: StoryEntity) {
        performSuspending(db, false, true) {
            insertAdapter.insert(it, entity)
        }
    }

    override suspend fun deleteStoriesForUser(userId: String) {
        performSuspending(db, false, true) {
            // Removes every story row whose user_id equals the argument; if none match, nothing
            // changes and nothing is thrown.
            val stmt = it.prepare("DELETE FROM stories WHERE user_id = ?")
            try {
                stmt.bindText(1, userId)
                stmt.step()
            } finally {
                stmt.close()
            }
        }
    }

    /**
     * With no ORDER BY, the row order is whatever SQLite returns.
     */
    override suspend fun getAllStories(): List<StoryEntity> =
        performSuspending(db, true, false) { conn -> readStories(conn.prepare("SELECT * FROM stories")) }

    override suspend fun getStoriesForUser(userId: String): List<StoryEntity> =
        performSuspending(db, true, false) { conn ->
            val statement = conn.prepare("SELECT * FROM stories WHERE user_id = ? ORDER BY created_at DESC")
            statement.bindText(1, userId)
            readStories(statement)
        }

    /**
     * Takes ownership of the statement: it is stepped to the end and closed here, so callers must
     * not reuse it.
     */
    private fun readStories(statement: SQLiteStatement): List<StoryEntity> =
            run {

                try {

                    // Read columns by index
                    val idIdx = getColumnIndexOrThrow(statement, "id")
                    val userIdx = getColumnIndexOrThrow(statement, "user_id")
                    val videoUrlIdx = getColumnIndexOrThrow(statement, "video_url")
                    val previewUrlIdx = getColumnIndexOrThrow(statement, "preview_url")
                    val descriptionIdx = getColumnIndexOrThrow(statement, "description")
                    val createdAtIdx = getColumnIndexOrThrow(statement, "created_at")

                    val out = mutableListOf<StoryEntity>()

                    // Rows arrive in the query's order. With no matching rows the result is an empty list.
                    while (statement.step()) {

                        out += StoryEntity(
                            id = statement.getText(idIdx),
                            userId = statement.getText(userIdx),
                            videoUrl = statement.getText(videoUrlIdx),
                            previewUrl = statement.getText(previewUrlIdx),
                            description = if (statement.isNull(descriptionIdx)) null else statement.getText(descriptionIdx),
                            createdAt = statement.getLong(createdAtIdx)
                        )
                    }

                    out
                } finally {
                    // Runs even when a lookup or row read throws, so no statement is left open.
                    statement.close()
                }
            }

    companion object {
        /**
         * Returns an empty list, meaning this DAO needs no type converters, since its columns bind
         * as text or long.
         */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
