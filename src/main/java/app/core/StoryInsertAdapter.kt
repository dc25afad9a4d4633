/*
 * Stores a StoryEntity in stories through Room, replacing any row with the same key. Only
 * description may be NULL. id, userId, both URLs and createdAt are bound directly in column order.
 */
package app.core

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.sytevel.feature.db.model.StoryEntity

class StoryInsertAdapter : EntityInsertAdapter<StoryEntity>() {
  protected override fun createQuery(): String = "INSERT OR REPLACE INTO `stories` (`id`,`user_id`,`video_url`,`preview_url`,`description`,`created_at`) VALUES (?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: StoryEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.userId)
    statement.bindText(3, entity.videoUrl)
    statement.bindText(4, entity.previewUrl)
    val _tmpDescription: String? = entity.description
    if (_tmpDescription == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpDescription)
    }
    statement.bindLong(6, entity.createdAt)
  }
}
