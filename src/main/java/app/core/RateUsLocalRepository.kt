/*
 * Stores a single RateUsLocalData value as a JSON string under one preferences key in a DataStore,
 * and reads it back as a flow. Reads decode the stored string and log any failure, then emit null
 * in its place. Writes encode the value and store the string, logging failures instead of throwing
 * them, except for cancellation.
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
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class RateUsLocalRepository(
    private val dataStore: DataStore<Preferences>
) : RateUsDataStore {
    
    private val logger = Logger.withTag("RateUsDataStore")
    
    /**
     * Unknown keys are ignored so that stored JSON with extra fields still decodes, and
     * encodeDefaults writes default-valued fields too.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        encodeDefaults = true
    }
    
    companion object {
        private val dataKey = stringPreferencesKey("rate_us_local_data")
    }
    
    override fun observeData(): Flow<RateUsLocalData?> {
        return dataStore.data
            .map { preferences ->
                preferences[dataKey]?.let { jsonString ->
                    try {
                        json.decodeFromString<RateUsLocalData>(jsonString)
                    } catch (e: Exception) {
                        logger.e(e) { "Failed to deserialize RateUsLocalData" }
                        null
                    }
                }
            }
            .catch { exception ->
                logger.e(exception) { "Error reading rate us data from DataStore" }
                // After a read error the flow emits null and then completes, because catch only
                // runs once the upstream flow has failed.
                emit(null)
            }
    }
    
    override suspend fun saveData(data: RateUsLocalData) {
        try {
            val jsonString = json.encodeToString(data)
            dataStore.edit { preferences ->
                preferences[dataKey] = jsonString
            }
            logger.d { "Successfully saved rate us data" }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.e(e) { "Failed to serialize and save RateUsLocalData" }
        }
    }
}
