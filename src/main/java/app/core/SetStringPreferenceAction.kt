/*
 * A preference action that writes its string into the genderFilterKey entry of the given mutable
 * preferences.
 */
package app.core

import androidx.datastore.preferences.core.MutablePreferences

class SetStringPreferenceAction(
    private val value: String
) : PreferenceAction {
    override suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[ProfileDataStore.genderFilterKey] = value
    }
}
