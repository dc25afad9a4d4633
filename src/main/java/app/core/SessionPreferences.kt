/*
 * Stores session values (an auto-login token, user agent, deep link, device id and an attribution
 * map) in a Preferences DataStore behind the AutoLoginStorage interface. Each setter runs one
 * atomic edit. Each getter reads the current snapshot through first(), and observeAutoLoginToken
 * gives a live flow instead. The attribution map is kept as one JSON string and decoded on every
 * read.
 */
package app.core

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class SessionPreferences(private val dataStore: DataStore<Preferences>) : AutoLoginStorage {

    companion object {
        /**
         * These key name strings are what DataStore persists, so renaming one leaves values saved
         * under the old name unreadable.
         */
        private val autoLoginTokenKey = stringPreferencesKey("auto_login_token")
        private val userAgentKey = stringPreferencesKey("user_agent")
        private val deepLinkSub1Key = stringPreferencesKey("deep_link_sub1")
        private val attributionKey = stringPreferencesKey("appsflyer_attribution")
        private val deviceIdKey = stringPreferencesKey("device_id")
    }

    override suspend fun getAttribution(): Map<String, String> {
        return dataStore.data.map { preferences ->
            val json = preferences[attributionKey]
            if (json != null) {
                // Corrupt JSON and a missing entry both give an empty map, so callers cannot tell
                // them apart.
                try {
                    Json.decodeFromString<Map<String, String>>(json)
                } catch (e: Exception) {
                    emptyMap()
                }
            } else {
                emptyMap()
            }
        }.first()
    }

    override suspend fun setAttribution(attribution: Map<String, String>) {
        // The whole map is replaced: saving {"a":"1"} after {"b":"2"} leaves only "a".
        dataStore.edit { settings ->
            settings[attributionKey] = Json.encodeToString(attribution)
        }
    }

    override suspend fun setAutoLoginToken(token: String) {
        dataStore.edit {
            it[autoLoginTokenKey] = token
        }
    }

    /**
     * This emits on every DataStore change, including edits to other keys, so the same token can
     * be emitted repeatedly.
     */
    override fun observeAutoLoginToken(): Flow<String?> =
        dataStore.data.map { it[autoLoginTokenKey] }

    override suspend fun getAutoLoginToken(): String? {
        return dataStore.data.map { it[autoLoginTokenKey] }.first()
    }

    override suspend fun clearAutoLoginToken() {
        dataStore.edit { it.remove(autoLoginTokenKey) }
    }

    override suspend fun clearSession() {
        // All five keys are removed in one edit, so readers never see a partly cleared session.
        dataStore.edit {
            it.remove(autoLoginTokenKey)
            it.remove(userAgentKey)
            it.remove(deepLinkSub1Key)
            it.remove(attributionKey)
            it.remove(deviceIdKey)
        }
    }

    override suspend fun setUserAgent(userAgent: String?) {
        dataStore.edit {
            // A null argument deletes the entry instead of storing a value.
            if (userAgent == null) it.remove(userAgentKey) else it[userAgentKey] = userAgent
        }
    }

    override suspend fun setDeepLink(deepLink: String?) {
        dataStore.edit {
            if (deepLink == null) it.remove(deepLinkSub1Key) else it[deepLinkSub1Key] = deepLink
        }
    }

    override suspend fun setDeviceId(deviceId: String) {
        dataStore.edit {
            it[deviceIdKey] = deviceId
        }
    }
}
