package app.core

import androidx.datastore.preferences.core.MutablePreferences

/**
 * One write into the preferences being edited, the block that DataStore's edit runs.
 */
interface PreferenceAction {
    suspend operator fun invoke(preferences: MutablePreferences)
}
