/*
 * Keeps one integer count of streamer matches in a Preferences DataStore and exposes reset,
 * increment and read operations through StreamerMatchStore.
 */
package app.core

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.first

class StreamerMatchCountStore(private val dataStore: DataStore<Preferences>) :
    StreamerMatchStore {

    companion object {
        private val matchCountKey = intPreferencesKey("streamer_match_count")
    }

    override suspend fun resetMatchCount() {
        dataStore.edit { preferences ->
            preferences[matchCountKey] = 0
        }
    }

    override suspend fun incrementMatchCount() {
        dataStore.edit { preferences ->
            val current = preferences[matchCountKey] ?: 0
            preferences[matchCountKey] = current + 1
        }
    }

    override suspend fun getMatchCount(): Int {
        // first() takes one snapshot of the current preferences and does not observe later
        // changes.
        val preferences = dataStore.data.first()

        return preferences[matchCountKey] ?: 0
    }

}
