/*
 * Supplies the app's Room database on Android. getDatabase resolves the absolute path for a
 * database file named "lola" in the app's database directory. It then hands a Room builder for
 * that path and an AndroidSQLiteDriver to buildDatabase, which returns the configured instance.
 */
package app.core

import android.content.Context
import androidx.room.Room
import androidx.sqlite.driver.AndroidSQLiteDriver
import com.sytevel.feature.db.impl.database.LolaRoomDatabase

/**
 * Database factory for Android platform using Room
 */
class DatabaseDriverFactory(private val context: Context) : DatabaseProvider {
    companion object;

    private val logger = TaggedLogger.withTag("AndroidDatabaseDriverFactory")

    /**
     * Creates and returns the LolaRoomDatabase instance
     */
    override fun getDatabase(): LolaRoomDatabase {
        logger.d { "Creating Room database for Android: lola" }

        val databaseFile = context.getDatabasePath("lola")
        return buildDatabase(
            Room.databaseBuilder<LolaRoomDatabase>(
                context = context,
                name = databaseFile.absolutePath
            ),
            AndroidSQLiteDriver()
        )
    }
}
