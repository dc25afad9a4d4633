/*
 * Writes the given string under profileSettingsKey in the mutable preferences passed to invoke.
 */
package app.core

import androidx.datastore.preferences.core.MutablePreferences

class PutSecondaryStringAction(private val label: String) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[ProfileDataStore.profileSettingsKey] = label
    }
}
