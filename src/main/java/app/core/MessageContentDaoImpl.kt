/*
 * Stores and loads MessageContentEntity objects as rows of the message_content table through
 * Room's SQLiteStatement API. Writes go through adapter objects built once per instance; each
 * pairs a SQL string with a bind method that fills its placeholders from one entity. Each query
 * method borrows a connection through performSuspending, prepares a statement, binds its arguments
 * starting at index 1, resolves column positions by name, steps through the rows into new entities
 * and closes the statement in a finally block. Reads run read-only outside a transaction, while
 * writes run inside one. Nullable columns are tested with isNull before they are read, and
 * is_locked is kept as an integer, 1 or 0, or NULL.
 */
package app.core

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.sytevel.feature.db.impl.dao.MessageContentDao
import com.sytevel.feature.db.model.MessageContentEntity
import kotlin.reflect.KClass

/**
 * Implements MessageContentDao over the RoomDatabase passed in. Every method takes its connection
 * from that database per call. Between calls the class holds only the database reference and the
 * three adapter objects, none of which keep per-call data, so one instance can serve many callers.
 */
@Suppress("UNCHECKED_CAST", "ClassName", "REDUNDANT_PROJECTION")
class MessageContentDaoImpl(
  private val __db: RoomDatabase
) : MessageContentDao {
  /**
   * Insert adapter used by insertContents. Its bind method must fill placeholders in exactly the
   * column order listed in createQuery. Adding, removing or reordering a column means changing
   * both the SQL and the bind indexes together, or values land in the wrong columns.
   */
  private val __insertAdapterOfMessageContentEntity: EntityInsertAdapter<MessageContentEntity> = object : EntityInsertAdapter<MessageContentEntity>() {
    // OR REPLACE turns a key conflict into delete-then-insert instead of an error. nullif(?, 0)
    // turns a bound id of 0 into NULL, so SQLite picks the key itself when id is the table's
    // integer primary key. For example, an entity with id 0 gets a fresh key, while one with id 42
    // is written as 42 and replaces any existing row 42.
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `message_content` (`id`,`message_id`,`temp_id`,`content_type`,`text_content`,`text_translate`,`gift_id`,`media_url`,`media_type`,`call_type`,`call_duration`,`content_order`,`moderated_text`,`content_id`,`payment_type`,`is_locked`,`unlocked_by`,`thumbnail_url`,`paid_content_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Placeholders 1 to 19 follow the column list above one-to-one. Nullable properties bind an
    // explicit NULL rather than skipping the index, because every placeholder must receive a value
    // for its column.
    protected override fun bind(statement: SQLiteStatement, entity: MessageContentEntity) {
      // The id is bound as a plain long here. The zero-to-NULL mapping happens in the SQL through
      // nullif, not in Kotlin.
      statement.bindLong(1, entity.id)
      val _tmpMessageId: String? = entity.messageId
      if (_tmpMessageId == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, _tmpMessageId)
      }
      val _tmpTempId: String? = entity.tempId
      if (_tmpTempId == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpTempId)
      }
      // contentType is bound with no null branch because the entity exposes it as non-null. The
      // read paths below likewise read content_type without an isNull check.
      statement.bindText(4, entity.contentType)
      val _tmpTextContent: String? = entity.textContent
      if (_tmpTextContent == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpTextContent)
      }
      val _tmpTextTranslate: String? = entity.textTranslate
      if (_tmpTextTranslate == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpTextTranslate)
      }
      val _tmpGiftId: String? = entity.giftId
      if (_tmpGiftId == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmpGiftId)
      }
      val _tmpMediaUrl: String? = entity.mediaUrl
      if (_tmpMediaUrl == null) {
        statement.bindNull(8)
      } else {
        statement.bindText(8, _tmpMediaUrl)
      }
      val _tmpMediaType: String? = entity.mediaType
      if (_tmpMediaType == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpMediaType)
      }
      val _tmpCallType: String? = entity.callType
      if (_tmpCallType == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmpCallType)
      }
      // callDuration is the only nullable numeric property besides isLocked. It is bound as a
      // 64-bit integer, or as NULL when absent.
      val _tmpCallDuration: Long? = entity.callDuration
      if (_tmpCallDuration == null) {
        statement.bindNull(11)
      } else {
        statement.bindLong(11, _tmpCallDuration)
      }
      // contentOrder is non-null and always bound as a long, so the column never receives NULL
      // from this adapter.
      statement.bindLong(12, entity.contentOrder)
      val _tmpModeratedText: String? = entity.moderatedText
      if (_tmpModeratedText == null) {
        statement.bindNull(13)
      } else {
        statement.bindText(13, _tmpModeratedText)
      }
      val _tmpContentId: String? = entity.contentId
      if (_tmpContentId == null) {
        statement.bindNull(14)
      } else {
        statement.bindText(14, _tmpContentId)
      }
      val _tmpPaymentType: String? = entity.paymentType
      if (_tmpPaymentType == null) {
        statement.bindNull(15)
      } else {
        statement.bindText(15, _tmpPaymentType)
      }
      // The nullable Boolean becomes a nullable Int so three states survive the trip: true binds
      // 1, false binds 0 and null binds NULL. The readers below turn these back into the same
      // three states.
      val _tmp: Int? = entity.isLocked?.let { if (it) 1 else 0 }
      if (_tmp == null) {
        statement.bindNull(16)
      } else {
        statement.bindLong(16, _tmp.toLong())
      }
      val _tmpUnlockedBy: String? = entity.unlockedBy
      if (_tmpUnlockedBy == null) {
        statement.bindNull(17)
      } else {
        statement.bindText(17, _tmpUnlockedBy)
      }
      val _tmpThumbnailUrl: String? = entity.thumbnailUrl
      if (_tmpThumbnailUrl == null) {
        statement.bindNull(18)
      } else {
        statement.bindText(18, _tmpThumbnailUrl)
      }
      val _tmpPaidContentId: String? = entity.paidContentId
      if (_tmpPaidContentId == null) {
        statement.bindNull(19)
      } else {
        statement.bindText(19, _tmpPaidContentId)
      }
    }
  }

  /**
   * Delete adapter that matches rows by id alone. Every other property of the entity passed in is
   * ignored, so an entity built with only the right id removes the same row.
   */
  private val __deleteAdapterOfMessageContentEntity: EntityDeleteOrUpdateAdapter<MessageContentEntity> = object : EntityDeleteOrUpdateAdapter<MessageContentEntity>() {
    protected override fun createQuery(): String = "DELETE FROM `message_content` WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: MessageContentEntity) {
      // The only placeholder is the WHERE id. An entity whose id matches no row deletes nothing
      // and raises no error.
      statement.bindLong(1, entity.id)
    }
  }

  /**
   * Update adapter used by updateContents. It rewrites every column of the row whose id equals the
   * entity's id.
   */
  private val __updateAdapterOfMessageContentEntity: EntityDeleteOrUpdateAdapter<MessageContentEntity> = object : EntityDeleteOrUpdateAdapter<MessageContentEntity>() {
    // OR ABORT makes a constraint violation cancel this statement with an error instead of
    // replacing rows. The SET list includes id itself, and the trailing WHERE placeholder is the
    // twentieth, so bind must fill 20 values.
    protected override fun createQuery(): String = "UPDATE OR ABORT `message_content` SET `id` = ?,`message_id` = ?,`temp_id` = ?,`content_type` = ?,`text_content` = ?,`text_translate` = ?,`gift_id` = ?,`media_url` = ?,`media_type` = ?,`call_type` = ?,`call_duration` = ?,`content_order` = ?,`moderated_text` = ?,`content_id` = ?,`payment_type` = ?,`is_locked` = ?,`unlocked_by` = ?,`thumbnail_url` = ?,`paid_content_id` = ? WHERE `id` = ?"

    // Positions 1 to 19 mirror the insert adapter's binding exactly. Position 20 feeds the WHERE
    // clause, so the row looked up and the key written are the same id.
    protected override fun bind(statement: SQLiteStatement, entity: MessageContentEntity) {
      // No nullif wraps this placeholder, unlike in the insert. An id of 0 is written as 0 and
      // also used as the WHERE key, so it only touches a row whose stored id is 0.
      statement.bindLong(1, entity.id)
      val _tmpMessageId: String? = entity.messageId
      if (_tmpMessageId == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, _tmpMessageId)
      }
      val _tmpTempId: String? = entity.tempId
      if (_tmpTempId == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpTempId)
      }
      statement.bindText(4, entity.contentType)
      val _tmpTextContent: String? = entity.textContent
      if (_tmpTextContent == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpTextContent)
      }
      val _tmpTextTranslate: String? = entity.textTranslate
      if (_tmpTextTranslate == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpTextTranslate)
      }
      val _tmpGiftId: String? = entity.giftId
      if (_tmpGiftId == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmpGiftId)
      }
      val _tmpMediaUrl: String? = entity.mediaUrl
      if (_tmpMediaUrl == null) {
        statement.bindNull(8)
      } else {
        statement.bindText(8, _tmpMediaUrl)
      }
      val _tmpMediaType: String? = entity.mediaType
      if (_tmpMediaType == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpMediaType)
      }
      val _tmpCallType: String? = entity.callType
      if (_tmpCallType == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmpCallType)
      }
      val _tmpCallDuration: Long? = entity.callDuration
      if (_tmpCallDuration == null) {
        statement.bindNull(11)
      } else {
        statement.bindLong(11, _tmpCallDuration)
      }
      statement.bindLong(12, entity.contentOrder)
      val _tmpModeratedText: String? = entity.moderatedText
      if (_tmpModeratedText == null) {
        statement.bindNull(13)
      } else {
        statement.bindText(13, _tmpModeratedText)
      }
      val _tmpContentId: String? = entity.contentId
      if (_tmpContentId == null) {
        statement.bindNull(14)
      } else {
        statement.bindText(14, _tmpContentId)
      }
      val _tmpPaymentType: String? = entity.paymentType
      if (_tmpPaymentType == null) {
        statement.bindNull(15)
      } else {
        statement.bindText(15, _tmpPaymentType)
      }
      val _tmp: Int? = entity.isLocked?.let { if (it) 1 else 0 }
      if (_tmp == null) {
        statement.bindNull(16)
      } else {
        statement.bindLong(16, _tmp.toLong())
      }
      val _tmpUnlockedBy: String? = entity.unlockedBy
      if (_tmpUnlockedBy == null) {
        statement.bindNull(17)
      } else {
        statement.bindText(17, _tmpUnlockedBy)
      }
      val _tmpThumbnailUrl: String? = entity.thumbnailUrl
      if (_tmpThumbnailUrl == null) {
        statement.bindNull(18)
      } else {
        statement.bindText(18, _tmpThumbnailUrl)
      }
      val _tmpPaidContentId: String? = entity.paidContentId
      if (_tmpPaidContentId == null) {
        statement.bindNull(19)
      } else {
        statement.bindText(19, _tmpPaidContentId)
      }
      // Binds the lookup key. For example, an entity with id 7 produces SET id = 7, … WHERE id =
      // 7. If no row 7 exists the statement changes nothing and does not fail.
      statement.bindLong(20, entity.id)
    }
  }

  // Inserts the given rows in one transaction; a row whose id already exists is replaced.
  public override suspend fun insertContents(entities: List<MessageContentEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfMessageContentEntity.insert(_connection, entities)
  }

  // Updates the given rows, matched by id, in one transaction.
  public override suspend fun updateContents(entities: List<MessageContentEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfMessageContentEntity.handleMultiple(_connection, entities)
  }

  /**
   * Collects every row whose message_id equals one of the given strings and returns them as
   * entities. Duplicate strings in the list do not duplicate rows, because IN only tests
   * membership. Rows whose message_id is NULL never match.
   */
  public override suspend fun deleteByMessageIds(ids: List<String>): List<MessageContentEntity> {
    // The SQL is rebuilt on each call because the number of placeholders depends on the list size.
    // For example, three ids give "SELECT * FROM message_content WHERE message_id IN (?,?,?)".
    val _sql: String = buildString {
      append("SELECT * FROM message_content WHERE message_id IN (")
      val _inputSize: Int = ids.size
      // Appends one comma-separated ? per id. An empty list leaves "IN ()", which SQLite accepts
      // as matching nothing, so the method then returns an empty list.
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    // The flags select a read-only connection with no transaction. Whatever the block returns,
    // here the built list, becomes the method's result.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The try/finally guarantees the prepared statement is closed even if binding, a column
      // lookup or a row read throws.
      try {
        // SQLite parameters are numbered from 1. The counter advances once per id so each ? gets
        // the string at the same list position.
        var _argIndex: Int = 1
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // Column positions are resolved by name once, before stepping, so the loop below never
        // depends on the physical column order that SELECT * yields. A missing column throws here,
        // before any row is read.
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
        // Rows are added in the order SQLite produces them. The query has no ORDER BY, so callers
        // should not rely on that order.
        val _result: MutableList<MessageContentEntity> = mutableListOf()
        // step returns true while a row is available and false at the end. With zero matching rows
        // the loop body never runs and the empty list is returned.
        while (_stmt.step()) {
          val _item_1: MessageContentEntity
          val _tmpId: Long
          // id is read without a null check because the entity's id is a non-null Long.
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMessageId: String?
          if (_stmt.isNull(_columnIndexOfMessageId)) {
            _tmpMessageId = null
          } else {
            _tmpMessageId = _stmt.getText(_columnIndexOfMessageId)
          }
          val _tmpTempId: String?
          if (_stmt.isNull(_columnIndexOfTempId)) {
            _tmpTempId = null
          } else {
            _tmpTempId = _stmt.getText(_columnIndexOfTempId)
          }
          val _tmpContentType: String
          // content_type is read directly as text, relying on the column holding a value in every
          // row, as the adapters always write one.
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpTextContent: String?
          if (_stmt.isNull(_columnIndexOfTextContent)) {
            _tmpTextContent = null
          } else {
            _tmpTextContent = _stmt.getText(_columnIndexOfTextContent)
          }
          val _tmpTextTranslate: String?
          if (_stmt.isNull(_columnIndexOfTextTranslate)) {
            _tmpTextTranslate = null
          } else {
            _tmpTextTranslate = _stmt.getText(_columnIndexOfTextTranslate)
          }
          val _tmpGiftId: String?
          if (_stmt.isNull(_columnIndexOfGiftId)) {
            _tmpGiftId = null
          } else {
            _tmpGiftId = _stmt.getText(_columnIndexOfGiftId)
          }
          val _tmpMediaUrl: String?
          if (_stmt.isNull(_columnIndexOfMediaUrl)) {
            _tmpMediaUrl = null
          } else {
            _tmpMediaUrl = _stmt.getText(_columnIndexOfMediaUrl)
          }
          val _tmpMediaType: String?
          if (_stmt.isNull(_columnIndexOfMediaType)) {
            _tmpMediaType = null
          } else {
            _tmpMediaType = _stmt.getText(_columnIndexOfMediaType)
          }
          val _tmpCallType: String?
          if (_stmt.isNull(_columnIndexOfCallType)) {
            _tmpCallType = null
          } else {
            _tmpCallType = _stmt.getText(_columnIndexOfCallType)
          }
          val _tmpCallDuration: Long?
          if (_stmt.isNull(_columnIndexOfCallDuration)) {
            _tmpCallDuration = null
          } else {
            // call_duration comes back as a Long only when the column is not NULL. Otherwise the
            // entity gets null, keeping the distinction from a stored 0.
            _tmpCallDuration = _stmt.getLong(_columnIndexOfCallDuration)
          }
          val _tmpContentOrder: Long
          // content_order is read as a plain Long, with no null branch, matching the non-null
          // property.
          _tmpContentOrder = _stmt.getLong(_columnIndexOfContentOrder)
          val _tmpModeratedText: String?
          if (_stmt.isNull(_columnIndexOfModeratedText)) {
            _tmpModeratedText = null
          } else {
            _tmpModeratedText = _stmt.getText(_columnIndexOfModeratedText)
          }
          val _tmpContentId: String?
          if (_stmt.isNull(_columnIndexOfContentId)) {
            _tmpContentId = null
          } else {
            _tmpContentId = _stmt.getText(_columnIndexOfContentId)
          }
          val _tmpPaymentType: String?
          if (_stmt.isNull(_columnIndexOfPaymentType)) {
            _tmpPaymentType = null
          } else {
            _tmpPaymentType = _stmt.getText(_columnIndexOfPaymentType)
          }
          val _tmpIsLocked: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfIsLocked)) {
            _tmp = null
          } else {
            // The stored integer is read as a long and narrowed to Int before the Boolean test
            // below.
            _tmp = _stmt.getLong(_columnIndexOfIsLocked).toInt()
          }
          // Any nonzero value decodes to true, 0 to false and NULL to null. For example, a stored
          // 1 gives true, 0 gives false, and a NULL column leaves isLocked null.
          _tmpIsLocked = _tmp?.let { it != 0 }
          val _tmpUnlockedBy: String?
          if (_stmt.isNull(_columnIndexOfUnlockedBy)) {
            _tmpUnlockedBy = null
          } else {
            _tmpUnlockedBy = _stmt.getText(_columnIndexOfUnlockedBy)
          }
          val _tmpThumbnailUrl: String?
          if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl = null
          } else {
            _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
          }
          val _tmpPaidContentId: String?
          if (_stmt.isNull(_columnIndexOfPaidContentId)) {
            _tmpPaidContentId = null
          } else {
            _tmpPaidContentId = _stmt.getText(_columnIndexOfPaidContentId)
          }
          // The entity is built positionally with 19 arguments. Their order must follow the
          // constructor's parameter order, not the table's column order, or values swap silently
          // when types agree.
          _item_1 = MessageContentEntity(_tmpId,_tmpMessageId,_tmpTempId,_tmpContentType,_tmpTextContent,_tmpTextTranslate,_tmpGiftId,_tmpMediaUrl,_tmpMediaType,_tmpCallType,_tmpCallDuration,_tmpContentOrder,_tmpModeratedText,_tmpContentId,_tmpPaymentType,_tmpIsLocked,_tmpUnlockedBy,_tmpThumbnailUrl,_tmpPaidContentId)
          _result.add(_item_1)
        }
        _result
      } finally {
        // Closing in finally releases the statement before the connection is handed back, on both
        // the normal and the exceptional path.
        _stmt.close()
      }
    }
  }

  // Returns the user id of the chat that holds the given content, or null.
  public override suspend fun getContentById(id: String): String? {
    // Finds which chat the content belongs to by linking content to its message through either
    // message_id or temp_id. That way a content row that only has a temp id still finds its
    // message. The message's chat_id then leads to the chat row.
    val _sql: String = """
        SELECT c.user_id
        FROM message_content mc
        JOIN messages m
          ON (
            (mc.message_id IS NOT NULL AND mc.message_id = m.message_id)
            OR (mc.temp_id IS NOT NULL AND mc.temp_id = m.temp_id)
          )
        JOIN chats c
          ON c.chat_id = m.chat_id
        WHERE mc.content_id = ?
        LIMIT 1
        """
    // Runs read-only without a transaction. The single nullable String produced by the block is
    // returned as is.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The one placeholder is the content_id filter in the WHERE clause.
        _stmt.bindText(_argIndex, id)
        val _result: String?
        if (_stmt.step()) {
          val _tmp: String?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(0)
          }
          _result = _tmp
        } else {
          // No joined row means either the content_id is unknown or its message or chat is
          // missing. All of these cases yield null.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns all rows whose content_id equals the given string. The result is a list because
   * nothing in this query restricts content_id to one row.
   */
  public override suspend fun deleteContentById(id: String): List<MessageContentEntity> {
    // Only one placeholder is ever needed, so the SQL is a fixed string rather than built per
    // call.
    val _sql: String = "SELECT * FROM message_content WHERE content_id = ?"
    // Read-only connection with no transaction, like the other lookups.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds the content id to the single placeholder at index 1.
        _stmt.bindText(_argIndex, id)
        // Column positions are looked up once by name. A result missing any of these columns
        // throws before any row is read.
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
        // An unknown content_id leaves this list empty rather than producing null.
        val _result: MutableList<MessageContentEntity> = mutableListOf()
        // Each step yields one matching row. When step returns false, every match has been copied
        // into the list.
        while (_stmt.step()) {
          val _item: MessageContentEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMessageId: String?
          if (_stmt.isNull(_columnIndexOfMessageId)) {
            _tmpMessageId = null
          } else {
            _tmpMessageId = _stmt.getText(_columnIndexOfMessageId)
          }
          val _tmpTempId: String?
          if (_stmt.isNull(_columnIndexOfTempId)) {
            _tmpTempId = null
          } else {
            _tmpTempId = _stmt.getText(_columnIndexOfTempId)
          }
          val _tmpContentType: String
          // content_type is taken without an isNull check, consistent with the non-null property
          // it fills.
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpTextContent: String?
          if (_stmt.isNull(_columnIndexOfTextContent)) {
            _tmpTextContent = null
          } else {
            _tmpTextContent = _stmt.getText(_columnIndexOfTextContent)
          }
          val _tmpTextTranslate: String?
          if (_stmt.isNull(_columnIndexOfTextTranslate)) {
            _tmpTextTranslate = null
          } else {
            _tmpTextTranslate = _stmt.getText(_columnIndexOfTextTranslate)
          }
          val _tmpGiftId: String?
          if (_stmt.isNull(_columnIndexOfGiftId)) {
            _tmpGiftId = null
          } else {
            _tmpGiftId = _stmt.getText(_columnIndexOfGiftId)
          }
          val _tmpMediaUrl: String?
          if (_stmt.isNull(_columnIndexOfMediaUrl)) {
            _tmpMediaUrl = null
          } else {
            _tmpMediaUrl = _stmt.getText(_columnIndexOfMediaUrl)
          }
          val _tmpMediaType: String?
          if (_stmt.isNull(_columnIndexOfMediaType)) {
            _tmpMediaType = null
          } else {
            _tmpMediaType = _stmt.getText(_columnIndexOfMediaType)
          }
          val _tmpCallType: String?
          if (_stmt.isNull(_columnIndexOfCallType)) {
            _tmpCallType = null
          } else {
            _tmpCallType = _stmt.getText(_columnIndexOfCallType)
          }
          val _tmpCallDuration: Long?
          if (_stmt.isNull(_columnIndexOfCallDuration)) {
            _tmpCallDuration = null
          } else {
            _tmpCallDuration = _stmt.getLong(_columnIndexOfCallDuration)
          }
          val _tmpContentOrder: Long
          _tmpContentOrder = _stmt.getLong(_columnIndexOfContentOrder)
          val _tmpModeratedText: String?
          if (_stmt.isNull(_columnIndexOfModeratedText)) {
            _tmpModeratedText = null
          } else {
            _tmpModeratedText = _stmt.getText(_columnIndexOfModeratedText)
          }
          val _tmpContentId: String?
          if (_stmt.isNull(_columnIndexOfContentId)) {
            _tmpContentId = null
          } else {
            _tmpContentId = _stmt.getText(_columnIndexOfContentId)
          }
          val _tmpPaymentType: String?
          if (_stmt.isNull(_columnIndexOfPaymentType)) {
            _tmpPaymentType = null
          } else {
            _tmpPaymentType = _stmt.getText(_columnIndexOfPaymentType)
          }
          val _tmpIsLocked: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfIsLocked)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfIsLocked).toInt()
          }
          // Turns the 1 / 0 / NULL encoding back into true, false or null, with any nonzero value
          // counting as true.
          _tmpIsLocked = _tmp?.let { it != 0 }
          val _tmpUnlockedBy: String?
          if (_stmt.isNull(_columnIndexOfUnlockedBy)) {
            _tmpUnlockedBy = null
          } else {
            _tmpUnlockedBy = _stmt.getText(_columnIndexOfUnlockedBy)
          }
          val _tmpThumbnailUrl: String?
          if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl = null
          } else {
            _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
          }
          val _tmpPaidContentId: String?
          if (_stmt.isNull(_columnIndexOfPaidContentId)) {
            _tmpPaidContentId = null
          } else {
            _tmpPaidContentId = _stmt.getText(_columnIndexOfPaidContentId)
          }
          // The 19 values are passed in constructor order. Keep this call in step with the
          // entity's parameter list when properties change.
          _item = MessageContentEntity(_tmpId,_tmpMessageId,_tmpTempId,_tmpContentType,_tmpTextContent,_tmpTextTranslate,_tmpGiftId,_tmpMediaUrl,_tmpMediaType,_tmpCallType,_tmpCallDuration,_tmpContentOrder,_tmpModeratedText,_tmpContentId,_tmpPaymentType,_tmpIsLocked,_tmpUnlockedBy,_tmpThumbnailUrl,_tmpPaidContentId)
          _result.add(_item)
        }
        _result
      } finally {
        // Always closes the statement, including when a column read throws partway through the
        // loop.
        _stmt.close()
      }
    }
  }

  // Returns every row of the table, in no defined order.
  public override suspend fun getAllContents(): List<MessageContentEntity> {
    // No WHERE clause, so every row in the table is read into memory in one list.
    val _sql: String = "SELECT * FROM message_content"
    // Reads run read-only and outside a transaction, so a concurrent write may land between this
    // call and the next.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // As in the filtered queries, positions come from names, so the mapping survives a
        // different physical column order.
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
        // The list grows with the table size. An empty table returns an empty list.
        val _result: MutableList<MessageContentEntity> = mutableListOf()
        // One entity is created per stepped row, in the order SQLite produces them.
        while (_stmt.step()) {
          val _item: MessageContentEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMessageId: String?
          if (_stmt.isNull(_columnIndexOfMessageId)) {
            _tmpMessageId = null
          } else {
            _tmpMessageId = _stmt.getText(_columnIndexOfMessageId)
          }
          val _tmpTempId: String?
          if (_stmt.isNull(_columnIndexOfTempId)) {
            _tmpTempId = null
          } else {
            _tmpTempId = _stmt.getText(_columnIndexOfTempId)
          }
          val _tmpContentType: String
          // Non-null read for content_type, matching the other readers.
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpTextContent: String?
          if (_stmt.isNull(_columnIndexOfTextContent)) {
            _tmpTextContent = null
          } else {
            _tmpTextContent = _stmt.getText(_columnIndexOfTextContent)
          }
          val _tmpTextTranslate: String?
          if (_stmt.isNull(_columnIndexOfTextTranslate)) {
            _tmpTextTranslate = null
          } else {
            _tmpTextTranslate = _stmt.getText(_columnIndexOfTextTranslate)
          }
          val _tmpGiftId: String?
          if (_stmt.isNull(_columnIndexOfGiftId)) {
            _tmpGiftId = null
          } else {
            _tmpGiftId = _stmt.getText(_columnIndexOfGiftId)
          }
          val _tmpMediaUrl: String?
          if (_stmt.isNull(_columnIndexOfMediaUrl)) {
            _tmpMediaUrl = null
          } else {
            _tmpMediaUrl = _stmt.getText(_columnIndexOfMediaUrl)
          }
          val _tmpMediaType: String?
          if (_stmt.isNull(_columnIndexOfMediaType)) {
            _tmpMediaType = null
          } else {
            _tmpMediaType = _stmt.getText(_columnIndexOfMediaType)
          }
          val _tmpCallType: String?
          if (_stmt.isNull(_columnIndexOfCallType)) {
            _tmpCallType = null
          } else {
            _tmpCallType = _stmt.getText(_columnIndexOfCallType)
          }
          val _tmpCallDuration: Long?
          if (_stmt.isNull(_columnIndexOfCallDuration)) {
            _tmpCallDuration = null
          } else {
            _tmpCallDuration = _stmt.getLong(_columnIndexOfCallDuration)
          }
          val _tmpContentOrder: Long
          _tmpContentOrder = _stmt.getLong(_columnIndexOfContentOrder)
          val _tmpModeratedText: String?
          if (_stmt.isNull(_columnIndexOfModeratedText)) {
            _tmpModeratedText = null
          } else {
            _tmpModeratedText = _stmt.getText(_columnIndexOfModeratedText)
          }
          val _tmpContentId: String?
          if (_stmt.isNull(_columnIndexOfContentId)) {
            _tmpContentId = null
          } else {
            _tmpContentId = _stmt.getText(_columnIndexOfContentId)
          }
          val _tmpPaymentType: String?
          if (_stmt.isNull(_columnIndexOfPaymentType)) {
            _tmpPaymentType = null
          } else {
            _tmpPaymentType = _stmt.getText(_columnIndexOfPaymentType)
          }
          val _tmpIsLocked: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfIsLocked)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfIsLocked).toInt()
          }
          // Nonzero means locked, 0 means unlocked and NULL leaves the state unknown.
          _tmpIsLocked = _tmp?.let { it != 0 }
          val _tmpUnlockedBy: String?
          if (_stmt.isNull(_columnIndexOfUnlockedBy)) {
            _tmpUnlockedBy = null
          } else {
            _tmpUnlockedBy = _stmt.getText(_columnIndexOfUnlockedBy)
          }
          val _tmpThumbnailUrl: String?
          if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl = null
          } else {
            _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
          }
          val _tmpPaidContentId: String?
          if (_stmt.isNull(_columnIndexOfPaidContentId)) {
            _tmpPaidContentId = null
          } else {
            _tmpPaidContentId = _stmt.getText(_columnIndexOfPaidContentId)
          }
          // Positional construction, so the argument order must track the entity's parameters.
          _item = MessageContentEntity(_tmpId,_tmpMessageId,_tmpTempId,_tmpContentType,_tmpTextContent,_tmpTextTranslate,_tmpGiftId,_tmpMediaUrl,_tmpMediaType,_tmpCallType,_tmpCallDuration,_tmpContentOrder,_tmpModeratedText,_tmpContentId,_tmpPaymentType,_tmpIsLocked,_tmpUnlockedBy,_tmpThumbnailUrl,_tmpPaidContentId)
          _result.add(_item)
        }
        _result
      } finally {
        // Releases the statement whether or not the loop finished.
        _stmt.close()
      }
    }
  }

  // Removes every row of the table.
  public override suspend fun deleteAll(): Unit {
    // An unconditional DELETE empties the table. The table itself and its schema stay in place.
    val _sql: String = "DELETE FROM message_content"
    // The flags give a writable connection inside a transaction. If the statement fails, the
    // transaction is not committed.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A DELETE returns no rows, so a single step executes it completely. The Boolean step
        // returns is not used.
        _stmt.step()
      } finally {
        // The statement is closed even if the delete throws.
        _stmt.close()
      }
    }
  }

  /**
   * Collects the rows whose content_id is one of the given strings and returns them. The list is
   * read-only data; repeated ids in the argument do not repeat rows.
   */
  public override suspend fun deleteByIds(ids: List<String>): List<MessageContentEntity> {
    val _sql: String = buildString {
      // The filter column here is content_id, not the row's numeric id column.
      append("SELECT * FROM message_content WHERE content_id IN (")
      val _inputSize: Int = ids.size
      // For example, two ids give "… content_id IN (?,?)". An empty list gives "IN ()", which
      // matches no rows.
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    // Read-only, no transaction, and the built list is the result.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Placeholders are filled left to right with the list's strings, starting at index 1.
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // Column lookup by name happens before stepping, so a missing column fails fast.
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
        // Filled in SQLite's row order. There is no ORDER BY, so the order is not guaranteed.
        val _result: MutableList<MessageContentEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: MessageContentEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMessageId: String?
          if (_stmt.isNull(_columnIndexOfMessageId)) {
            _tmpMessageId = null
          } else {
            _tmpMessageId = _stmt.getText(_columnIndexOfMessageId)
          }
          val _tmpTempId: String?
          if (_stmt.isNull(_columnIndexOfTempId)) {
            _tmpTempId = null
          } else {
            _tmpTempId = _stmt.getText(_columnIndexOfTempId)
          }
          val _tmpContentType: String
          // content_type has no null branch, mirroring the non-null entity property.
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpTextContent: String?
          if (_stmt.isNull(_columnIndexOfTextContent)) {
            _tmpTextContent = null
          } else {
            _tmpTextContent = _stmt.getText(_columnIndexOfTextContent)
          }
          val _tmpTextTranslate: String?
          if (_stmt.isNull(_columnIndexOfTextTranslate)) {
            _tmpTextTranslate = null
          } else {
            _tmpTextTranslate = _stmt.getText(_columnIndexOfTextTranslate)
          }
          val _tmpGiftId: String?
          if (_stmt.isNull(_columnIndexOfGiftId)) {
            _tmpGiftId = null
          } else {
            _tmpGiftId = _stmt.getText(_columnIndexOfGiftId)
          }
          val _tmpMediaUrl: String?
          if (_stmt.isNull(_columnIndexOfMediaUrl)) {
            _tmpMediaUrl = null
          } else {
            _tmpMediaUrl = _stmt.getText(_columnIndexOfMediaUrl)
          }
          val _tmpMediaType: String?
          if (_stmt.isNull(_columnIndexOfMediaType)) {
            _tmpMediaType = null
          } else {
            _tmpMediaType = _stmt.getText(_columnIndexOfMediaType)
          }
          val _tmpCallType: String?
          if (_stmt.isNull(_columnIndexOfCallType)) {
            _tmpCallType = null
          } else {
            _tmpCallType = _stmt.getText(_columnIndexOfCallType)
          }
          val _tmpCallDuration: Long?
          if (_stmt.isNull(_columnIndexOfCallDuration)) {
            _tmpCallDuration = null
          } else {
            _tmpCallDuration = _stmt.getLong(_columnIndexOfCallDuration)
          }
          val _tmpContentOrder: Long
          _tmpContentOrder = _stmt.getLong(_columnIndexOfContentOrder)
          val _tmpModeratedText: String?
          if (_stmt.isNull(_columnIndexOfModeratedText)) {
            _tmpModeratedText = null
          } else {
            _tmpModeratedText = _stmt.getText(_columnIndexOfModeratedText)
          }
          val _tmpContentId: String?
          if (_stmt.isNull(_columnIndexOfContentId)) {
            _tmpContentId = null
          } else {
            _tmpContentId = _stmt.getText(_columnIndexOfContentId)
          }
          val _tmpPaymentType: String?
          if (_stmt.isNull(_columnIndexOfPaymentType)) {
            _tmpPaymentType = null
          } else {
            _tmpPaymentType = _stmt.getText(_columnIndexOfPaymentType)
          }
          val _tmpIsLocked: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfIsLocked)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfIsLocked).toInt()
          }
          // Restores the three-state lock flag: nonzero is true, 0 is false and NULL is null.
          _tmpIsLocked = _tmp?.let { it != 0 }
          val _tmpUnlockedBy: String?
          if (_stmt.isNull(_columnIndexOfUnlockedBy)) {
            _tmpUnlockedBy = null
          } else {
            _tmpUnlockedBy = _stmt.getText(_columnIndexOfUnlockedBy)
          }
          val _tmpThumbnailUrl: String?
          if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl = null
          } else {
            _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
          }
          val _tmpPaidContentId: String?
          if (_stmt.isNull(_columnIndexOfPaidContentId)) {
            _tmpPaidContentId = null
          } else {
            _tmpPaidContentId = _stmt.getText(_columnIndexOfPaidContentId)
          }
          // The 19 values are in constructor order. Reordering entity parameters requires updating
          // every such call in this class.
          _item_1 = MessageContentEntity(_tmpId,_tmpMessageId,_tmpTempId,_tmpContentType,_tmpTextContent,_tmpTextTranslate,_tmpGiftId,_tmpMediaUrl,_tmpMediaType,_tmpCallType,_tmpCallDuration,_tmpContentOrder,_tmpModeratedText,_tmpContentId,_tmpPaymentType,_tmpIsLocked,_tmpUnlockedBy,_tmpThumbnailUrl,_tmpPaidContentId)
          _result.add(_item_1)
        }
        _result
      } finally {
        // Frees the statement on every exit path.
        _stmt.close()
      }
    }
  }

  /**
   * Collects the rows whose temp_id matches one of the given strings. Rows with a NULL temp_id can
   * never match, because NULL is not equal to any listed value.
   */
  public override suspend fun deleteTempContents(ids: List<String>): List<MessageContentEntity> {
    val _sql: String = buildString {
      // The filter column is temp_id, so rows that have only a message_id are never returned here.
      append("SELECT * FROM message_content WHERE temp_id IN (")
      val _inputSize: Int = ids.size
      // One ? per id. For example, ["t1","t2"] gives "IN (?,?)", bound as t1 at 1 and t2 at 2.
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    // A read-only connection without a transaction is used for this lookup.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binding order follows list order. Each string is bound as text, matching the text
        // temp_id column.
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // Column positions are resolved by name once per call, not once per row.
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
        // An empty id list or no matching temp ids both end with this list still empty.
        val _result: MutableList<MessageContentEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: MessageContentEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMessageId: String?
          if (_stmt.isNull(_columnIndexOfMessageId)) {
            _tmpMessageId = null
          } else {
            _tmpMessageId = _stmt.getText(_columnIndexOfMessageId)
          }
          val _tmpTempId: String?
          if (_stmt.isNull(_columnIndexOfTempId)) {
            _tmpTempId = null
          } else {
            // temp_id is nullable, although every row returned here matched a listed temp_id in
            // the query.
            _tmpTempId = _stmt.getText(_columnIndexOfTempId)
          }
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpTextContent: String?
          if (_stmt.isNull(_columnIndexOfTextContent)) {
            _tmpTextContent = null
          } else {
            _tmpTextContent = _stmt.getText(_columnIndexOfTextContent)
          }
          val _tmpTextTranslate: String?
          if (_stmt.isNull(_columnIndexOfTextTranslate)) {
            _tmpTextTranslate = null
          } else {
            _tmpTextTranslate = _stmt.getText(_columnIndexOfTextTranslate)
          }
          val _tmpGiftId: String?
          if (_stmt.isNull(_columnIndexOfGiftId)) {
            _tmpGiftId = null
          } else {
            _tmpGiftId = _stmt.getText(_columnIndexOfGiftId)
          }
          val _tmpMediaUrl: String?
          if (_stmt.isNull(_columnIndexOfMediaUrl)) {
            _tmpMediaUrl = null
          } else {
            _tmpMediaUrl = _stmt.getText(_columnIndexOfMediaUrl)
          }
          val _tmpMediaType: String?
          if (_stmt.isNull(_columnIndexOfMediaType)) {
            _tmpMediaType = null
          } else {
            _tmpMediaType = _stmt.getText(_columnIndexOfMediaType)
          }
          val _tmpCallType: String?
          if (_stmt.isNull(_columnIndexOfCallType)) {
            _tmpCallType = null
          } else {
            _tmpCallType = _stmt.getText(_columnIndexOfCallType)
          }
          val _tmpCallDuration: Long?
          if (_stmt.isNull(_columnIndexOfCallDuration)) {
            _tmpCallDuration = null
          } else {
            _tmpCallDuration = _stmt.getLong(_columnIndexOfCallDuration)
          }
          val _tmpContentOrder: Long
          _tmpContentOrder = _stmt.getLong(_columnIndexOfContentOrder)
          val _tmpModeratedText: String?
          if (_stmt.isNull(_columnIndexOfModeratedText)) {
            _tmpModeratedText = null
          } else {
            _tmpModeratedText = _stmt.getText(_columnIndexOfModeratedText)
          }
          val _tmpContentId: String?
          if (_stmt.isNull(_columnIndexOfContentId)) {
            _tmpContentId = null
          } else {
            _tmpContentId = _stmt.getText(_columnIndexOfContentId)
          }
          val _tmpPaymentType: String?
          if (_stmt.isNull(_columnIndexOfPaymentType)) {
            _tmpPaymentType = null
          } else {
            _tmpPaymentType = _stmt.getText(_columnIndexOfPaymentType)
          }
          val _tmpIsLocked: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfIsLocked)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfIsLocked).toInt()
          }
          // Same lock decoding as the other readers: nonzero gives true, 0 gives false and NULL
          // gives null.
          _tmpIsLocked = _tmp?.let { it != 0 }
          val _tmpUnlockedBy: String?
          if (_stmt.isNull(_columnIndexOfUnlockedBy)) {
            _tmpUnlockedBy = null
          } else {
            _tmpUnlockedBy = _stmt.getText(_columnIndexOfUnlockedBy)
          }
          val _tmpThumbnailUrl: String?
          if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl = null
          } else {
            _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
          }
          val _tmpPaidContentId: String?
          if (_stmt.isNull(_columnIndexOfPaidContentId)) {
            _tmpPaidContentId = null
          } else {
            _tmpPaidContentId = _stmt.getText(_columnIndexOfPaidContentId)
          }
          // Builds the entity from the 19 column values, in constructor order.
          _item_1 = MessageContentEntity(_tmpId,_tmpMessageId,_tmpTempId,_tmpContentType,_tmpTextContent,_tmpTextTranslate,_tmpGiftId,_tmpMediaUrl,_tmpMediaType,_tmpCallType,_tmpCallDuration,_tmpContentOrder,_tmpModeratedText,_tmpContentId,_tmpPaymentType,_tmpIsLocked,_tmpUnlockedBy,_tmpThumbnailUrl,_tmpPaidContentId)
          _result.add(_item_1)
        }
        _result
      } finally {
        // The statement is closed before the connection goes back, even on failure.
        _stmt.close()
      }
    }
  }

  /**
   * Static metadata about this DAO.
   */
  public companion object {
    /**
     * The list is empty because every column maps directly to String, Long or a nullable Boolean.
     * The Boolean is converted inline to and from 0 and 1 rather than through a converter class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
