/*
 * Exposes a Preferences DataStore stored under the file name "lola_auth_prefs", using an Android
 * Context obtained through Koin.
 */
package app.core

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class AuthPreferences : KoinComponent {
    companion object{
        /**
         * Declared in the companion so every instance shares one delegate for this file name.
         */
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "lola_auth_prefs")
    }
    /**
     * Resolved lazily, so Koin must already hold a Context when dataStore is first read.
     */
    private val context: Context by inject()
    val dataStore: DataStore<Preferences>
        get() = context.dataStore
}
