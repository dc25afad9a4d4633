/*
 * Persists one SecretResponse as a JSON string under a single Preferences key and exposes it as a
 * Flow. observeSecretResponse decodes each DataStore snapshot and saveSecretResponse encodes and
 * writes one; both log failures instead of throwing.
 */
package app.core

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json

class PrivateSettingsDataStore(
    private val dataStore: DataStore<Preferences>,
) : PrivateSettingsStore {

    private val logger = TaggedLogger.DEFAULT.withTag("PrivateSettingsDataStore")
    /**
     * ignoreUnknownKeys lets stored JSON with fields SecretResponse does not declare still decode,
     * and encodeDefaults writes default-valued properties too, so the stored string holds every
     * field.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        encodeDefaults = true
    }

    override fun observeSecretResponse(): Flow<SecretResponse?> {
        return dataStore.data
            .map { preferences ->
                preferences[settingsKey]?.let { encoded ->
                    try {
                        json.decodeFromString(SecretResponse.serializer(), encoded)
                    } catch (error: Exception) {
                        if (logger.config.minSeverity <= LogSeverity.Error) {
                            logger.log(LogSeverity.Error, logger.tag, error, "Failed to deserialize SecretResponse")
                        }
                        null
                    }
                }
            }
            .catch { error ->
                if (logger.config.minSeverity <= LogSeverity.Error) {
                    logger.log(LogSeverity.Error, logger.tag, error, "Error reading private settings from DataStore")
                }
                emit(null)
            }
    }

    override suspend fun saveSecretResponse(response: SecretResponse) {
        try {
            val encoded = json.encodeToString(SecretResponse.serializer(), response)
            dataStore.edit { preferences ->
                preferences[settingsKey] = encoded
            }
        } catch (error: Exception) {
            if (logger.config.minSeverity <= LogSeverity.Error) {
                logger.log(LogSeverity.Error, logger.tag, error, "Failed to serialize and save SecretResponse")
            }
        }
    }

    private companion object {

        val settingsKey: Preferences.Key<String> = stringPreferencesKey("private_settings")
    }
}
