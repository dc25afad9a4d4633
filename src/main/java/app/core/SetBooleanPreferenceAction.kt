/*
 * A preference action that writes its boolean into the forceSecondLevelKey entry of the given
 * mutable preferences.
 */
package app.core

import androidx.datastore.preferences.core.MutablePreferences

class SetBooleanPreferenceAction(
    private val value: Boolean
) : PreferenceAction {
    override suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[ProfileDataStore.forceSecondLevelKey] = value
    }
}
