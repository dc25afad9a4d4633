/*
 * Persists the access and refresh tokens in a Preferences DataStore and exposes them as one-shot
 * suspend reads and as flows. Writes go through dataStore.edit, which applies each block as one
 * atomic transaction. Reads either take the current snapshot with first() or follow later changes
 * through dataStore.data. A session counts as authenticated only while a non-blank access token is
 * stored.
 */
package app.core

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import co.touchlab.kermit.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class DataStoreAuthStorage(
    private val dataStore: DataStore<Preferences>
) : FileStorage {

    override suspend fun saveSession(authToken: String, refreshToken: String) {
        dataStore.edit { prefs ->
            prefs.clear()
            prefs[authTokenKey] = authToken
            prefs[refreshTokenKey] = refreshToken

        }
    }

    /* ---------- AuthStorage impl ---------- */

    override suspend fun setAuthToken(token: String) {
        dataStore.edit { it[authTokenKey] = token }
    }

    /**
     * Emits again on every DataStore change; a missing token or one of only spaces maps to false.
     */
    override fun observeAuthenticated(): Flow<Boolean> =
        observeAuthToken().map {
            it!= null && it?.isNotBlank() == true
        }

    override suspend fun isAuthenticated(): Boolean {
        val token = getAuthToken()
        // The token itself is never written to the log, only whether one is present.
        Logger.withTag("AuthStorageImpl").d { "isAuthenticated: token present=${token != null}" }
        // Empty and blank tokens count as signed out, the same rule observeAuthenticated applies.
        return !token.isNullOrBlank()
    }

    override suspend fun setRefreshToken(refreshToken: String) {
        dataStore.edit { it[refreshTokenKey] = refreshToken }
    }

    override suspend fun getRefreshToken(): String? =
        refreshTokenFlow().first()

    /**
     * first() returns the value stored at call time and stops collecting; null before any save or
     * after clearSession.
     */
    override suspend fun getAuthToken(): String? =
        authTokenFlow().first()

    override suspend fun clearSession() {
        // Removes only the listed keys, unlike saveSession's full clear, so other preferences in
        // this DataStore survive.
        dataStore.edit { prefs ->
            prefs.remove(authTokenKey)
            prefs.remove(refreshTokenKey)
            prefs.remove(tokenTypeKey)
            prefs.remove(userIdKey)
            prefs.remove(tokenExpiresInKey)
            prefs.remove(refreshTokenExpiresInKey)
        }
    }

    /* ---------- Helpers ---------- */

    fun observeAuthToken(): Flow<String?> =
        dataStore.data
            .map { prefs ->
                prefs[authTokenKey]
            }

    private fun authTokenFlow(): Flow<String?> =
        dataStore.data.map { it[authTokenKey] }

    private fun refreshTokenFlow(): Flow<String?> =
        dataStore.data.map { it[refreshTokenKey] }

    companion object {
        /**
         * These names are the stored identifiers; renaming one leaves values saved earlier
         * unreadable.
         */
        private val authTokenKey = stringPreferencesKey("auth_token")
        private val refreshTokenKey = stringPreferencesKey("refresh_token")
        private val tokenTypeKey = stringPreferencesKey("token_type")
        private val userIdKey = stringPreferencesKey("user_id")
        private val tokenExpiresInKey = longPreferencesKey("token_expires_in")
        private val refreshTokenExpiresInKey = longPreferencesKey("refresh_token_expires_in")
    }
}
