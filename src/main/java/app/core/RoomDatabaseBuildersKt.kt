/*
 * Applies shared Room builder settings and builds the database on the supplied SQLite driver.
 */
package app.core

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteDriver
import com.sytevel.feature.db.impl.database.LolaRoomDatabase
import kotlinx.coroutines.Dispatchers

fun <T : RoomDatabase> RoomDatabase.Builder<T>.applyDefaults(): RoomDatabase.Builder<T> =
    setQueryCoroutineContext(Dispatchers.IO)
        .fallbackToDestructiveMigration(true)
        .fallbackToDestructiveMigrationOnDowngrade(true)
        .fallbackToDestructiveMigrationFrom(true, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23)

fun buildDatabase(builder: RoomDatabase.Builder<LolaRoomDatabase>, driver: SQLiteDriver): LolaRoomDatabase =
    builder.setDriver(driver).applyDefaults().build()
