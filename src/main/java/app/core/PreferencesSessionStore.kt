/*
 * Wipes a Preferences DataStore in one of three ways: remove every entry, keep only the session,
 * login-step and push-token entries, or keep only the redeemed flag from RegistrationOfferStore.
 * The two preserving variants follow the same steps inside a single edit call. They read the kept
 * values, clear the store, then write back the ones that were present, so the whole change is
 * committed as one update.
 */
package app.core

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

class PreferencesSessionStore(
    private val dataStore: DataStore<Preferences>,
) : DataStoreManager {

    override suspend fun clear() {
        // Removes every key, including tokens and the redeemed flag.
        dataStore.edit { it.clear() }
    }

    override suspend fun clearPreservingTokens() {

        dataStore.edit { prefs ->
            // Keep the session values, drop everything else
            val authToken = prefs[stringPreferencesKey("auth_token")]
            val refreshToken = prefs[stringPreferencesKey("refresh_token")]
            val tokenType = prefs[stringPreferencesKey("token_type")]
            val userId = prefs[stringPreferencesKey("user_id")]
            // Both expiry entries are read with long keys, so they must have been stored as Long
            // values.
            val tokenExpires = prefs[longPreferencesKey("token_expires_in")]
            val tokenRefreshExpires = prefs[longPreferencesKey("refresh_token_expires_in")]
            val fcmToken = prefs[stringPreferencesKey("notification_token")]
            val mfcmToken = prefs[stringPreferencesKey("push_token")]
            val loginStep = prefs[stringPreferencesKey("login_step")]

            // The kept values must be captured before this clear, or they would be lost.
            prefs.clear()

            authToken?.let { prefs[stringPreferencesKey("auth_token")] = it }
            refreshToken?.let { prefs[stringPreferencesKey("refresh_token")] = it }
            tokenType?.let { prefs[stringPreferencesKey("token_type")] = it }
            userId?.let { prefs[stringPreferencesKey("user_id")] = it }
            tokenExpires?.let { prefs[longPreferencesKey("token_expires_in")] = it }
            tokenRefreshExpires?.let { prefs[longPreferencesKey("refresh_token_expires_in")] = it }
            fcmToken?.let { prefs[stringPreferencesKey("notification_token")] = it }
            mfcmToken?.let { prefs[stringPreferencesKey("push_token")] = it }
            loginStep?.let { prefs[stringPreferencesKey("login_step")] = it }
        }
    }

    override suspend fun clearPreservingFraudFlags() {

        // Same pattern as clearPreservingTokens, but only the redeemed flag survives.
        dataStore.edit { prefs ->
            val flag = prefs[RegistrationOfferStore.REDEEMED_KEY]
            prefs.clear()
            // When the flag was absent, the key stays absent instead of getting a default value.
            flag?.let { prefs[RegistrationOfferStore.REDEEMED_KEY] = it }
        }
    }
}
