/*
 * Reads and writes chat messages and their content parts through prepared SQLite statements on the
 * Room database. Most reads go through __queryMessages or __queryContents, which run on a read
 * connection, let a caller lambda bind the parameters and map the rows; most writes go through
 * __execute, which returns the changed-row count. The observe methods wrap the same prepare, bind
 * and read steps in createFlow, keyed on the tables the SQL touches, so a write to any of those
 * tables reruns the query. Every statement prepared here is closed in a finally block, whether
 * stepping succeeds or throws.
 */
package app.core

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getLastInsertedRowId
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.sytevel.feature.db.impl.dao.MessageDao
import com.sytevel.feature.db.model.IncomingMessage
import com.sytevel.feature.db.model.MessageContentEntity
import com.sytevel.feature.db.model.MessageEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Room access to the messages and message_content tables. The SQL is MessageDao's with each named
 * parameter turned into a positional one, bound in order of appearance. The @Transaction methods
 * run MessageDao's own bodies inside one write transaction.
 */
public class MessageDaoImpl(
  `__db`: RoomDatabase,
) : MessageDao {
  /**
   * The database that every query, write and transaction here runs against; it is assigned once in
   * init.
   */
  private val __db: RoomDatabase

  /**
   * Used only by _insertContents to write message_content rows in a batch.
   */
  private val __insertAdapterOfMessageContentEntity: EntityInsertAdapter<MessageContentEntity>

  init {
    // The constructor parameter has the same name as the field, so this. is needed to assign the
    // field rather than the parameter.
    this.__db = `__db`
    this.__insertAdapterOfMessageContentEntity = object : EntityInsertAdapter<MessageContentEntity>() {
      // A zero id is bound through nullif as NULL, so SQLite assigns the key.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `message_content` (`id`,`message_id`,`temp_id`,`content_type`,`text_content`,`text_translate`,`gift_id`,`media_url`,`media_type`,`call_type`,`call_duration`,`content_order`,`moderated_text`,`content_id`,`payment_type`,`is_locked`,`unlocked_by`,`thumbnail_url`,`paid_content_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds the 19 values in the column order of createQuery; if a column is added to or moved
      // in that list, these indexes must move with it, or values land in the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: MessageContentEntity) {
        statement.bindLong(1, entity.id)
        __bindTextOrNull(statement, 2, entity.messageId)
        __bindTextOrNull(statement, 3, entity.tempId)
        statement.bindText(4, entity.contentType)
        __bindTextOrNull(statement, 5, entity.textContent)
        __bindTextOrNull(statement, 6, entity.textTranslate)
        __bindTextOrNull(statement, 7, entity.giftId)
        __bindTextOrNull(statement, 8, entity.mediaUrl)
        __bindTextOrNull(statement, 9, entity.mediaType)
        __bindTextOrNull(statement, 10, entity.callType)
        val _tmpCallDuration: Long? = entity.callDuration
        // A missing call duration is stored as NULL rather than 0, and __readContentEntities reads
        // NULL back as null.
        if (_tmpCallDuration == null) statement.bindNull(11) else statement.bindLong(11, _tmpCallDuration)
        statement.bindLong(12, entity.contentOrder)
        __bindTextOrNull(statement, 13, entity.moderatedText)
        __bindTextOrNull(statement, 14, entity.contentId)
        __bindTextOrNull(statement, 15, entity.paymentType)
        val _tmpIsLocked: Boolean? = entity.isLocked
        // The flag is stored as an integer: true becomes 1 and false becomes 0. A null flag stays
        // NULL, so the three states survive a round trip.
        if (_tmpIsLocked == null) statement.bindNull(16) else statement.bindLong(16, if (_tmpIsLocked) 1L else 0L)
        __bindTextOrNull(statement, 17, entity.unlockedBy)
        __bindTextOrNull(statement, 18, entity.thumbnailUrl)
        __bindTextOrNull(statement, 19, entity.paidContentId)
      }
    }
  }

  // region Queries

  public override suspend fun getMessagesByChat(chatId: String, limit: Int, offset: Int): List<MessageEntity> =
      __queryMessages("SELECT * FROM messages WHERE chat_id = ? ORDER BY timestamp_value DESC LIMIT ? OFFSET ?") {
        // Newest first; with limit 20 and offset 40 this returns rows 41 to 60 of the chat in that
        // order.
        it.bindText(1, chatId)
        it.bindLong(2, limit.toLong())
        it.bindLong(3, offset.toLong())
      }

  /**
   * BETWEEN is inclusive at both ends: with minTimestamp 100 and startTimestamp 200, rows at
   * exactly 100 and 200 both match. If minTimestamp exceeds startTimestamp, nothing matches.
   */
  public override suspend fun getMessagesBefore(chatId: String, minTimestamp: Long, limit: Int, offset: Int, startTimestamp: Long): List<MessageEntity> =
      __queryMessages("SELECT * FROM messages WHERE chat_id = ? AND timestamp_value BETWEEN ? AND ? ORDER BY timestamp_value DESC LIMIT ? OFFSET ?") {
        it.bindText(1, chatId)
        it.bindLong(2, minTimestamp)
        it.bindLong(3, startTimestamp)
        it.bindLong(4, limit.toLong())
        it.bindLong(5, offset.toLong())
      }

  /**
   * Only the lower bound applies, and rows are sorted newest first. A limited page therefore holds
   * the newest rows at or after minTimestamp, not the rows just after it.
   */
  public override suspend fun getMessagesAfter(chatId: String, minTimestamp: Long, limit: Int, offset: Int, startTimestamp: Long): List<MessageEntity> =
      __queryMessages("SELECT * FROM messages WHERE chat_id = ? AND timestamp_value >= ? ORDER BY timestamp_value DESC LIMIT ? OFFSET ?") {
        it.bindText(1, chatId)
        it.bindLong(2, minTimestamp)
        it.bindLong(3, limit.toLong())
        it.bindLong(4, offset.toLong())
      }

  /**
   * Content rows that have a NULL message_id never match, because NULL = ? is never true;
   * getContentsByTempId reaches those.
   */
  public override suspend fun getContentsByMessageId(messageId: String): List<MessageContentEntity> =
      __queryContents("SELECT * FROM message_content WHERE message_id = ?") { it.bindText(1, messageId) }

  /**
   * Without LIMIT, every matching row is read and mapped before firstOrNull keeps the first one;
   * findMessageByMessageId stops after one row.
   */
  public override suspend fun getMessageById(messageId: String): MessageEntity? =
      __queryMessages("SELECT * FROM messages WHERE message_id = ?") { it.bindText(1, messageId) }.firstOrNull()

  public override suspend fun findMessageByMessageId(messageId: String): MessageEntity? =
      __queryMessages("SELECT * FROM messages WHERE message_id = ? LIMIT 1") { it.bindText(1, messageId) }.firstOrNull()

  /**
   * Finds a message by its temp_id; if several rows share it, any one of them may come back.
   */
  public override suspend fun findMessageByTempId(tempId: String): MessageEntity? =
      __queryMessages("SELECT * FROM messages WHERE temp_id = ? LIMIT 1") { it.bindText(1, tempId) }.firstOrNull()

  /**
   * No ORDER BY is given, so callers get rows in whatever order SQLite returns them.
   */
  public override suspend fun getAllMessages(): List<MessageEntity> = __queryMessages("SELECT * FROM messages") {}

  public override suspend fun getContentsByTempId(tempId: String): List<MessageContentEntity> =
      __queryContents("SELECT * FROM  message_content WHERE temp_id= ?") { it.bindText(1, tempId) }

  /**
   * Oldest first, which is the reverse of the paged getMessagesByChat.
   */
  public override suspend fun getChatMessagesSnapshot(chatId: String): List<MessageEntity> =
      __queryMessages("SELECT * FROM messages WHERE chat_id = ? ORDER BY timestamp_value ASC") { it.bindText(1, chatId) }

  /**
   * Returns the content of messages in this chat, or in any chat whose user_id is personalUserId.
   * Content with a NULL message_id is never included, since IN never matches NULL.
   */
  public override fun observeChatMessages(chatId: String, personalUserId: String): Flow<List<MessageContentEntity>> {
    val _sql: String = "SELECT * FROM message_content WHERE message_id IN (SELECT message_id FROM messages WHERE chat_id = ? OR chat_id IN (SELECT chat_id FROM chats WHERE user_id = ?))"
    // The table list includes messages and chats because the subqueries read them; a change to
    // either of them, not only to message_content, re-emits.
    return createFlow(__db, false, arrayOf("message_content", "messages", "chats")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, chatId)
        _stmt.bindText(2, personalUserId)
        __readContentEntities(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the 100 newest messages of the chat and of the user's chats, newest first. Older rows
   * stay out until newer ones drop past the cut.
   */
  public override fun observeLatestMessages(chatId: String, personalUserId: String): Flow<List<MessageEntity>> {
    val _sql: String = "SELECT * FROM messages WHERE chat_id = ? OR chat_id IN (SELECT chat_id FROM chats WHERE user_id = ?) ORDER BY timestamp_value DESC LIMIT 100"
    return createFlow(__db, false, arrayOf("messages", "chats")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, chatId)
        _stmt.bindText(2, personalUserId)
        __readMessageEntities(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Watches only the messages table, because this query reads no other table.
   */
  public override fun observeMessagesByChat(chatId: String): Flow<List<MessageEntity>> {
    val _sql: String = "SELECT * FROM messages WHERE chat_id = ? ORDER BY timestamp_value ASC"
    return createFlow(__db, false, arrayOf("messages")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, chatId)
        __readMessageEntities(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getChatMessageCount(chatId: String): Int {
    val _sql: String = "SELECT COUNT(*) FROM messages WHERE chat_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, chatId)
        // COUNT(*) yields one row even for an unknown chat, so that case gives 0 through the
        // count; the else branch covers step returning no row at all.
        if (_stmt.step()) _stmt.getLong(0).toInt() else 0
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts the same set of rows as observeLatestMessages, but without its 100-row cap.
   */
  public override fun observeMessageCount(chatId: String, personalUserId: String): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM messages WHERE chat_id = ? OR chat_id IN (SELECT chat_id FROM chats WHERE user_id = ?)"
    return createFlow(__db, false, arrayOf("messages", "chats")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, chatId)
        _stmt.bindText(2, personalUserId)
        if (_stmt.step()) _stmt.getLong(0).toInt() else 0
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun _hasMessage(messageId: String?): Boolean {
    val _sql: String = "SELECT COUNT(*) > 0 from messages WHERE message_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        __bindTextOrNull(_stmt, 1, messageId)
        // A null messageId is bound as NULL, and message_id = NULL is never true, so the count is
        // 0 and the result is false.
        _stmt.step() && _stmt.getLong(0).toInt() != 0
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the chat ids whose user_id equals userId, in no set order; an unknown user gives an
   * empty list.
   */
  public override suspend fun _getUserChatIds(userId: String): List<String> {
    val _sql: String = "SELECT chat_id FROM chats WHERE user_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, userId)
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          _result.add(_stmt.getText(0))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  // endregion

  // region Insert

  public override suspend fun _insertContents(contents: List<MessageContentEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMessageContentEntity.insert(_connection, contents)
  }

  /**
   * Runs MessageDao's default body inside one transaction, so if it throws partway, none of its
   * writes stay.
   */
  public override suspend fun _insertMessage(message: MessageEntity): Unit =
      performInTransactionSuspending(__db) {
    super._insertMessage(message)
  }

  public override suspend fun _insertMessageRow(
    messageId: String?,
    tempId: String?,
    requestId: String?,
    userId: String?,
    chatId: String?,
    type: String?,
    timestampValue: Long,
    status: String?,
    createdAt: Long,
    violationType: String?,
  ): Long {
    // On a uniqueness conflict, OR REPLACE deletes the old row and inserts this one. The returned
    // rowid can therefore be a new id rather than the old row's.
    val _sql: String = "INSERT OR REPLACE INTO messages (message_id, temp_id, request_id, user_id, chat_id, type, timestamp_value, status, created_at, violation_type) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        __bindTextOrNull(_stmt, 1, messageId)
        __bindTextOrNull(_stmt, 2, tempId)
        __bindTextOrNull(_stmt, 3, requestId)
        __bindTextOrNull(_stmt, 4, userId)
        __bindTextOrNull(_stmt, 5, chatId)
        __bindTextOrNull(_stmt, 6, type)
        _stmt.bindLong(7, timestampValue)
        __bindTextOrNull(_stmt, 8, status)
        _stmt.bindLong(9, createdAt)
        __bindTextOrNull(_stmt, 10, violationType)
        _stmt.step()
        // Reads the last inserted rowid on the same connection, right after step, so that no other
        // insert can come in between.
        getLastInsertedRowId(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun _upsertMessageWithContent(
    messageId: String?,
    tempId: String?,
    requestId: String?,
    userId: String?,
    chatId: String,
    type: String?,
    timestampValue: Long,
    status: String,
    createdAt: Long,
    contents: List<MessageContentEntity>,
    inferUserId: Boolean,
    userIdToInferChatId: String?,
    violationType: String?,
  ): Unit = performInTransactionSuspending(__db) {
    // Runs MessageDao's default body in one transaction: the message row and its content rows are
    // written together or not at all.
    super._upsertMessageWithContent(messageId, tempId, requestId, userId, chatId, type,
        timestampValue, status, createdAt, contents, inferUserId, userIdToInferChatId, violationType)
  }

  // endregion

  // region Update

  public override suspend fun updateChatTimestamp(chatId: String, updatedAt: Long) {
    // Changes the chats table, not messages; observers keyed on chats re-emit.
    __execute("UPDATE chats SET updated_at = ? WHERE chat_id = ?") {
      it.bindLong(1, updatedAt)
      it.bindText(2, chatId)
    }
  }

  public override suspend fun _updateByMessageOrTempInferChat(
    messageId: String?,
    tempId: String?,
    requestId: String?,
    tempChatId: String,
    chatId: String,
    type: String?,
    timestampValue: Long,
    status: String,
    violationType: String?,
    createdAt: Long,
  ): Int = __execute("UPDATE messages SET message_id = COALESCE(?, message_id), temp_id = CASE WHEN COALESCE(?, message_id) IS NULL THEN ? ELSE NULL END, request_id = COALESCE(?, request_id), user_id = ?, chat_id = ?, type = COALESCE(?, type), timestamp_value = ?, status = ?, violation_type = COALESCE(?, violation_type), created_at = COALESCE(created_at, ?) WHERE temp_id IS NOT NULL AND temp_id = ?") {
    // messageId is bound twice: once as the new message_id, and once in the CASE. If messageId and
    // the stored message_id are both NULL, temp_id is set to tempId; otherwise it is cleared. So
    // when a server id such as m1 arrives, message_id becomes m1 and temp_id becomes NULL.
    __bindTextOrNull(it, 1, messageId)
    __bindTextOrNull(it, 2, messageId)
    __bindTextOrNull(it, 3, tempId)
    __bindTextOrNull(it, 4, requestId)
    it.bindText(5, chatId)
    it.bindText(6, tempChatId)
    __bindTextOrNull(it, 7, type)
    it.bindLong(8, timestampValue)
    it.bindText(9, status)
    __bindTextOrNull(it, 10, violationType)
    // created_at is filled only when the row has none; an existing value is kept.
    it.bindLong(11, createdAt)
    // The WHERE has temp_id IS NOT NULL, so a null tempId matches no row and the result is 0.
    __bindTextOrNull(it, 12, tempId)
  }

  public override suspend fun _updateByMessageOrChatId(
    messageId: String?,
    tempId: String?,
    requestId: String?,
    chatId: String,
    type: String?,
    timestampValue: Long,
    status: String,
    violationType: String?,
    createdAt: Long,
  ): Int = __execute("UPDATE messages SET message_id = COALESCE(?, message_id), temp_id = CASE WHEN COALESCE(?, message_id) IS NULL THEN ? ELSE NULL END, request_id = COALESCE(?, request_id), user_id = COALESCE(?, user_id), chat_id = ?, type = COALESCE(?, type), timestamp_value = ?, status = ?, violation_type = COALESCE(?, violation_type), created_at = COALESCE(created_at, ?) WHERE ((message_id IS NOT NULL AND message_id = ?) OR (temp_id IS NOT NULL AND temp_id = ?) OR (request_id IS NOT NULL AND request_id = ?))") {
    // :userId is not a parameter of this method, so Room binds it as NULL and user_id keeps its
    // stored value through COALESCE.
    __bindTextOrNull(it, 1, messageId)
    // Bound again for the CASE, as in _updateByMessageOrTempInferChat: the stored temp_id survives
    // only while neither id is known.
    __bindTextOrNull(it, 2, messageId)
    __bindTextOrNull(it, 3, tempId)
    __bindTextOrNull(it, 4, requestId)
    it.bindNull(5)
    it.bindText(6, chatId)
    __bindTextOrNull(it, 7, type)
    it.bindLong(8, timestampValue)
    it.bindText(9, status)
    __bindTextOrNull(it, 10, violationType)
    it.bindLong(11, createdAt)
    // The three match clauses are joined by OR, so one call can update several rows, such as one
    // found by message id and another by request id; the result counts all of them. A null id
    // disables its own clause.
    __bindTextOrNull(it, 12, messageId)
    __bindTextOrNull(it, 13, tempId)
    __bindTextOrNull(it, 14, requestId)
  }

  /**
   * Unlike the COALESCE updates, this writes every listed column exactly as given, so a null
   * tempId or userId clears the stored value. violation_type is not touched.
   */
  public override suspend fun _updateMessageRow(
    messageId: String?,
    tempId: String?,
    requestId: String?,
    userId: String?,
    chatId: String?,
    type: String?,
    timestampValue: Long,
    status: String,
    createdAt: Long,
  ): Int = __execute("UPDATE messages SET message_id = ?, temp_id = ? , request_id = ?, user_id = ?, chat_id = ?, type = ?, timestamp_value = ?, status = ?, created_at = ? WHERE ((message_id IS NOT NULL AND message_id = ?) OR (temp_id IS NOT NULL AND temp_id = ?) OR (request_id IS NOT NULL AND request_id = ?))") {
    __bindTextOrNull(it, 1, messageId)
    __bindTextOrNull(it, 2, tempId)
    __bindTextOrNull(it, 3, requestId)
    __bindTextOrNull(it, 4, userId)
    __bindTextOrNull(it, 5, chatId)
    __bindTextOrNull(it, 6, type)
    it.bindLong(7, timestampValue)
    it.bindText(8, status)
    it.bindLong(9, createdAt)
    __bindTextOrNull(it, 10, messageId)
    __bindTextOrNull(it, 11, tempId)
    __bindTextOrNull(it, 12, requestId)
  }

  /**
   * Sets message_id on every row with this temp_id and leaves temp_id in place, so lookups by
   * either id still find the row.
   */
  public override suspend fun migrateTempMessage(tempId: String, newMessageId: String) {
    __execute("UPDATE messages SET message_id = ? WHERE temp_id = ?") {
      it.bindText(1, newMessageId)
      it.bindText(2, tempId)
    }
  }

  /**
   * Passing null clears the stored violation type.
   */
  public override suspend fun updateViolationType(messageId: String, violationType: String?) {
    __execute("UPDATE messages SET violation_type = ? WHERE message_id = ? ") {
      __bindTextOrNull(it, 1, violationType)
      it.bindText(2, messageId)
    }
  }

  // endregion

  // region Delete

  public override suspend fun deleteContentsByChat(chatId: String) {
    // Content is found through the messages table, so this must run before the chat's messages are
    // deleted, or the subquery finds nothing. Content linked only by temp_id is not removed.
    __execute("DELETE FROM message_content WHERE message_id IN (SELECT message_id FROM messages WHERE chat_id = ?)") {
      it.bindText(1, chatId)
    }
  }

  public override suspend fun _deleteContentsByMessageId(messageId: String) {
    __execute("DELETE FROM message_content WHERE message_id = ?") { it.bindText(1, messageId) }
  }

  public override suspend fun _deleteContentsByTempId(tempId: String) {
    __execute("DELETE FROM message_content WHERE temp_id = ?") { it.bindText(1, tempId) }
  }

  public override suspend fun deleteMessagesByChat(chatId: String) {
    // The explicit IS NULL is needed because status != 'SENDING' is unknown for NULL; without it,
    // rows with no status would be kept. Rows with status SENDING or FAILED are kept.
    __execute("DELETE FROM messages WHERE chat_id = ? AND (status IS NULL OR (status != 'SENDING' AND status != 'FAILED'))") {
      it.bindText(1, chatId)
    }
  }

  public override suspend fun _deleteMessageByMessageId(messageId: String) {
    __execute("DELETE FROM messages WHERE message_id = ?") { it.bindText(1, messageId) }
  }

  public override suspend fun deleteAll() {
    // Clears only messages; message_content rows stay.
    __execute("DELETE FROM messages") {}
  }

  public override suspend fun _removeTempMessage(tempId: String) {
    // Removes the message rows with this temp id; any content rows linked to them stay.
    __execute("DELETE FROM messages WHERE temp_id = ?") { it.bindText(1, tempId) }
  }

  public override suspend fun clearChatMessages(chatId: String, personalUserId: String) {
    // Deletes the same status set as deleteMessagesByChat, but across this chat and every chat
    // whose user_id is personalUserId.
    __execute("DELETE FROM messages WHERE (chat_id = ? OR chat_id IN (SELECT chat_id FROM chats WHERE user_id = ?)) AND (status is NULL OR (status != 'SENDING' AND status != 'FAILED'))") {
      it.bindText(1, chatId)
      it.bindText(2, personalUserId)
    }
  }

  public override suspend fun removeStaleTempMessage(tempId: String) {
    // The check is tied to the row's message_id. For a temp row whose message_id is still NULL,
    // c.message_id = NULL never matches, so NOT EXISTS holds and the row is deleted even if
    // content exists under its temp_id.
    __execute("DELETE FROM messages WHERE temp_id = ? AND NOT EXISTS (SELECT 1 FROM message_content c WHERE c.message_id = messages.message_id)") {
      it.bindText(1, tempId)
    }
  }

  // endregion

  // region Other

  public override suspend fun upsertMessages(messages: List<IncomingMessage>, clearChat: Boolean): Unit =
      performInTransactionSuspending(__db) {
    // Runs the default body in one transaction: with clearChat set, the clear and the inserts
    // commit together or roll back together.
    super.upsertMessages(messages, clearChat)
  }

  public override suspend fun _upsertMessageChunk(chunk: List<IncomingMessage>): Unit =
      performInTransactionSuspending(__db) {
    // Each chunk commits in its own transaction when called directly; inside upsertMessages it
    // joins the outer one.
    super._upsertMessageChunk(chunk)
  }

  // endregion

  // Runs one write statement and returns how many rows it changed.
  private suspend fun __execute(sql: String, bind: (SQLiteStatement) -> Unit): Int =
      performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      // The caller's lambda must bind every placeholder in the SQL; an empty lambda suits
      // statements that have none.
      bind(_stmt)
      _stmt.step()
      // Counts the rows changed by this statement on this connection; callers that return Unit
      // ignore the count.
      getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  /**
   * The true flag opens a read-only connection, so only SELECT statements belong here.
   */
  private suspend fun __queryMessages(sql: String, bind: (SQLiteStatement) -> Unit): List<MessageEntity> =
      performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      bind(_stmt)
      __readMessageEntities(_stmt)
    } finally {
      _stmt.close()
    }
  }

  /**
   * The same read path as __queryMessages, but mapped to content rows.
   */
  private suspend fun __queryContents(sql: String, bind: (SQLiteStatement) -> Unit): List<MessageContentEntity> =
      performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      bind(_stmt)
      __readContentEntities(_stmt)
    } finally {
      _stmt.close()
    }
  }

  /**
   * Binds NULL for a null value, because bindText takes only a non-null string.
   */
  private fun __bindTextOrNull(statement: SQLiteStatement, index: Int, value: String?) {
    if (value == null) {
      statement.bindNull(index)
    } else {
      statement.bindText(index, value)
    }
  }

  private fun __readMessageEntities(_stmt: SQLiteStatement): List<MessageEntity> {
    // Column indexes are found by name once, before the loop, so the column order of SELECT * does
    // not matter; a missing column throws here, before any row is read.
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfMessageId: Int = getColumnIndexOrThrow(_stmt, "message_id")
    val _columnIndexOfTempId: Int = getColumnIndexOrThrow(_stmt, "temp_id")
    val _columnIndexOfRequestId: Int = getColumnIndexOrThrow(_stmt, "request_id")
    val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
    val _columnIndexOfChatId: Int = getColumnIndexOrThrow(_stmt, "chat_id")
    val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
    val _columnIndexOfTimestampValue: Int = getColumnIndexOrThrow(_stmt, "timestamp_value")
    val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
    val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
    val _columnIndexOfViolationType: Int = getColumnIndexOrThrow(_stmt, "violation_type")
    val _result: MutableList<MessageEntity> = mutableListOf()
    // Only message_id, temp_id and violation_type are checked for NULL; the other columns are read
    // directly.
    while (_stmt.step()) {
      _result.add(MessageEntity(
          _stmt.getLong(_columnIndexOfId),
          if (_stmt.isNull(_columnIndexOfMessageId)) null else _stmt.getText(_columnIndexOfMessageId),
          if (_stmt.isNull(_columnIndexOfTempId)) null else _stmt.getText(_columnIndexOfTempId),
          _stmt.getText(_columnIndexOfRequestId),
          _stmt.getText(_columnIndexOfUserId),
          _stmt.getText(_columnIndexOfChatId),
          _stmt.getText(_columnIndexOfType),
          _stmt.getLong(_columnIndexOfTimestampValue),
          _stmt.getText(_columnIndexOfStatus),
          _stmt.getLong(_columnIndexOfCreatedAt),
          if (_stmt.isNull(_columnIndexOfViolationType)) null else _stmt.getText(_columnIndexOfViolationType),
      ))
    }
    // An empty result set gives an empty list, not null.
    return _result
  }

  private fun __readContentEntities(_stmt: SQLiteStatement): List<MessageContentEntity> {
    // Same by-name lookup as __readMessageEntities, for all 19 message_content columns.
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfMessageId: Int = getColumnIndexOrThrow(_stmt, "message_id")
    val _columnIndexOfTempId: Int = getColumnIndexOrThrow(_stmt, "temp_id")
    val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "content_type")
    val _columnIndexOfTextContent: Int = getColumnIndexOrThrow(_stmt, "text_content")
    val _columnIndexOfTextTranslate: Int = getColumnIndexOrThrow(_stmt, "text_translate")
    val _columnIndexOfGiftId: Int = getColumnIndexOrThrow(_stmt, "gift_id")
    val _columnIndexOfMediaUrl: Int = getColumnIndexOrThrow(_stmt, "media_url")
    val _columnIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "media_type")
    val _columnIndexOfCallType: Int = getColumnIndexOrThrow(_stmt, "call_type")
    val _columnIndexOfCallDuration: Int = getColumnIndexOrThrow(_stmt, "call_duration")
    val _columnIndexOfContentOrder: Int = getColumnIndexOrThrow(_stmt, "content_order")
    val _columnIndexOfModeratedText: Int = getColumnIndexOrThrow(_stmt, "moderated_text")
    val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "content_id")
    val _columnIndexOfPaymentType: Int = getColumnIndexOrThrow(_stmt, "payment_type")
    val _columnIndexOfIsLocked: Int = getColumnIndexOrThrow(_stmt, "is_locked")
    val _columnIndexOfUnlockedBy: Int = getColumnIndexOrThrow(_stmt, "unlocked_by")
    val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnail_url")
    val _columnIndexOfPaidContentId: Int = getColumnIndexOrThrow(_stmt, "paid_content_id")
    val _result: MutableList<MessageContentEntity> = mutableListOf()
    // For is_locked, 1 reads back as true, 0 as false, and NULL as null, matching how bind stores
    // it.
    while (_stmt.step()) {
      _result.add(MessageContentEntity(
          _stmt.getLong(_columnIndexOfId),
          if (_stmt.isNull(_columnIndexOfMessageId)) null else _stmt.getText(_columnIndexOfMessageId),
          if (_stmt.isNull(_columnIndexOfTempId)) null else _stmt.getText(_columnIndexOfTempId),
          _stmt.getText(_columnIndexOfContentType),
          if (_stmt.isNull(_columnIndexOfTextContent)) null else _stmt.getText(_columnIndexOfTextContent),
          if (_stmt.isNull(_columnIndexOfTextTranslate)) null else _stmt.getText(_columnIndexOfTextTranslate),
          if (_stmt.isNull(_columnIndexOfGiftId)) null else _stmt.getText(_columnIndexOfGiftId),
          if (_stmt.isNull(_columnIndexOfMediaUrl)) null else _stmt.getText(_columnIndexOfMediaUrl),
          if (_stmt.isNull(_columnIndexOfMediaType)) null else _stmt.getText(_columnIndexOfMediaType),
          if (_stmt.isNull(_columnIndexOfCallType)) null else _stmt.getText(_columnIndexOfCallType),
          if (_stmt.isNull(_columnIndexOfCallDuration)) null else _stmt.getLong(_columnIndexOfCallDuration),
          _stmt.getLong(_columnIndexOfContentOrder),
          if (_stmt.isNull(_columnIndexOfModeratedText)) null else _stmt.getText(_columnIndexOfModeratedText),
          if (_stmt.isNull(_columnIndexOfContentId)) null else _stmt.getText(_columnIndexOfContentId),
          if (_stmt.isNull(_columnIndexOfPaymentType)) null else _stmt.getText(_columnIndexOfPaymentType),
          if (_stmt.isNull(_columnIndexOfIsLocked)) null else _stmt.getLong(_columnIndexOfIsLocked).toInt() != 0,
          if (_stmt.isNull(_columnIndexOfUnlockedBy)) null else _stmt.getText(_columnIndexOfUnlockedBy),
          if (_stmt.isNull(_columnIndexOfThumbnailUrl)) null else _stmt.getText(_columnIndexOfThumbnailUrl),
          if (_stmt.isNull(_columnIndexOfPaidContentId)) null else _stmt.getText(_columnIndexOfPaidContentId),
      ))
    }
    // An empty result set gives an empty list.
    return _result
  }

  public companion object {
    /**
     * The list is empty: every column here maps straight to text or an integer, with no type
     * converter needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
