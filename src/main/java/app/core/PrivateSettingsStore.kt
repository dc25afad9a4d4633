package app.core

import kotlinx.coroutines.flow.Flow

/**
 * Keeps the user's private settings (the server's SecretResponse, with the Agora app id) on the
 * device; [PrivateSettingsDataStore] holds them in the app's preferences DataStore.
 */
interface PrivateSettingsStore {
    fun observeSecretResponse(): Flow<SecretResponse?>

    suspend fun saveSecretResponse(response: SecretResponse)
}
