/*
 * Supplies the app's LolaRoomDatabase instance to code that needs database access.
 */
package app.core;

import com.sytevel.feature.db.impl.database.LolaRoomDatabase;

public interface DatabaseProvider {
    public abstract LolaRoomDatabase getDatabase();
}
