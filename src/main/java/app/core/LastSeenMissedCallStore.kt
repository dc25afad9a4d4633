/*
 * Keeps one nullable id under a single string preferences key and exposes it as a flow of its
 * current value. Saving null deletes the key, so readers see null both when nothing was saved and
 * after a clear.
 */
package app.core

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * Stores the id of the last seen missed call in preferences.
 * Read errors are reported as no stored id.
 */
class LastSeenMissedCallStore(
    private val dataStore: DataStore<Preferences>
) : LastSeenMissedCallSource {

    /**
     * Emits again whenever the stored preferences change; after a read error the catch emits one
     * null and the flow then completes, so that collector gets no later values.
     */
    override fun observeLastSeenId(): Flow<String?> =
        dataStore.data
            .map { prefs -> prefs[lastSeenKey] }
            .catch { emit(null) }

    override suspend fun saveLastSeenId(lastSeenId: String?) {
        // The edit runs as one atomic read-modify-write; null removes the key rather than storing
        // a value.
        dataStore.edit { prefs ->
            if (lastSeenId != null) prefs[lastSeenKey] = lastSeenId
            else prefs.remove(lastSeenKey)
        }
    }

    private companion object {
        val lastSeenKey: Preferences.Key<String> = stringPreferencesKey("last_seen_missed_call_id")
    }
}
