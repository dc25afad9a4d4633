/*
 * Wipes the database by calling deleteAll on the IO dispatcher and returns the outcome as an Arrow
 * Either: Right(Unit) on success, or a Left DatabaseError that wraps any exception. The database
 * handle is fetched from the provider once and cached. Chat counts taken before and after the wipe
 * go to the debug log.
 */
package app.core

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.sytevel.feature.db.impl.database.LolaRoomDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatDatabaseApi(
    private val databaseFactory: DatabaseProvider,
    private val chatMessageStorage: MessageStore,
    private val userStorageApi: UserStorageApi,
    private val chatStorageApi: ChatStorageApi,
    private val giftStorage: GiftRepository,
) : Loadable {
    /**
     * Stays null if getDatabase throws, because also only runs on success, so the next load tries
     * to open it again.
     */
    private var database: LolaRoomDatabase? = null

    override suspend fun load(): Either<DatabaseFailure, Unit> =
        withContext(Dispatchers.IO) {
            try {
                // The database is opened from the factory on the first clear and kept for later ones
                val db = database ?: databaseFactory.getDatabase().also { database = it }

                // Chat counts are only logged; a failed count is reported as -1
                val chatsBefore =
                    try {
                        db.chatDao().getChatsCount()
                    } catch (e: Exception) {
                        -1L
                    }
                val startLogger = TaggedLogger
                val startTag = startLogger.tag
                // The severity is checked first, so the message string is only built when debug
                // logging is enabled.
                if (startLogger.config.minSeverity <= LogSeverity.Debug) {
                    startLogger.log(LogSeverity.Debug, startTag, null, "DatabaseApi.clearAll: starting, chatsBefore=$chatsBefore")
                }
                // Runs between the two counts, so the logged before and after values show its
                // effect on the chat count.
                db.deleteAll()

                val chatsAfter =
                    try {
                        db.chatDao().getChatsCount()
                    } catch (e: Exception) {
                        -1L
                    }
                val finishLogger = TaggedLogger
                val finishTag = finishLogger.tag
                if (finishLogger.config.minSeverity <= LogSeverity.Debug) {
                    finishLogger.log(LogSeverity.Debug, finishTag, null, "DatabaseApi.clearAll: finished, chatsAfter=$chatsAfter")
                }
                Unit.right()
            } catch (e: Exception) {
                // An open failure or a failed deleteAll ends up here; the count reads never do,
                // because each one catches its own exception.
                DatabaseFailure.DatabaseError("Failed to clear database", e).left()
            }
        }
}
