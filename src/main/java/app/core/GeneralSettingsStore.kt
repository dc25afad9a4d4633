/*
 * Stores one settings object as a JSON string under a single preferences key and exposes it as a
 * flow. Each DataStore emission is decoded, and undecodable JSON or read errors become null.
 * Writes encode and store the object, and they log failures without rethrowing them, except
 * cancellation.
 */
package app.core

import androidx.datastore.core.DataStore
import co.touchlab.kermit.Logger
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json

class GeneralSettingsStore(private val dataStore: DataStore<Preferences>) :
    SettingsDataStore {

    private val logger = Logger.withTag("SettingsDataStore")

    /**
     * Lenient, unknown-key-tolerant decoding lets stored JSON with extra fields still parse, and
     * encodeDefaults writes every field, so default values are stored explicitly.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        encodeDefaults = true
    }

    override fun observeSettings(): Flow<GeneralAppSettingsResponse?> =
        dataStore.data
            .map { preferences ->
                preferences[settingsKey]?.let { jsonString ->
                    try {
                        json.decodeFromString<GeneralAppSettingsResponse>(jsonString)
                    } catch (e: Exception) {
                        logger.e(e) { "Failed to deserialize GeneralAppSettings" }
                        // A corrupt stored value yields null for that emission only, and the flow
                        // keeps observing later edits.
                        null
                    }
                }
            }
            .catch { exception ->
                logger.e(exception) { "Error reading from DataStore" }
                // After a read error the flow emits null once and then completes, because catch
                // ends the upstream.
                emit(null)
            }

    override suspend fun saveSettings(settings: GeneralAppSettingsResponse) {
        try {
            val jsonString = json.encodeToString(settings)
            dataStore.edit { preferences ->
                preferences[settingsKey] = jsonString
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates instead of being logged as a
            // save failure.
            throw e
        } catch (e: Exception) {
            logger.e(e) { "Failed to serialize and save GeneralAppSettings" }
        }
    }

    private companion object {
        val settingsKey = stringPreferencesKey("general_app_settings")
    }
}
