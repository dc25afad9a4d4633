package app.core

import kotlinx.coroutines.flow.Flow

/**
 * Keeps the last general app settings from the server on the device; [GeneralSettingsStore] holds
 * them in the app's preferences DataStore.
 */
interface SettingsDataStore {
    /** The stored settings, or null while none are stored or they can't be read. */
    fun observeSettings(): Flow<GeneralAppSettingsResponse?>

    suspend fun saveSettings(settings: GeneralAppSettingsResponse)
}
