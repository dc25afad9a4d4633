package app.core

import com.sytevel.feature.db.impl.dao.CardActionDao
import com.sytevel.feature.db.impl.database.LolaRoomDatabase
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.dsl.module

val haModule: Module
    get() {
        return module {
            single<DatabaseDriverFactory> {
                DatabaseDriverFactory(get())
            }.onOptions {
                // Also bind this same single instance as DatabaseProvider, so both types resolve
                // to it.
                secondaryTypes = secondaryTypes + DatabaseProvider::class
            }
            // One open database for the whole app: every storage that takes a LolaRoomDatabase gets
            // this instance.
            single<LolaRoomDatabase> { get<DatabaseProvider>().getDatabase() }
            // The cards flow's swipes (CardFlowService) are kept in the same database.
            single<CardActionDao> { get<LolaRoomDatabase>().cardActionDao() }
        }
    }
