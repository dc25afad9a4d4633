/*
 * Keeps a notification token, a permission flag, a pending-token-request flag and a set of
 * subscribed topics in a Preferences DataStore behind NotificationStorage. The one-shot getters
 * take the first snapshot from dataStore.data. Every setter goes through edit, which applies its
 * change as one transaction. The token is also exposed as a StateFlow that a background IO scope
 * keeps current, so observers see each later write without asking again.
 */
package app.core

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

// Persists notification token/permission/topic state in DataStore.
class NotificationPreferencesStore(
    private val dataStore: DataStore<Preferences>
) : NotificationStorage {

    // Shared scope to propagate DataStore changes to observers
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    companion object {
        private val TOKEN_KEY = stringPreferencesKey("notification_token")
        private val PERMISSION_KEY = booleanPreferencesKey("notification_permission")
        private val SUBSCRIBED_TOPICS_KEY = stringSetPreferencesKey("subscribed_topics")
        private val TOKEN_REQUEST_PENDING_KEY = booleanPreferencesKey("token_request_pending")
    }

    /**
     * Started eagerly, so collection begins at construction and runs for the life of scope; the
     * value is null until DataStore first emits, and also whenever no token is stored.
     */
    override val tokenState: StateFlow<String?> = dataStore.data
        .map { preferences -> preferences[TOKEN_KEY] }
        .stateIn(scope, SharingStarted.Eagerly, null)

    override suspend fun getNotificationToken(): String? {
        return dataStore.data.first()[TOKEN_KEY]
    }

    override suspend fun setNotificationToken(token: String) {
        dataStore.edit { prefs -> prefs[TOKEN_KEY] = token }
    }

    override suspend fun setNotificationPermission(granted: Boolean) {
        dataStore.edit { prefs -> prefs[PERMISSION_KEY] = granted }
    }

    override suspend fun setTokenRequestPending(pending: Boolean) {
        dataStore.edit { prefs -> prefs[TOKEN_REQUEST_PENDING_KEY] = pending }
    }

    /**
     * A missing key yields an empty set, so callers never receive null.
     */
    override suspend fun getSubscribedTopics(): Set<String> {
        return dataStore.data.first()[SUBSCRIBED_TOPICS_KEY] ?: emptySet()
    }

    /**
     * The read and the write share one edit block, so concurrent subscribeTopic calls each build
     * on the previous result; adding a topic already present leaves the set unchanged.
     */
    override suspend fun subscribeTopic(topic: String) {
        dataStore.edit { preferences ->
            val currentTopics = preferences[SUBSCRIBED_TOPICS_KEY] ?: emptySet()
            val updatedTopics = currentTopics + topic
            preferences[SUBSCRIBED_TOPICS_KEY] = updatedTopics
        }
    }

    override suspend fun isTokenRequestPending(): Boolean {
        // A flag never written reads as false.
        return dataStore.data.first()[TOKEN_REQUEST_PENDING_KEY] ?: false
    }

    /**
     * Public helper to persist the topic set.
     */
    suspend fun saveTopics(topics: Set<String>) {
        // Replaces the whole stored set instead of merging it, unlike subscribeTopic.
        dataStore.edit { preferences ->
            preferences[SUBSCRIBED_TOPICS_KEY] = topics
        }
    }
}
