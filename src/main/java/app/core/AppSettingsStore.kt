package app.core

import kotlinx.coroutines.flow.StateFlow

/**
 * The general app settings (GET settings, kept on the device): timeouts, versions, blocked words,
 * detection thresholds. [GeneralAppSettingsService] is the implementation.
 */
interface AppSettingsStore {
    val state: StateFlow<Profile>

    suspend fun refreshSettings()

    /** Masks the blocked words in [text] with asterisks. */
    fun censor(text: String): String
}
