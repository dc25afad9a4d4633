package app.core

import androidx.datastore.preferences.core.MutablePreferences

/** Callback that writes preferences. */
class MutablePreferencesWriter(private val label: String) : suspend (MutablePreferences) -> Unit {
    /** Stores the label under the cards-flow gender filter key. */
    override suspend fun invoke(preferences: MutablePreferences) {
        // Overwrites any earlier value for this key and leaves other keys unchanged.
        preferences[ProfileDataStore.cardsflowGenderFilterKey] = label
    }
}
