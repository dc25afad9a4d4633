/*
 * Writes an already-encoded JSON string under the daily push state key when DataStore applies it
 * as an edit.
 */
package app.core

import androidx.datastore.preferences.core.MutablePreferences

internal class PreferencesStateWriter(private val value: String) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[SpecialOfferDailyPushStorage.stateKey] = value
    }
}
