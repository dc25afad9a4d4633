/*
 * Persists one TimerOfferState as a JSON string under a single DataStore preferences key and
 * exposes it as a flow. Each emission decodes the stored string, and a missing key or a decode
 * failure gives null. saveState encodes and writes on the IO dispatcher, and clearState removes
 * the key so the flow emits null. Errors other than coroutine cancellation are logged, not thrown.
 */
package app.core

import ai.lola.app.feature.coinshop.data.contract.model.TimerOfferState
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import co.touchlab.kermit.Logger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

class TimerOfferStorage(
    private val dataStore: DataStore<Preferences>
) {
    private val logger = Logger.withTag("TimerOfferStorage")

    /**
     * With ignoreUnknownKeys, stored JSON that has fields TimerOfferState lacks still decodes
     * instead of falling through to null.
     */
    private val json = Json {
        ignoreUnknownKeys = true
    }

    val stateFlow: Flow<TimerOfferState?> = dataStore.data.map { prefs ->
        val data = prefs[stateKey] ?: return@map null

        // Cancellation is rethrown; any other failure is logged and yields null
        val result = try {
            Result.success(json.decodeFromString<TimerOfferState>(data))
        } catch (e: CancellationException) {
            // Without this rethrow, the Throwable catch below would swallow cancellation of the
            // collecting coroutine.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.getOrElse { error ->
            logger.e(error) { "Failed to deserialize timer_offer_state_3: $error" }
            null
        }
    }

    suspend fun clearState() {
        dataStore.edit { prefs ->
            prefs.remove(stateKey)
        }
    }

    suspend fun saveState(state: TimerOfferState) {
        // Save failures are only logged, so callers cannot tell a failed save from a successful
        // one.
        withContext(Dispatchers.IO) {
            val result = try {
                logger.d { "saveState: started" }
                val serializer = json.serializersModule.serializer<TimerOfferState>()

                val serialized = json.encodeToString(serializer, state)
                dataStore.edit { prefs ->
                    prefs[stateKey] = serialized
                }
                logger.d { "saveState: saved datastore: $serialized" }
                Result.success(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result.onFailure { error ->
                logger.e(error) { "Failed to serialize and save ShopStateV3" }
            }
        }
    }

    companion object {
        /**
         * Renaming this key leaves earlier saved data unread, so stateFlow emits null until the
         * next save.
         */
        private val stateKey = stringPreferencesKey("timer_offer_state_3")
    }
}
