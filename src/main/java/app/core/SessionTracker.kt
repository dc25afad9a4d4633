/*
 * Keeps a session counter in DataStore preferences. When an instance is created, its init block
 * waits on the profile stream for a non-blank id and then increments the stored count once. The
 * flow gives readers the current value.
 */
package app.core

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull

class SessionTracker(
    private val dataStore: DataStore<Preferences>,
    private val profileStorage: ProfileStorage,
    private val applicationCoroutineScopeHolder: CoroutineScope
) : SessionCounterService, CoroutineLauncher {

    /**
     * An absent key reads as 1, so the first session shows as 1 even before the increment is
     * written.
     */
    override val sessionCountFlow: Flow<Int> =
        dataStore.data.mapLatest { it[SESSION_COUNT_KEY] ?: 1 }

    init {
        applicationCoroutineScopeHolder.launch(Dispatchers.IO) {
            // Count a session only once a profile with a non-blank id is available
            profileStorage.observePersonalProfile()
                .mapNotNull { it.getOrNull()?.id }
                .filter { it.isNotBlank() }
                .first()

            // The read and write of the count run inside a single edit, so they happen as one
            // update. A missing key starts from 0, giving 1 after the first run.
            dataStore.edit {
                val count = it[SESSION_COUNT_KEY] ?: 0
                it[SESSION_COUNT_KEY] = count + 1
            }
        }
    }

    companion object {
        private val SESSION_COUNT_KEY = intPreferencesKey("session_count")
    }
}
