package app.core

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Remembers, across calls, the streamer's hint on the call screen's camera preview (CallViewModel):
 * whether the streamer has tapped it and whether it has had its showing. Either flag set keeps the
 * hint from showing again. Both read as false until written.
 */
class CallHintStore(
    private val dataStore: DataStore<Preferences>,
) {
    fun isHintClicked(): Flow<Boolean> = dataStore.data.map { it[HINT_CLICKED_KEY] ?: false }.distinctUntilChanged()

    fun isHintExpired(): Flow<Boolean> = dataStore.data.map { it[HINT_EXPIRED_KEY] ?: false }.distinctUntilChanged()

    /** The hint has been shown for its full time. */
    suspend fun refresh() {
        dataStore.edit { it[HINT_EXPIRED_KEY] = true }
    }

    /** The streamer tapped the hint. */
    suspend fun fetchState() {
        dataStore.edit { it[HINT_CLICKED_KEY] = true }
    }

    companion object {
        /** These names are the on-disk keys. */
        val HINT_CLICKED_KEY: Preferences.Key<Boolean> = booleanPreferencesKey("call_streamer_click_hint_clicked")
        val HINT_EXPIRED_KEY: Preferences.Key<Boolean> = booleanPreferencesKey("call_streamer_click_hint_expired")
    }
}
