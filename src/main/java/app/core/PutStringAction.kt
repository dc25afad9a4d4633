/*
 * Writes the given string under personalProfileKey into the mutable preferences it is invoked
 * with.
 */
package app.core

import androidx.datastore.preferences.core.MutablePreferences

class PutStringAction(private val label: String) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[ProfileDataStore.personalProfileKey] = label
    }
}
