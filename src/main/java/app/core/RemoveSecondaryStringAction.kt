/*
 * Removes the profileSettingsKey entry from the mutable preferences passed to invoke.
 */
package app.core

import androidx.datastore.preferences.core.MutablePreferences

class RemoveSecondaryStringAction {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences.remove(ProfileDataStore.profileSettingsKey)
    }
}
