/*
 * Stores report reason options as one JSON string under a single Preferences DataStore key. send
 * serializes a response and writes it there. events decodes the stored string on each DataStore
 * emission and yields null when the key is absent or decoding fails. Both paths run on the IO
 * dispatcher.
 */
package app.core

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

class ReportReasonOptionsStorage(
    private val dataStore: DataStore<Preferences>,
) : EventSource {

    companion object {
        private val reasonOptionsKey = stringPreferencesKey("report_reason_options")
    }

    private val logger = Logger.DEFAULT.withTag("ReportReasonOptionsStorage")
    /**
     * Ignoring unknown keys and lenient parsing let stored JSON with extra fields still decode,
     * and encodeDefaults also writes fields that hold default values.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        encodeDefaults = true
    }

    override val events: Flow<ReportReasonOptionsResponse?> =
        dataStore.data
            .map { preferences ->
                preferences[reasonOptionsKey]?.let { jsonString ->
                    try {
                        json.decodeFromString<ReportReasonOptionsResponse>(jsonString)
                    } catch (e: Exception) {
                        logger.e(e) { "Failed to deserialize ReportReasonOptions" }
                        null
                    }
                }
            }
            .catch { e ->
                logger.e(e) { "Error reading from DataStore" }
                emit(null)
            }
            .flowOn(Dispatchers.IO)

    override suspend fun send(response: ReportReasonOptionsResponse) {
        withContext(Dispatchers.IO) {
            try {
                val jsonString = json.encodeToString(response)
                dataStore.edit { preferences ->
                    preferences[reasonOptionsKey] = jsonString
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logger.e(e) { "Failed to serialize and save ReportReasonOptions" }
            }
        }
    }
}
