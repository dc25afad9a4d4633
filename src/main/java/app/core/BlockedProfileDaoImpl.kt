/*
 * Keeps a table of profile records (user id, blocked flag, timestamp) in a Room database and
 * answers paged and counted queries over it. The class keeps one RoomDatabase and runs every
 * method through performSuspending on it. Methods that change data pass isReadOnly false and
 * inTransaction true, so each write runs in its own transaction. Methods that read pass isReadOnly
 * true and use no transaction. Inserts go through a prebuilt adapter, and the other queries
 * prepare a statement, bind values, step it and close it in a finally block.
 */
package app.core

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.sytevel.feature.db.impl.dao.BlockedProfileDao
import com.sytevel.feature.db.model.BlockedProfileEntity
import com.sytevel.feature.db.model.UserEntity
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
class BlockedProfileDaoImpl(
  database: RoomDatabase
) : BlockedProfileDao {
  /**
   * Database handed to performSuspending by every method; set once in init and never replaced.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused for both single and list inserts, so both share the same SQL and
   * binding rules.
   */
  private val __insertAdapterOfBlockedProfileEntity: EntityInsertAdapter<BlockedProfileEntity>

  private val __deleteAdapterOfBlockedProfileEntity: EntityDeleteOrUpdateAdapter<BlockedProfileEntity>
  init {
    this.__db = database
    this.__insertAdapterOfBlockedProfileEntity = object : EntityInsertAdapter<BlockedProfileEntity>() {
      // INSERT OR IGNORE means that if the table's constraints reject a row, it is skipped without
      // an error and any stored row stays unchanged, including its blocked flag and created_at.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `blocked_profiles` (`user_id`,`blocked`,`created_at`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BlockedProfileEntity) {
        statement.bindText(1, entity.userId)
        // The flag is stored as 1 or 0. deleteUnblocked matches on 0, and the reads turn any
        // nonzero value back into true, so the two sides must keep this encoding.
        val _tmp: Int = if (entity.blocked) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        // blockedAtMillis fills created_at, the column that getAllBlockedProfiles and
        // getBlockedPage sort on, newest first.
        statement.bindLong(3, entity.blockedAtMillis)
      }
    }
    this.__deleteAdapterOfBlockedProfileEntity = object : EntityDeleteOrUpdateAdapter<BlockedProfileEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `blocked_profiles` WHERE `user_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: BlockedProfileEntity) {
        statement.bindText(1, entity.userId)
      }
    }
  }

  public override suspend fun insertProfile(profile: BlockedProfileEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfBlockedProfileEntity.insert(_connection, profile)
  }

  /**
   * The whole list is inserted inside one transaction. Each row is still subject to OR IGNORE on
   * its own, so rejected rows are skipped while the others are kept.
   */
  public override suspend fun insertProfiles(profiles: List<BlockedProfileEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfBlockedProfileEntity.insert(_connection, profiles)
  }

  /**
   * Removes every row whatever its flag; deleteUnblocked removes only the rows whose flag is 0.
   */
  public override suspend fun clearAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM blocked_profiles"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // A single step runs the DELETE. The finally block closes the statement even when step
      // throws.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Drops rows whose flag was stored as 0, whether they were inserted with blocked false or later
   * cleared by updateBlockedStatus.
   */
  public override suspend fun deleteUnblocked(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM blocked_profiles WHERE blocked = 0"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Only changes an existing row. If no row matches userId, nothing is inserted and no error is
   * raised. For example, updateBlockedStatus("a", false) followed by deleteUnblocked removes "a".
   */
  public override suspend fun updateBlockedStatus(userId: String, isBlocked: Boolean): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE blocked_profiles SET blocked = ? WHERE user_id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      val _tmp: Int = if (isBlocked) 1 else 0
      // Bind indexes follow the placeholder order in the SQL: 1 is the flag and 2 is the user id.
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 2
      _stmt.bindText(_argIndex, userId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Counts every row in the table regardless of the blocked flag.
   */
  public override suspend fun getBlockedCount(): Long = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT COUNT(*) FROM blocked_profiles"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // COUNT(*) returns a row even for an empty table, giving 0 there. The 0L branch covers a
      // step that yields no row.
      if (_stmt.step()) {
        _stmt.getLong(0)
      } else {
        0L
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns every row, including those with blocked 0, ordered by created_at descending. An empty
   * table gives an empty list.
   */
  public override suspend fun getAllBlockedProfiles(): List<BlockedProfileEntity> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM blocked_profiles ORDER BY created_at DESC"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Column positions are looked up by name once before the loop. A name missing from the
      // SELECT * result throws before any row is read.
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
      val _columnIndexOfBlocked: Int = getColumnIndexOrThrow(_stmt, "blocked")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
      val _result: MutableList<BlockedProfileEntity> = mutableListOf()
      while (_stmt.step()) {
        val _tmpUserId: String = _stmt.getText(_columnIndexOfUserId)
        // Any nonzero stored value reads as true, matching the 1/0 written at insert.
        val _tmpBlocked: Boolean = _stmt.getLong(_columnIndexOfBlocked).toInt() != 0
        val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
        _result.add(BlockedProfileEntity(_tmpUserId,_tmpBlocked,_tmpCreatedAt))
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Only blocked_profiles rows with a matching users row appear. LIMIT and OFFSET count these
   * joined rows, so limit 20 with offset 40 returns joined rows 41 to 60, in newest-block order.
   * Rows with blocked 0 are included.
   */
  public override suspend fun getBlockedPage(limit: Int, offset: Int): List<UserEntity> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = """
        |
        |        SELECT u.* FROM blocked_profiles bp
        |        INNER JOIN users u ON u.id = bp.user_id
        |        ORDER BY bp.created_at DESC
        |        LIMIT ? OFFSET ?
        |        
        """.trimMargin()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // Index 1 is bound to LIMIT and index 2 to OFFSET, following the placeholder order in the
      // SQL.
      _stmt.bindLong(_argIndex, limit.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, offset.toLong())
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
      // Because only u.* is selected, this created_at comes from the users table, not the block
      // timestamp used for ordering.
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
      while (_stmt.step()) {
        val _item: UserEntity
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpHumanReadableId: Long
        _tmpHumanReadableId = _stmt.getLong(_columnIndexOfHumanReadableId)
        val _tmpUsername: String
        _tmpUsername = _stmt.getText(_columnIndexOfUsername)
        val _tmpUserFlow: String
        _tmpUserFlow = _stmt.getText(_columnIndexOfUserFlow)
        val _tmpAge: Long
        _tmpAge = _stmt.getLong(_columnIndexOfAge)
        val _tmpIsFollowing: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfIsFollowing).toInt()
        _tmpIsFollowing = _tmp != 0
        val _tmpIsFollowed: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfIsFollowed).toInt()
        _tmpIsFollowed = _tmp_1 != 0
        val _tmpEarnings: Long
        _tmpEarnings = _stmt.getLong(_columnIndexOfEarnings)
        // Nullable columns are checked with isNull before getText so a SQL NULL becomes a Kotlin
        // null.
        val _tmpAvatarUrl: String?
        if (_stmt.isNull(_columnIndexOfAvatarUrl)) {
          _tmpAvatarUrl = null
        } else {
          _tmpAvatarUrl = _stmt.getText(_columnIndexOfAvatarUrl)
        }
        val _tmpAvatarThumbnailUrl: String?
        if (_stmt.isNull(_columnIndexOfAvatarThumbnailUrl)) {
          _tmpAvatarThumbnailUrl = null
        } else {
          _tmpAvatarThumbnailUrl = _stmt.getText(_columnIndexOfAvatarThumbnailUrl)
        }
        // Read without a null check, unlike the other avatar columns, because the field is a
        // non-null String.
        val _tmpAvatarMascotUrl: String
        _tmpAvatarMascotUrl = _stmt.getText(_columnIndexOfAvatarMascotUrl)
        val _tmpCreatedAt: Long
        _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
        val _tmpOnline: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfOnline).toInt()
        _tmpOnline = _tmp_2 != 0
        val _tmpUpdatedAt: Long
        _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
        val _tmpFollowing: Long
        _tmpFollowing = _stmt.getLong(_columnIndexOfFollowing)
        val _tmpFollowers: Long
        _tmpFollowers = _stmt.getLong(_columnIndexOfFollowers)
        val _tmpBio: String?
        if (_stmt.isNull(_columnIndexOfBio)) {
          _tmpBio = null
        } else {
          _tmpBio = _stmt.getText(_columnIndexOfBio)
        }
        val _tmpLocation: String?
        if (_stmt.isNull(_columnIndexOfLocation)) {
          _tmpLocation = null
        } else {
          _tmpLocation = _stmt.getText(_columnIndexOfLocation)
        }
        val _tmpGender: String?
        if (_stmt.isNull(_columnIndexOfGender)) {
          _tmpGender = null
        } else {
          _tmpGender = _stmt.getText(_columnIndexOfGender)
        }
        val _tmpSexualPreference: String?
        if (_stmt.isNull(_columnIndexOfSexualPreference)) {
          _tmpSexualPreference = null
        } else {
          _tmpSexualPreference = _stmt.getText(_columnIndexOfSexualPreference)
        }
        val _tmpInterests: String?
        if (_stmt.isNull(_columnIndexOfInterests)) {
          _tmpInterests = null
        } else {
          _tmpInterests = _stmt.getText(_columnIndexOfInterests)
        }
        // The constructor arguments are positional, so their order must match UserEntity's
        // parameter order exactly.
        _item = UserEntity(_tmpId,_tmpHumanReadableId,_tmpUsername,_tmpUserFlow,_tmpAge,_tmpIsFollowing,_tmpIsFollowed,_tmpEarnings,_tmpAvatarUrl,_tmpAvatarThumbnailUrl,_tmpAvatarMascotUrl,_tmpCreatedAt,_tmpOnline,_tmpUpdatedAt,_tmpFollowing,_tmpFollowers,_tmpBio,_tmpLocation,_tmpGender,_tmpSexualPreference,_tmpInterests)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    // This DAO needs no type converters.
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
