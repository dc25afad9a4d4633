/*
 * Keeps the quest list in a Preferences DataStore as a single JSON string and exposes it as a
 * StateFlow of domain quests. Reads decode each preferences snapshot from QuestDto objects. A
 * missing key, a decoding failure or a DataStore read error all give an empty list. Writes convert
 * quests to DTOs, encode them and replace the stored string in one edit, which the flow then picks
 * up. The flow is shared eagerly, so reading starts at construction and the value is an empty list
 * until the first snapshot arrives.
 */
package app.core

import ai.lola.app.feature.coinshop.data.contract.model.QuestDto
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class QuestsStorage(
    private val dataStore: DataStore<Preferences>,
) : QuestStorage {
    private val logger: TaggedLogger = TaggedLogger.DEFAULT.withTag("QuestsStorage")
    private val scope = CoroutineScope(SupervisorJob())
    /**
     * ignoreUnknownKeys lets stored JSON with extra fields still decode, and encodeDefaults writes
     * fields even when they hold default values.
     */
    private val json = Json { ignoreUnknownKeys = true; isLenient = true; encodeDefaults = true }

    override val quests: StateFlow<List<Quest>> = dataStore.data
        .map { preferences ->
            val jsonString = preferences[QUESTS_KEY]
            if (jsonString != null) {
                var result: List<Quest>? = null
                try {
                    // Malformed JSON yields null instead of throwing
                    val deserializedQuests = runCatching {
                        json.decodeFromString<List<QuestDto>>(jsonString)
                    }.getOrNull()
                        ?.map { it.toDomain() }
                    logger.d { "Deserialized quests: ${deserializedQuests?.size}" }
                    result = deserializedQuests
                } catch (e: Exception) {
                    logger.e(e) { "Failed to deserialize quests" }
                }
                // A failed decode leaves result null, so subscribers get an empty list rather than
                // null.
                result ?: emptyList()
            } else {
                emptyList()
            }
        }
        .catch { exception ->
            logger.e(exception) { "Error reading from DataStore" }
            // Errors thrown while reading DataStore land here and are replaced by an empty list.
            emit(emptyList())
        }
        .flowOn(Dispatchers.IO)
        .stateIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            initialValue = emptyList()
        )

    override suspend fun saveQuests(quests: List<Quest>) {
        withContext(Dispatchers.IO) {
            try {
                // Conversion runs before the edit, so a conversion failure is logged and leaves
                // the stored string unchanged.
                val questDtos = quests.map {it.toDto()}
                dataStore.edit { preferences ->
                    preferences[QUESTS_KEY] = json.encodeToString(questDtos)
                    logger.d { "Successfully serialized and saved ${quests.size} quests" }
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the generic catch below does not swallow the
                // caller's cancellation.
                throw e
            } catch (e: Exception) {
                logger.e(e) { "Failed to serialize and save quests" }
            }
        }
    }

    private companion object {
        /**
         * One key holds the whole list, so each save overwrites every stored quest.
         */
        val QUESTS_KEY = stringPreferencesKey("quests_list")
    }
}
