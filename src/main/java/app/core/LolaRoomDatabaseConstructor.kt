/*
 * Gives Room a constructor for the database that calls the generated implementation directly; each
 * initialize call returns a new instance.
 */
package app.core

import androidx.room.RoomDatabaseConstructor
import com.sytevel.feature.db.impl.database.LolaRoomDatabase
import com.sytevel.feature.db.impl.database.LolaRoomDatabase_Impl

/**
 * Builds the generated LolaRoomDatabase implementation without reflection.
 */
object LolaRoomDatabaseConstructor : RoomDatabaseConstructor<LolaRoomDatabase> {
    override fun initialize(): LolaRoomDatabase = LolaRoomDatabase_Impl()
}
