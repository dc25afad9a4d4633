/*
 * Persists one login outcome in a preferences DataStore by storing the enum constant's name as a
 * string and parsing it back on read; each save overwrites the previous step.
 */
package app.core

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import co.touchlab.kermit.Logger
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class LoginStorageImpl(
    private val dataStore: DataStore<Preferences>
) : LoginStorage {
    private val logger=Logger.withTag("LoginStorage")
    override suspend fun saveLoginOutcome(loginResponse: LoginStorage.LoginOutcome) {
        logger.d { "Set login step: $loginResponse"}
        dataStore.edit { pref ->
            // Use the declared key of the desired type for type inference
            pref[loginStepKey] = loginResponse.name
        }
    }
    override suspend fun loginOutcome(): LoginStorage.LoginOutcome? {
        // Reads only the current snapshot and returns null when nothing has been saved yet.
        return dataStore.data
            // Use the declared key for type inference
            .map { it[loginStepKey] }
            .first()
            ?.let {
                // Throws IllegalArgumentException if the stored name matches no current enum
                // constant.
                enumValueOf(it)
            }
    }

    override suspend fun awaitLogin(outcome: LoginStorage.LoginOutcome) {
        dataStore.data.first { it[loginStepKey] == outcome.name }
    }

    companion object{
        private val loginStepKey = stringPreferencesKey("login_step")
    }
}
