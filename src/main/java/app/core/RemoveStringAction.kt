/*
 * Deletes the personalProfileKey entry from the mutable preferences it is invoked with.
 */
package app.core

import androidx.datastore.preferences.core.MutablePreferences

class RemoveStringAction {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences.remove(ProfileDataStore.personalProfileKey)
    }
}
