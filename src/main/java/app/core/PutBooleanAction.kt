/*
 * Stores the given boolean under oneClickGiftingKey in the mutable preferences passed to invoke.
 */
package app.core

import androidx.datastore.preferences.core.MutablePreferences

class PutBooleanAction(private val label: Boolean) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[ProfileDataStore.oneClickGiftingKey] = label
    }
}
