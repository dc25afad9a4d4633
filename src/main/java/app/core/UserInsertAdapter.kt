/*
 * Inserts a UserEntity into users through Room with INSERT OR IGNORE. When a row already holds the
 * same key, the new entity is skipped and the stored row stays as it was, so changing it takes the
 * UPDATE statement in UserUpdateAdapter. bind fills twenty-one placeholders in createQuery's exact
 * column order.
 */
package app.core

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.sytevel.feature.db.model.UserEntity

class UserInsertAdapter : EntityInsertAdapter<UserEntity>() {
  protected override fun createQuery(): String = "INSERT OR IGNORE INTO `users` (`id`,`human_readable_id`,`username`,`user_flow`,`age`,`isFollowing`,`isFollowed`,`earnings`,`avatar_url`,`avatar_thumbnail_url`,`avatar_mascot_url`,`created_at`,`online`,`updated_at`,`following`,`followers`,`bio`,`location`,`gender`,`sexual_preference`,`interests`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: UserEntity) {
    // id is a text key bound first. humanReadableId is a separate integer column.
    statement.bindText(1, entity.id)
    statement.bindLong(2, entity.humanReadableId)
    statement.bindText(3, entity.username)
    statement.bindText(4, entity.userFlow)
    statement.bindLong(5, entity.age)
    // isFollowing goes to column isFollowing and isFollowedBy to column isFollowed. Both are
    // stored as 1 or 0.
    val _tmpIsFollowing: Int = if (entity.isFollowing) 1 else 0
    statement.bindLong(6, _tmpIsFollowing.toLong())
    val _tmpIsFollowedBy: Int = if (entity.isFollowedBy) 1 else 0
    statement.bindLong(7, _tmpIsFollowedBy.toLong())
    statement.bindLong(8, entity.earnings)
    val _tmpAvatarUrl: String? = entity.avatarUrl
    if (_tmpAvatarUrl == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _tmpAvatarUrl)
    }
    val _tmpAvatarThumbnailUrl: String? = entity.avatarThumbnailUrl
    if (_tmpAvatarThumbnailUrl == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmpAvatarThumbnailUrl)
    }
    // avatarMascotUrl is non-null and bound directly, unlike the two avatar URLs above it, which
    // can be NULL.
    statement.bindText(11, entity.avatarMascotUrl)
    statement.bindLong(12, entity.createdAt)
    // online is stored as 1 or 0 like the follow flags. following and followers are plain counts
    // bound as Long.
    val _tmpOnline: Int = if (entity.online) 1 else 0
    statement.bindLong(13, _tmpOnline.toLong())
    statement.bindLong(14, entity.updatedAt)
    statement.bindLong(15, entity.following)
    statement.bindLong(16, entity.followers)
    // The profile text fields from bio to interests are optional and stored as NULL when missing.
    // interests is bound as a single string.
    val _tmpBio: String? = entity.bio
    if (_tmpBio == null) {
      statement.bindNull(17)
    } else {
      statement.bindText(17, _tmpBio)
    }
    val _tmpLocation: String? = entity.location
    if (_tmpLocation == null) {
      statement.bindNull(18)
    } else {
      statement.bindText(18, _tmpLocation)
    }
    val _tmpGender: String? = entity.gender
    if (_tmpGender == null) {
      statement.bindNull(19)
    } else {
      statement.bindText(19, _tmpGender)
    }
    val _tmpSexualPreference: String? = entity.sexualPreference
    if (_tmpSexualPreference == null) {
      statement.bindNull(20)
    } else {
      statement.bindText(20, _tmpSexualPreference)
    }
    val _tmpInterests: String? = entity.interests
    if (_tmpInterests == null) {
      statement.bindNull(21)
    } else {
      statement.bindText(21, _tmpInterests)
    }
  }
}
