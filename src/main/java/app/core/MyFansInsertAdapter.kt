/*
 * Room adapter that inserts MyFansEntity rows into my_fans and replaces any row that conflicts on
 * a key.
 */
package app.core

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.sytevel.feature.db.model.MyFansEntity

internal class MyFansInsertAdapter : EntityInsertAdapter<MyFansEntity>() {
    protected override fun createQuery() = "INSERT OR REPLACE INTO `my_fans` (`filter`,`user_id`,`earnings`,`position`) VALUES (?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: MyFansEntity) {
        // Bind indexes start at 1 and follow the column order in createQuery.
        statement.bindText(1, entity.filter)
        statement.bindText(2, entity.userId)
        statement.bindLong(3, entity.earnings)
        statement.bindLong(4, entity.position)
    }
}
