/*
 * Maps rows of the `gifts` table to GiftEntity objects and back through Room's connection-based
 * APIs. Writes go either through statement adapters built once in the init block or through
 * literal SQL prepared on the spot. Reads prepare a SELECT, look up each column index by name,
 * then step through the rows and build a GiftEntity from each one. Suspending methods run their
 * block with performSuspending on the shared RoomDatabase, while observeGifts wraps its query in a
 * Flow keyed to the "gifts" table. Every prepared statement is closed in a finally block, so a
 * failure while binding or reading still releases it.
 */
package app.core

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.sytevel.feature.db.impl.dao.GiftDao
import com.sytevel.feature.db.model.GiftEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Implements GiftDao against one RoomDatabase, which every method uses for its connection. The
 * class holds no per-call state: the adapters are stateless apart from their SQL text, so one
 * instance can serve all callers.
 */
public class GiftDaoImpl(
  `__db`: RoomDatabase,
) : GiftDao {
  /**
   * Source of every connection used by the methods below; it is set once in init and never
   * reassigned.
   */
  private val __db: RoomDatabase

  /**
   * Builds the INSERT OR REPLACE statement used by insertGift. Under this conflict mode, a row
   * that clashes with a unique constraint is removed and the new row is written, so a repeated
   * insert replaces the row instead of throwing.
   */
  private val __insertAdapterOfGiftEntity: EntityInsertAdapter<GiftEntity>

  /**
   * Deletes by `id` alone, so only entity.id is bound and every other field of the passed entity
   * is ignored.
   */
  private val __deleteAdapterOfGiftEntity: EntityDeleteOrUpdateAdapter<GiftEntity>

  /**
   * Rewrites every column of the row whose `id` matches the entity's id. OR ABORT means a
   * constraint violation cancels this statement and throws, and rows are never replaced as they
   * are on insert.
   */
  private val __updateAdapterOfGiftEntity: EntityDeleteOrUpdateAdapter<GiftEntity>

  init {
    this.__db = `__db`
    this.__insertAdapterOfGiftEntity = object : EntityInsertAdapter<GiftEntity>() {
      // Sixteen columns and sixteen placeholders; bind below must fill positions 1 to 16 in
      // exactly this column order, or values land in the wrong columns.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `gifts` (`id`,`gift_order`,`name`,`price`,`is_free`,`icon_url`,`animation_type`,`animation_url`,`animation_alpha_url`,`animation_sound_url`,`local_video_path`,`local_sound_path`,`video_loading_state`,`sound_loading_state`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: GiftEntity) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.giftOrder)
        statement.bindText(3, entity.name)
        statement.bindLong(4, entity.price)
        // SQLite has no boolean type, so isFree is stored as 1 or 0; the read paths turn any
        // non-zero value back into true.
        val _tmp: Int = if (entity.isFree) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        statement.bindText(6, entity.iconUrl)
        statement.bindText(7, entity.animationType)
        statement.bindText(8, entity.animationUrl)
        statement.bindText(9, entity.animationAlphaUrl)
        statement.bindText(10, entity.animationSoundUrl)
        // Only the two local path fields are nullable, so only they need the NULL branch; the
        // other text fields are non-null Strings and are bound directly.
        val _tmpLocalVideoPath: String? = entity.localVideoPath
        if (_tmpLocalVideoPath == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpLocalVideoPath)
        }
        val _tmpLocalSoundPath: String? = entity.localSoundPath
        if (_tmpLocalSoundPath == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpLocalSoundPath)
        }
        // The loading states are stored as plain text, so the database accepts whatever string the
        // entity holds.
        statement.bindText(13, entity.videoLoadingState)
        statement.bindText(14, entity.soundLoadingState)
        // Timestamps are bound as raw longs with no conversion; their unit is whatever the caller
        // stored.
        statement.bindLong(15, entity.createdAt)
        statement.bindLong(16, entity.updatedAt)
      }
    }
    this.__deleteAdapterOfGiftEntity = object : EntityDeleteOrUpdateAdapter<GiftEntity>() {
      // Uses the same `id` match as deleteGiftById, but receives a whole entity rather than a bare
      // id.
      protected override fun createQuery(): String = "DELETE FROM `gifts` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: GiftEntity) {
        statement.bindText(1, entity.id)
      }
    }
    this.__updateAdapterOfGiftEntity = object : EntityDeleteOrUpdateAdapter<GiftEntity>() {
      // Placeholders 1 to 16 feed the SET list and placeholder 17 feeds the WHERE clause, so bind
      // must fill 17 positions.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `gifts` SET `id` = ?,`gift_order` = ?,`name` = ?,`price` = ?,`is_free` = ?,`icon_url` = ?,`animation_type` = ?,`animation_url` = ?,`animation_alpha_url` = ?,`animation_sound_url` = ?,`local_video_path` = ?,`local_sound_path` = ?,`video_loading_state` = ?,`sound_loading_state` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: GiftEntity) {
        // Position 1 writes `id` from the same entity whose id also selects the row at position
        // 17, so the id column keeps its value.
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.giftOrder)
        statement.bindText(3, entity.name)
        statement.bindLong(4, entity.price)
        val _tmp: Int = if (entity.isFree) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        statement.bindText(6, entity.iconUrl)
        statement.bindText(7, entity.animationType)
        statement.bindText(8, entity.animationUrl)
        statement.bindText(9, entity.animationAlphaUrl)
        statement.bindText(10, entity.animationSoundUrl)
        val _tmpLocalVideoPath: String? = entity.localVideoPath
        if (_tmpLocalVideoPath == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpLocalVideoPath)
        }
        val _tmpLocalSoundPath: String? = entity.localSoundPath
        if (_tmpLocalSoundPath == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpLocalSoundPath)
        }
        statement.bindText(13, entity.videoLoadingState)
        statement.bindText(14, entity.soundLoadingState)
        statement.bindLong(15, entity.createdAt)
        statement.bindLong(16, entity.updatedAt)
        // Binds the id a second time for WHERE; for an entity with id "a" this updates only the
        // row whose id is "a", and changes nothing if no such row exists.
        statement.bindText(17, entity.id)
      }
    }
  }

  /**
   * Runs the insert adapter on a writable connection. The flags passed to performSuspending are
   * false for read-only and true for in-transaction, so the write is applied as a single unit.
   */
  public override suspend fun insertGift(entity: GiftEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfGiftEntity.insert(_connection, entity)
  }

  /**
   * Removes the row with the given id. An id that matches nothing deletes zero rows and raises no
   * error.
   */
  public override suspend fun deleteGiftById(id: String): Unit {
    val _sql: String = "DELETE FROM gifts WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite placeholders are numbered from 1, so the single `?` is position 1.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // One step runs the DELETE to completion; the method returns no count, so callers cannot
        // tell whether a row was removed.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Empties the table in one statement; on an already empty table it simply does nothing.
   */
  public override suspend fun deleteAllGifts(): Unit {
    val _sql: String = "DELETE FROM gifts"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Stepping once is enough for a statement that returns no rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns a Flow that runs this SELECT again and emits a fresh list each time Room reports a
   * change to the "gifts" table. Each emission is a new list sorted by gift_order, ascending.
   */
  public override fun observeGifts(): Flow<List<GiftEntity>> {
    // In SQLite, rows with equal gift_order have no guaranteed relative order, so ties may come
    // back in any sequence.
    val _sql: String = "SELECT * FROM gifts ORDER BY gift_order ASC"
    return createFlow(__db, false, arrayOf("gifts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are resolved by name once per run, before any row is stepped.
        // getColumnIndexOrThrow throws if a column is absent, so a table without, say, updated_at
        // fails before any rows are read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfGiftOrder: Int = getColumnIndexOrThrow(_stmt, "gift_order")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfIsFree: Int = getColumnIndexOrThrow(_stmt, "is_free")
        val _columnIndexOfIconUrl: Int = getColumnIndexOrThrow(_stmt, "icon_url")
        val _columnIndexOfAnimationType: Int = getColumnIndexOrThrow(_stmt, "animation_type")
        val _columnIndexOfAnimationUrl: Int = getColumnIndexOrThrow(_stmt, "animation_url")
        val _columnIndexOfAnimationAlphaUrl: Int = getColumnIndexOrThrow(_stmt,
            "animation_alpha_url")
        val _columnIndexOfAnimationSoundUrl: Int = getColumnIndexOrThrow(_stmt,
            "animation_sound_url")
        val _columnIndexOfLocalVideoPath: Int = getColumnIndexOrThrow(_stmt, "local_video_path")
        val _columnIndexOfLocalSoundPath: Int = getColumnIndexOrThrow(_stmt, "local_sound_path")
        val _columnIndexOfVideoLoadingState: Int = getColumnIndexOrThrow(_stmt,
            "video_loading_state")
        val _columnIndexOfSoundLoadingState: Int = getColumnIndexOrThrow(_stmt,
            "sound_loading_state")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        // Starts empty, so a table with no rows yields an empty list, never null.
        val _result: MutableList<GiftEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: GiftEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpGiftOrder: Long
          _tmpGiftOrder = _stmt.getLong(_columnIndexOfGiftOrder)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPrice: Long
          _tmpPrice = _stmt.getLong(_columnIndexOfPrice)
          val _tmpIsFree: Boolean
          val _tmp: Int
          // Reads the stored integer and treats any non-zero value as true: 1 gives true, 0 gives
          // false, and 2 would also give true.
          _tmp = _stmt.getLong(_columnIndexOfIsFree).toInt()
          _tmpIsFree = _tmp != 0
          val _tmpIconUrl: String
          _tmpIconUrl = _stmt.getText(_columnIndexOfIconUrl)
          val _tmpAnimationType: String
          _tmpAnimationType = _stmt.getText(_columnIndexOfAnimationType)
          val _tmpAnimationUrl: String
          _tmpAnimationUrl = _stmt.getText(_columnIndexOfAnimationUrl)
          val _tmpAnimationAlphaUrl: String
          _tmpAnimationAlphaUrl = _stmt.getText(_columnIndexOfAnimationAlphaUrl)
          val _tmpAnimationSoundUrl: String
          _tmpAnimationSoundUrl = _stmt.getText(_columnIndexOfAnimationSoundUrl)
          val _tmpLocalVideoPath: String?
          if (_stmt.isNull(_columnIndexOfLocalVideoPath)) {
            _tmpLocalVideoPath = null
          } else {
            _tmpLocalVideoPath = _stmt.getText(_columnIndexOfLocalVideoPath)
          }
          val _tmpLocalSoundPath: String?
          if (_stmt.isNull(_columnIndexOfLocalSoundPath)) {
            _tmpLocalSoundPath = null
          } else {
            _tmpLocalSoundPath = _stmt.getText(_columnIndexOfLocalSoundPath)
          }
          val _tmpVideoLoadingState: String
          _tmpVideoLoadingState = _stmt.getText(_columnIndexOfVideoLoadingState)
          val _tmpSoundLoadingState: String
          _tmpSoundLoadingState = _stmt.getText(_columnIndexOfSoundLoadingState)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          // Arguments are passed by position, so this order must follow GiftEntity's constructor
          // parameters; swapping two String fields here would compile but mix up the values.
          _item =
              GiftEntity(_tmpId,_tmpGiftOrder,_tmpName,_tmpPrice,_tmpIsFree,_tmpIconUrl,_tmpAnimationType,_tmpAnimationUrl,_tmpAnimationAlphaUrl,_tmpAnimationSoundUrl,_tmpLocalVideoPath,_tmpLocalSoundPath,_tmpVideoLoadingState,_tmpSoundLoadingState,_tmpCreatedAt,_tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up a single gift by id. The call runs with the read-only flag true and the transaction
   * flag false, the reverse of the write methods.
   */
  public override suspend fun getGiftById(id: String): GiftEntity? {
    val _sql: String = "SELECT * FROM gifts WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is bound before the column lookups; binding does not change the result columns,
        // so both orders work.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfGiftOrder: Int = getColumnIndexOrThrow(_stmt, "gift_order")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfIsFree: Int = getColumnIndexOrThrow(_stmt, "is_free")
        val _columnIndexOfIconUrl: Int = getColumnIndexOrThrow(_stmt, "icon_url")
        val _columnIndexOfAnimationType: Int = getColumnIndexOrThrow(_stmt, "animation_type")
        val _columnIndexOfAnimationUrl: Int = getColumnIndexOrThrow(_stmt, "animation_url")
        val _columnIndexOfAnimationAlphaUrl: Int = getColumnIndexOrThrow(_stmt,
            "animation_alpha_url")
        val _columnIndexOfAnimationSoundUrl: Int = getColumnIndexOrThrow(_stmt,
            "animation_sound_url")
        val _columnIndexOfLocalVideoPath: Int = getColumnIndexOrThrow(_stmt, "local_video_path")
        val _columnIndexOfLocalSoundPath: Int = getColumnIndexOrThrow(_stmt, "local_sound_path")
        val _columnIndexOfVideoLoadingState: Int = getColumnIndexOrThrow(_stmt,
            "video_loading_state")
        val _columnIndexOfSoundLoadingState: Int = getColumnIndexOrThrow(_stmt,
            "sound_loading_state")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _result: GiftEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpGiftOrder: Long
          _tmpGiftOrder = _stmt.getLong(_columnIndexOfGiftOrder)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPrice: Long
          _tmpPrice = _stmt.getLong(_columnIndexOfPrice)
          val _tmpIsFree: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsFree).toInt()
          _tmpIsFree = _tmp != 0
          val _tmpIconUrl: String
          _tmpIconUrl = _stmt.getText(_columnIndexOfIconUrl)
          val _tmpAnimationType: String
          _tmpAnimationType = _stmt.getText(_columnIndexOfAnimationType)
          val _tmpAnimationUrl: String
          _tmpAnimationUrl = _stmt.getText(_columnIndexOfAnimationUrl)
          val _tmpAnimationAlphaUrl: String
          _tmpAnimationAlphaUrl = _stmt.getText(_columnIndexOfAnimationAlphaUrl)
          val _tmpAnimationSoundUrl: String
          _tmpAnimationSoundUrl = _stmt.getText(_columnIndexOfAnimationSoundUrl)
          val _tmpLocalVideoPath: String?
          if (_stmt.isNull(_columnIndexOfLocalVideoPath)) {
            _tmpLocalVideoPath = null
          } else {
            _tmpLocalVideoPath = _stmt.getText(_columnIndexOfLocalVideoPath)
          }
          val _tmpLocalSoundPath: String?
          if (_stmt.isNull(_columnIndexOfLocalSoundPath)) {
            _tmpLocalSoundPath = null
          } else {
            _tmpLocalSoundPath = _stmt.getText(_columnIndexOfLocalSoundPath)
          }
          val _tmpVideoLoadingState: String
          _tmpVideoLoadingState = _stmt.getText(_columnIndexOfVideoLoadingState)
          val _tmpSoundLoadingState: String
          _tmpSoundLoadingState = _stmt.getText(_columnIndexOfSoundLoadingState)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _result =
              GiftEntity(_tmpId,_tmpGiftOrder,_tmpName,_tmpPrice,_tmpIsFree,_tmpIconUrl,_tmpAnimationType,_tmpAnimationUrl,_tmpAnimationAlphaUrl,_tmpAnimationSoundUrl,_tmpLocalVideoPath,_tmpLocalSoundPath,_tmpVideoLoadingState,_tmpSoundLoadingState,_tmpCreatedAt,_tmpUpdatedAt)
        } else {
          // No matching row gives null rather than an exception.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A one-time snapshot of every gift using the same query and ordering as observeGifts; it does
   * not update when the table later changes.
   */
  public override suspend fun getAllGifts(): List<GiftEntity> {
    val _sql: String = "SELECT * FROM gifts ORDER BY gift_order ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfGiftOrder: Int = getColumnIndexOrThrow(_stmt, "gift_order")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfIsFree: Int = getColumnIndexOrThrow(_stmt, "is_free")
        val _columnIndexOfIconUrl: Int = getColumnIndexOrThrow(_stmt, "icon_url")
        val _columnIndexOfAnimationType: Int = getColumnIndexOrThrow(_stmt, "animation_type")
        val _columnIndexOfAnimationUrl: Int = getColumnIndexOrThrow(_stmt, "animation_url")
        val _columnIndexOfAnimationAlphaUrl: Int = getColumnIndexOrThrow(_stmt,
            "animation_alpha_url")
        val _columnIndexOfAnimationSoundUrl: Int = getColumnIndexOrThrow(_stmt,
            "animation_sound_url")
        val _columnIndexOfLocalVideoPath: Int = getColumnIndexOrThrow(_stmt, "local_video_path")
        val _columnIndexOfLocalSoundPath: Int = getColumnIndexOrThrow(_stmt, "local_sound_path")
        val _columnIndexOfVideoLoadingState: Int = getColumnIndexOrThrow(_stmt,
            "video_loading_state")
        val _columnIndexOfSoundLoadingState: Int = getColumnIndexOrThrow(_stmt,
            "sound_loading_state")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        // Filled in step order, so the list keeps the ORDER BY sequence; an empty table returns an
        // empty list.
        val _result: MutableList<GiftEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: GiftEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpGiftOrder: Long
          _tmpGiftOrder = _stmt.getLong(_columnIndexOfGiftOrder)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPrice: Long
          _tmpPrice = _stmt.getLong(_columnIndexOfPrice)
          val _tmpIsFree: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsFree).toInt()
          _tmpIsFree = _tmp != 0
          val _tmpIconUrl: String
          _tmpIconUrl = _stmt.getText(_columnIndexOfIconUrl)
          val _tmpAnimationType: String
          _tmpAnimationType = _stmt.getText(_columnIndexOfAnimationType)
          val _tmpAnimationUrl: String
          _tmpAnimationUrl = _stmt.getText(_columnIndexOfAnimationUrl)
          val _tmpAnimationAlphaUrl: String
          _tmpAnimationAlphaUrl = _stmt.getText(_columnIndexOfAnimationAlphaUrl)
          val _tmpAnimationSoundUrl: String
          _tmpAnimationSoundUrl = _stmt.getText(_columnIndexOfAnimationSoundUrl)
          val _tmpLocalVideoPath: String?
          if (_stmt.isNull(_columnIndexOfLocalVideoPath)) {
            _tmpLocalVideoPath = null
          } else {
            _tmpLocalVideoPath = _stmt.getText(_columnIndexOfLocalVideoPath)
          }
          val _tmpLocalSoundPath: String?
          if (_stmt.isNull(_columnIndexOfLocalSoundPath)) {
            _tmpLocalSoundPath = null
          } else {
            _tmpLocalSoundPath = _stmt.getText(_columnIndexOfLocalSoundPath)
          }
          val _tmpVideoLoadingState: String
          _tmpVideoLoadingState = _stmt.getText(_columnIndexOfVideoLoadingState)
          val _tmpSoundLoadingState: String
          _tmpSoundLoadingState = _stmt.getText(_columnIndexOfSoundLoadingState)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item =
              GiftEntity(_tmpId,_tmpGiftOrder,_tmpName,_tmpPrice,_tmpIsFree,_tmpIconUrl,_tmpAnimationType,_tmpAnimationUrl,_tmpAnimationAlphaUrl,_tmpAnimationSoundUrl,_tmpLocalVideoPath,_tmpLocalSoundPath,_tmpVideoLoadingState,_tmpSoundLoadingState,_tmpCreatedAt,_tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns no classes, since every column is bound and read as plain text or long here without
     * a type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
