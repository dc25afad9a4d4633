/*
 * Inserts one content part of a message into message_content through Room, replacing any row that
 * clashes on a key. bind walks nineteen placeholders in createQuery's column order. Only
 * contentType and contentOrder are bound without a null check; every other field after id goes in
 * as NULL when absent. messageId and tempId are bound independently, so either or both may be
 * NULL.
 */
package app.core

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.sytevel.feature.db.model.MessageContentEntity

class MessageContentInsertAdapter : EntityInsertAdapter<MessageContentEntity>() {
  /**
   * nullif turns a bound id of 0 into NULL, so the database assigns the key when id is an integer
   * primary key. Any other id replaces the row holding it.
   */
  protected override fun createQuery(): String = "INSERT OR REPLACE INTO `message_content` (`id`,`message_id`,`temp_id`,`content_type`,`text_content`,`text_translate`,`gift_id`,`media_url`,`media_type`,`call_type`,`call_duration`,`content_order`,`moderated_text`,`content_id`,`payment_type`,`is_locked`,`unlocked_by`,`thumbnail_url`,`paid_content_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: MessageContentEntity) {
    // id is bound as a plain Long. The value 0 only gets its special meaning from the nullif in
    // the statement.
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
    // callDuration is a nullable Long, so a missing duration is stored as NULL rather than 0. That
    // keeps no duration apart from a zero-length call.
    val _tmpCallDuration: Long? = entity.callDuration
    if (_tmpCallDuration == null) {
      statement.bindNull(11)
    } else {
      statement.bindLong(11, _tmpCallDuration)
    }
    // contentOrder is a non-null Long bound directly at position 12.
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
    // isLocked has three states: true stores 1, false stores 0 and null stores NULL. An unknown
    // lock state therefore stays distinct from unlocked.
    val _tmpIsLocked: Int? = entity.isLocked?.let { if (it) 1 else 0 }
    if (_tmpIsLocked == null) {
      statement.bindNull(16)
    } else {
      statement.bindLong(16, _tmpIsLocked.toLong())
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
    // paidContentId fills the last placeholder, 19. A new column needs both an entry in the column
    // list and a matching bind index here.
    val _tmpPaidContentId: String? = entity.paidContentId
    if (_tmpPaidContentId == null) {
      statement.bindNull(19)
    } else {
      statement.bindText(19, _tmpPaidContentId)
    }
  }
}
