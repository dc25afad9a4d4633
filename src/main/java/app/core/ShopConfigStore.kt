/*
 * Stores one shop configuration as a JSON string under a single preferences key and exposes it as
 * a flow. A missing key, an undecodable string or a read error becomes null rather than an
 * exception. A save encodes the whole object and replaces the stored string.
 */
package app.core

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class ShopConfigStore(private val dataStore: DataStore<Preferences>) : ShopConfigDataStore {

    private val logger = TaggedLogger.withTag("ShopConfigDataStore")

    /**
     * Unknown keys are skipped so that stored JSON with extra fields still decodes, and
     * encodeDefaults writes default-valued fields as well.
     */
    private val json: Json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        encodeDefaults = true
    }

    companion object {
        private val configKey = stringPreferencesKey("shop_config_json")
    }

    override fun observeConfig(): Flow<ShopConfigResponse?> {
        return dataStore.data
            .map { preferences ->
                preferences[configKey]?.let { jsonString ->
                    try {
                        json.decodeFromString<ShopConfigResponse>(jsonString)
                    } catch (e: Exception) {
                        logger.e(e) { "Failed to deserialize ShopConfigResponse" }
                        null
                    }
                }
            }
            .catch { exception ->
                logger.e(exception) { "Error reading ShopConfig from DataStore" }
                // After catch emits this null the flow completes, so collectors get no later
                // updates.
                emit(null)
            }
    }

    override suspend fun saveConfig(config: ShopConfigResponse) {
        try {
            val jsonString = json.encodeToString(config)
            dataStore.edit { preferences ->
                preferences[configKey] = jsonString
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Save failures are logged and rethrown so callers know the config was not written.
            logger.e(e) { "Failed to serialize and save ShopConfigResponse" }
            throw e
        }
    }
}
