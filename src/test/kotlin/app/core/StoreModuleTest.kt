package app.core

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The shared preferences DataStore and AuthPreferences' own store, both taken from StoreModule.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoreModuleTest {
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun sharedStoreWritesAndReadsAPreference() = runBlocking {
        val koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(StoreModule)
        }.koin
        val key = stringPreferencesKey("last_user")
        val shared = koin.get<DataStore<Preferences>>()
        shared.edit { it[key] = "u1" }
        assertEquals("u1", shared.data.first()[key])
        // AuthPreferences keeps its own file, so the shared value is not seen there.
        assertNull(koin.get<AuthPreferences>().dataStore.data.first()[key])
    }
}
