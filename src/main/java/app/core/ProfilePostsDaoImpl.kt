/*
 * Implements ProfilePostsDao on Room's SQLite driver API. Each query runs inside
 * performSuspending, prepares one statement, binds its arguments by 1-based index, steps it and
 * closes it in finally, even when binding or reading throws. All writes go through one insert
 * adapter, whose INSERT OR REPLACE makes a row that conflicts on a unique key overwrite the stored
 * one. Both list reads share a single row mapper that finds columns by name. replacePostsForOwner
 * runs the interface's default body inside one transaction, so its steps commit or roll back
 * together.
 */
package app.core

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.sytevel.feature.db.impl.dao.ProfilePostsDao
import com.sytevel.feature.db.model.ProfilePostEntity
import kotlin.reflect.KClass

/**
 * Room access to the profile_posts table, one row per owner and post. Rows are read back in
 * ProfilePostEntity constructor order.
 */
public class ProfilePostsDaoImpl(
  `__db`: RoomDatabase,
) : ProfilePostsDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfProfilePostEntity: EntityInsertAdapter<ProfilePostEntity>

  init {
    this.__db = `__db`
    // The adapter is built once per DAO and reused. It supplies the SQL and binds each entity
    // through __bindProfilePostEntity.
    this.__insertAdapterOfProfilePostEntity = object : EntityInsertAdapter<ProfilePostEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `profile_posts` (`owner_id`,`post_id`,`media_type`,`media_url`,`video_media_url`,`thumbnail_media_id`,`description`,`moderation_status`,`created_at`,`updated_at`,`position`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ProfilePostEntity) {
        __bindProfilePostEntity(statement, entity)
      }
    }
  }

  /**
   * The flags mean not read-only and in a transaction, so the whole list is inserted atomically.
   * An empty list inserts nothing.
   */
  public override suspend fun insertPosts(entities: List<ProfilePostEntity>): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfProfilePostEntity.insert(_connection, entities)
  }

  public override suspend fun getPostsByOwner(ownerId: String): List<ProfilePostEntity> {
    // Rows come back sorted by the position column. An owner with no rows gives an empty list, not
    // an error.
    val _sql: String = "SELECT * FROM profile_posts WHERE owner_id = ? ORDER BY position ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, ownerId)
        __readProfilePostEntitys(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deleting for an owner with no rows affects nothing and does not fail.
   */
  public override suspend fun deleteByOwner(ownerId: String): Unit {
    val _sql: String = "DELETE FROM profile_posts WHERE owner_id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, ownerId)
        // step() runs the delete. Its Boolean result is not needed for a statement that returns no
        // rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * This clears the table for every owner, as opposed to deleteByOwner.
   */
  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM profile_posts"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The transaction wraps the inherited default body, so a failure partway leaves the owner's
   * previous rows in place.
   */
  public override suspend fun replacePostsForOwner(ownerId: String, entities: List<ProfilePostEntity>): Unit = performInTransactionSuspending(__db) {
    super.replacePostsForOwner(ownerId, entities)
  }

  public override suspend fun getPostsPage(ownerId: String, limit: Int, offset: Int): List<ProfilePostEntity> {
    // For example, limit 20 and offset 40 give the 41st to 60th rows of that owner in position
    // order. In SQLite a negative limit means no limit.
    val _sql: String = "SELECT * FROM profile_posts WHERE owner_id = ? ORDER BY position ASC LIMIT ? OFFSET ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, ownerId)
        _stmt.bindLong(2, limit.toLong())
        _stmt.bindLong(3, offset.toLong())
        __readProfilePostEntitys(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getPostsCount(ownerId: String): Long {
    val _sql: String = "SELECT COUNT(*) FROM profile_posts WHERE owner_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, ownerId)
        // COUNT(*) always yields one row, so the 0L branch runs only if stepping finds none.
        if (_stmt.step()) {
          _stmt.getLong(0)
        } else {
          0L
        }
      } finally {
        _stmt.close()
      }
    }
  }

  // Binds indexes 1 to 11 in the column order of the insert query.
  private fun __bindProfilePostEntity(statement: SQLiteStatement, entity: ProfilePostEntity) {
    statement.bindText(1, entity.ownerId)
    statement.bindText(2, entity.postId)
    statement.bindText(3, entity.mediaType)
    __bindTextOrNull(statement, 4, entity.mediaUrl)
    __bindTextOrNull(statement, 5, entity.videoMediaUrl)
    __bindTextOrNull(statement, 6, entity.thumbnailMediaId)
    __bindTextOrNull(statement, 7, entity.description)
    __bindTextOrNull(statement, 8, entity.moderationStatus)
    __bindTextOrNull(statement, 9, entity.createdAt)
    __bindTextOrNull(statement, 10, entity.updatedAt)
    // position is bound as a non-null long, unlike the nullable text columns 4 to 10.
    statement.bindLong(11, entity.position)
  }

  /**
   * This binds SQL NULL for a null value, so the nullable columns round-trip as null rather than
   * as text.
   */
  private fun __bindTextOrNull(statement: SQLiteStatement, index: Int, value: String?) {
    if (value == null) {
      statement.bindNull(index)
    } else {
      statement.bindText(index, value)
    }
  }

  /**
   * Column indexes are looked up once per query, not per row. getColumnIndexOrThrow throws if the
   * result lacks one of these names.
   */
  private fun __readProfilePostEntitys(_stmt: SQLiteStatement): List<ProfilePostEntity> {
    val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "owner_id")
    val _columnIndexOfPostId: Int = getColumnIndexOrThrow(_stmt, "post_id")
    val _columnIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "media_type")
    val _columnIndexOfMediaUrl: Int = getColumnIndexOrThrow(_stmt, "media_url")
    val _columnIndexOfVideoMediaUrl: Int = getColumnIndexOrThrow(_stmt, "video_media_url")
    val _columnIndexOfThumbnailMediaId: Int = getColumnIndexOrThrow(_stmt, "thumbnail_media_id")
    val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
    val _columnIndexOfModerationStatus: Int = getColumnIndexOrThrow(_stmt, "moderation_status")
    val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
    val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
    val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
    val _result: MutableList<ProfilePostEntity> = mutableListOf()
    // Each step() that returns true is one row. The loop ends when the cursor is exhausted, giving
    // an empty list for no rows.
    while (_stmt.step()) {
      _result.add(ProfilePostEntity(
          _stmt.getText(_columnIndexOfOwnerId),
          _stmt.getText(_columnIndexOfPostId),
          _stmt.getText(_columnIndexOfMediaType),
          if (_stmt.isNull(_columnIndexOfMediaUrl)) null else _stmt.getText(_columnIndexOfMediaUrl),
          if (_stmt.isNull(_columnIndexOfVideoMediaUrl)) null else _stmt.getText(_columnIndexOfVideoMediaUrl),
          if (_stmt.isNull(_columnIndexOfThumbnailMediaId)) null else _stmt.getText(_columnIndexOfThumbnailMediaId),
          if (_stmt.isNull(_columnIndexOfDescription)) null else _stmt.getText(_columnIndexOfDescription),
          if (_stmt.isNull(_columnIndexOfModerationStatus)) null else _stmt.getText(_columnIndexOfModerationStatus),
          if (_stmt.isNull(_columnIndexOfCreatedAt)) null else _stmt.getText(_columnIndexOfCreatedAt),
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) null else _stmt.getText(_columnIndexOfUpdatedAt),
          _stmt.getLong(_columnIndexOfPosition),
      ))
    }
    return _result
  }

  public companion object {
    /**
     * No type converters are needed, because every field maps straight to a text or long column.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
