/*
 * Persists one Boolean under the `gestures_uploaded` key in a Preferences DataStore. processFlag
 * writes it through edit. dataFlow maps every Preferences snapshot to that flag, giving false
 * while it is unset, so collectors see each written value as DataStore emits it.
 */
package app.core

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow

/**
 * Preferences [DataStore] store for the gestures-uploaded flag.
 */
internal class GesturesUploadedPreferencesStore(
  private val dataStore: DataStore<Preferences>,
) : FlagProcessor {
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    val dataFlow: Flow<Boolean> = PreferencesFlowMapper(dataStore.data)

    override suspend fun processFlag(flag: Boolean) {
        dataStore.edit { preferences ->
            preferences[gesturesUploadedKey] = flag
        }
    }

    companion object {
        /**
         * The string is the stored key name, so changing it makes previously saved values
         * unreadable and reads fall back to false.
         */
        internal val gesturesUploadedKey: Preferences.Key<Boolean> = booleanPreferencesKey("gestures_uploaded")
    }
}
