/*
 * Reads and writes rows of the users table through Room's connection-based API. The init block
 * builds one insert adapter and one update adapter, and both fill their statements through the
 * same binding helper. Every query that returns rows is decoded by one shared reader, so the
 * columns only need mapping in one place. observeUsers returns a Flow that re-runs its query when
 * the users table changes. Each suspend method runs through performSuspending, either as a
 * read-only call outside a transaction or as a write inside one.
 */
package app.core

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.sytevel.feature.db.impl.dao.UserDao
import com.sytevel.feature.db.model.UserEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Room access to the users table. Column lists and bind indexes follow the users schema, and rows
 * are read back in UserEntity constructor order.
 */
public class UserDaoImpl(
  `__db`: RoomDatabase,
) : UserDao {
  /**
   * The database every query runs on; it is handed to createFlow and to each performSuspending
   * call.
   */
  private val __db: RoomDatabase

  /**
   * Built once and reused by every insertUser call.
   */
  private val __insertAdapterOfUserEntity: EntityInsertAdapter<UserEntity>

  private val __updateAdapterOfUserEntity: EntityDeleteOrUpdateAdapter<UserEntity>

  init {
    this.__db = `__db`
    this.__insertAdapterOfUserEntity = object : EntityInsertAdapter<UserEntity>() {
      // OR IGNORE keeps an existing row: a REPLACE would delete it first and cascade to the
      // stories, chats, my_fans and call_history rows that point at it.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `users` (`id`,`human_readable_id`,`username`,`user_flow`,`age`,`isFollowing`,`isFollowed`,`earnings`,`avatar_url`,`avatar_thumbnail_url`,`avatar_mascot_url`,`created_at`,`online`,`updated_at`,`following`,`followers`,`bio`,`location`,`gender`,`sexual_preference`,`interests`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UserEntity) {
        __bindUserEntity(statement, entity)
      }
    }
    // Both adapters share __bindUserEntity, so a column added to one query must be added to the
    // other with the same index.
    this.__updateAdapterOfUserEntity = object : EntityDeleteOrUpdateAdapter<UserEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `users` SET `id` = ?,`human_readable_id` = ?,`username` = ?,`user_flow` = ?,`age` = ?,`isFollowing` = ?,`isFollowed` = ?,`earnings` = ?,`avatar_url` = ?,`avatar_thumbnail_url` = ?,`avatar_mascot_url` = ?,`created_at` = ?,`online` = ?,`updated_at` = ?,`following` = ?,`followers` = ?,`bio` = ?,`location` = ?,`gender` = ?,`sexual_preference` = ?,`interests` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserEntity) {
        __bindUserEntity(statement, entity)
        // Index 22 is the WHERE parameter, after the 21 SET values. The id is bound twice, at 1
        // and at 22, so the row keeps its own id: an entity with id "a" sets id = "a" where id =
        // "a".
        statement.bindText(22, entity.id)
      }
    }
  }

  public override fun observeUsers(): Flow<List<UserEntity>> {
    val _sql: String = "SELECT * FROM users"
    // The false argument means no transaction, and arrayOf("users") lists the tables whose changes
    // re-run the query. Each run emits the whole table as a new list, and an empty table emits an
    // empty list.
    return createFlow(__db, false, arrayOf("users")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        __readUserEntities(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getUserById(id: String): UserEntity? {
    val _sql: String = "SELECT * FROM users WHERE id = ?"
    // The flags mean read-only (true) and no transaction (false).
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite parameters count from 1, so the single placeholder is index 1.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // When no row has this id the list is empty and the call returns null. If several rows
        // match, the first one stepped is returned.
        __readUserEntities(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs as a write (read-only false) inside a transaction (true).
   */
  public override suspend fun insertUser(user: UserEntity): Long = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfUserEntity.insertAndReturnId(_connection, user)
  }

  /**
   * An id with no row in the table matches nothing, so the UPDATE changes no rows and raises no
   * error.
   */
  public override suspend fun updateUser(user: UserEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __updateAdapterOfUserEntity.handle(_connection, user)
  }

  /**
   * With no WHERE clause, every row in the table is removed.
   */
  public override suspend fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM users"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // One step runs the DELETE; it returns no rows to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  // Binds indexes 1 to 21 in the column order of the insert and update queries.
  private fun __bindUserEntity(statement: SQLiteStatement, entity: UserEntity) {
    statement.bindText(1, entity.id)
    statement.bindLong(2, entity.humanReadableId)
    statement.bindText(3, entity.username)
    statement.bindText(4, entity.userFlow)
    statement.bindLong(5, entity.age)
    // Booleans are stored as 1 or 0 and read back in __readUserEntities with != 0.
    statement.bindLong(6, if (entity.isFollowing) 1L else 0L)
    statement.bindLong(7, if (entity.isFollowedBy) 1L else 0L)
    statement.bindLong(8, entity.earnings)
    // Nullable fields go through __bindTextOrNull. avatarMascotUrl at 11 is non-null and is bound
    // directly.
    __bindTextOrNull(statement, 9, entity.avatarUrl)
    __bindTextOrNull(statement, 10, entity.avatarThumbnailUrl)
    statement.bindText(11, entity.avatarMascotUrl)
    statement.bindLong(12, entity.createdAt)
    statement.bindLong(13, if (entity.online) 1L else 0L)
    statement.bindLong(14, entity.updatedAt)
    statement.bindLong(15, entity.following)
    statement.bindLong(16, entity.followers)
    __bindTextOrNull(statement, 17, entity.bio)
    __bindTextOrNull(statement, 18, entity.location)
    __bindTextOrNull(statement, 19, entity.gender)
    __bindTextOrNull(statement, 20, entity.sexualPreference)
    __bindTextOrNull(statement, 21, entity.interests)
  }

  /**
   * Binds SQL NULL for a null value and the text otherwise, so nullable columns are stored as NULL
   * rather than as a string.
   */
  private fun __bindTextOrNull(statement: SQLiteStatement, index: Int, value: String?) {
    if (value == null) {
      statement.bindNull(index)
    } else {
      statement.bindText(index, value)
    }
  }

  /**
   * Column positions are looked up by name once, before the loop, so the column order of SELECT *
   * does not matter. If any named column is missing from the result, getColumnIndexOrThrow throws
   * before any row is read.
   */
  private fun __readUserEntities(_stmt: SQLiteStatement): List<UserEntity> {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfHumanReadableId: Int = getColumnIndexOrThrow(_stmt, "human_readable_id")
    val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
    val _columnIndexOfUserFlow: Int = getColumnIndexOrThrow(_stmt, "user_flow")
    val _columnIndexOfAge: Int = getColumnIndexOrThrow(_stmt, "age")
    val _columnIndexOfIsFollowing: Int = getColumnIndexOrThrow(_stmt, "isFollowing")
    val _columnIndexOfIsFollowed: Int = getColumnIndexOrThrow(_stmt, "isFollowed")
    val _columnIndexOfEarnings: Int = getColumnIndexOrThrow(_stmt, "earnings")
    val _columnIndexOfAvatarUrl: Int = getColumnIndexOrThrow(_stmt, "avatar_url")
    val _columnIndexOfAvatarThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "avatar_thumbnail_url")
    val _columnIndexOfAvatarMascotUrl: Int = getColumnIndexOrThrow(_stmt, "avatar_mascot_url")
    val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
    val _columnIndexOfOnline: Int = getColumnIndexOrThrow(_stmt, "online")
    val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
    val _columnIndexOfFollowing: Int = getColumnIndexOrThrow(_stmt, "following")
    val _columnIndexOfFollowers: Int = getColumnIndexOrThrow(_stmt, "followers")
    val _columnIndexOfBio: Int = getColumnIndexOrThrow(_stmt, "bio")
    val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
    val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
    val _columnIndexOfSexualPreference: Int = getColumnIndexOrThrow(_stmt, "sexual_preference")
    val _columnIndexOfInterests: Int = getColumnIndexOrThrow(_stmt, "interests")
    val _result: MutableList<UserEntity> = mutableListOf()
    // step returns true for each row and false after the last, so an empty result gives an empty
    // list.
    while (_stmt.step()) {
      // The arguments follow UserEntity's constructor order; the isFollowed column feeds
      // isFollowedBy. Nullable columns are checked with isNull before getText, so a NULL bio
      // becomes null rather than text.
      val _item = UserEntity(
          _stmt.getText(_columnIndexOfId),
          _stmt.getLong(_columnIndexOfHumanReadableId),
          _stmt.getText(_columnIndexOfUsername),
          _stmt.getText(_columnIndexOfUserFlow),
          _stmt.getLong(_columnIndexOfAge),
          _stmt.getLong(_columnIndexOfIsFollowing).toInt() != 0,
          _stmt.getLong(_columnIndexOfIsFollowed).toInt() != 0,
          _stmt.getLong(_columnIndexOfEarnings),
          if (_stmt.isNull(_columnIndexOfAvatarUrl)) null else _stmt.getText(_columnIndexOfAvatarUrl),
          if (_stmt.isNull(_columnIndexOfAvatarThumbnailUrl)) null else _stmt.getText(_columnIndexOfAvatarThumbnailUrl),
          _stmt.getText(_columnIndexOfAvatarMascotUrl),
          _stmt.getLong(_columnIndexOfCreatedAt),
          _stmt.getLong(_columnIndexOfOnline).toInt() != 0,
          _stmt.getLong(_columnIndexOfUpdatedAt),
          _stmt.getLong(_columnIndexOfFollowing),
          _stmt.getLong(_columnIndexOfFollowers),
          if (_stmt.isNull(_columnIndexOfBio)) null else _stmt.getText(_columnIndexOfBio),
          if (_stmt.isNull(_columnIndexOfLocation)) null else _stmt.getText(_columnIndexOfLocation),
          if (_stmt.isNull(_columnIndexOfGender)) null else _stmt.getText(_columnIndexOfGender),
          if (_stmt.isNull(_columnIndexOfSexualPreference)) null else _stmt.getText(_columnIndexOfSexualPreference),
          if (_stmt.isNull(_columnIndexOfInterests)) null else _stmt.getText(_columnIndexOfInterests),
      )
      _result.add(_item)
    }
    return _result
  }

  public companion object {
    /**
     * An empty list, because every field is stored as text, a long, or a boolean kept as a long,
     * so no type converter is needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
