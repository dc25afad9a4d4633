/*
 * Stores a SecondShopLevelState as a JSON string under one preferences key in a DataStore, hands
 * each written string to a PendingPurchasePersistence, and exposes the decoded value as a
 * StateFlow. Every DataStore emission is decoded, and a missing or undecodable entry becomes none.
 * saveSerializedState only seeds the key when it is absent, while saveState always overwrites it.
 * Both writers run on the IO dispatcher, write the DataStore before calling persistence, and log
 * and swallow every failure except cancellation.
 */
package app.core

import ai.lola.app.feature.coinshop.data.impl.level.second_level_feature.SecondShopLevelState
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import arrow.core.Option
import arrow.core.none
import arrow.core.some
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.serializer

class SecondShopLevelFeatureStorage(
    private val dataStore: DataStore<Preferences>,
    private val persistence: PendingPurchasePersistence,
    private val applicationCoroutineScopeHolder: CoroutineScope
) {
    private val logger: TaggedLogger = TaggedLogger.withTag("SecondShopLevelFeatureStorage")
    /**
     * ignoreUnknownKeys lets stored JSON that has extra fields still decode instead of falling
     * back to none.
     */
    private val json: Json = Json(builderAction = ::configureJson)

    /**
     * Eager sharing starts collecting at construction and keeps collecting in the given scope.
     * Until the first read is decoded, the value is the initial none, which looks the same as an
     * absent key.
     */
    val state: StateFlow<Option<SecondShopLevelState>> = DecodedStateFlow(dataStore.data).stateIn(
        scope = applicationCoroutineScopeHolder,
        started = SharingStarted.Eagerly,
        initialValue = none<SecondShopLevelState>()
    )

    suspend fun saveSerializedState(serialized: String) {
        withContext(Dispatchers.IO) {
            try {
                if (logger.config.minLevel <= LogLevel.Debug) {
                    logger.log(LogLevel.Debug, logger.tag, null, "saveState: started, $serialized")
                }
                // Reads one snapshot. If the key is present, any stored text is kept and nothing
                // is written, even text that would fail to decode.
                val prefs = dataStore.data.first()
                val exists = prefs.contains(stateKey)
                if (exists) return@withContext
                // Null or blank text from fetchAll falls through to a default state built with
                // false.
                var toSave = persistence.fetchAll()?.takeIf { !it.isBlank() }
                if (toSave == null) {
                    toSave = json.encodeToString<SecondShopLevelState>(SecondShopLevelState(false))
                }
                dataStore.edit { prefs2 -> prefs2[stateKey] = toSave }
                if (logger.config.minLevel <= LogLevel.Debug) {
                    logger.log(LogLevel.Debug, logger.tag, null, "saveState: saved datastore: $toSave")
                }
                // Persistence receives the same string that went into the DataStore, whether it
                // came from fetchAll or from the default.
                persistence.fetch(toSave)
                if (logger.config.minLevel <= LogLevel.Debug) {
                    logger.log(LogLevel.Debug, logger.tag, null, "saveState: saved persistence")
                }
            } catch (error: Throwable) {
                // Cancellation is rethrown so the coroutine still cancels. Any other error,
                // including serialization or IO failures, is only logged.
                if (error is CancellationException) throw error
                if (logger.config.minLevel <= LogLevel.Error) {
                    logger.log(LogLevel.Error, logger.tag, error, "Failed to serialize and save second_shop_level_feature_state")
                }
            }
        }
    }

    suspend fun saveState(state: SecondShopLevelState, reason: String) {
        withContext(Dispatchers.IO) {
            try {
                if (logger.config.minLevel <= LogLevel.Debug) {
                    logger.log(LogLevel.Debug, logger.tag, null, "saveState: started, $reason")
                }
                val serialized = json.encodeToString<SecondShopLevelState>(state)
                // Overwrites the key unconditionally, unlike saveSerializedState, which writes
                // only when the key is absent.
                dataStore.edit { prefs -> prefs[stateKey] = serialized }
                if (logger.config.minLevel <= LogLevel.Debug) {
                    logger.log(LogLevel.Debug, logger.tag, null, "saveState: saved datastore: $serialized")
                }
                // If this call throws, the DataStore already holds the new value, because the edit
                // above finished first.
                persistence.fetch(serialized)
                if (logger.config.minLevel <= LogLevel.Debug) {
                    logger.log(LogLevel.Debug, logger.tag, null, "saveState: saved persistence")
                }
            } catch (error: Throwable) {
                if (error is CancellationException) throw error
                if (logger.config.minLevel <= LogLevel.Error) {
                    logger.log(LogLevel.Error, logger.tag, error, "Failed to serialize and save second_shop_level_feature_state")
                }
            }
        }
    }

    /**
     * Maps each upstream Preferences emission to exactly one decoded Option, with no filtering or
     * buffering.
     */
    private inner class DecodedStateFlow(
        private val upstream: Flow<Preferences>
    ) : Flow<Option<SecondShopLevelState>> {
        override suspend fun collect(collector: FlowCollector<Option<SecondShopLevelState>>) {
            upstream.collect(DecodedStateCollector(collector))
        }

        private inner class DecodedStateCollector(
            private val downstream: FlowCollector<Option<SecondShopLevelState>>
        ) : FlowCollector<Preferences> {
            override suspend fun emit(value: Preferences) {
                val stored = value[stateKey]
                // A missing key maps to none.
                val next: Option<SecondShopLevelState> = if (stored == null) {
                    none()
                } else {
                    try {
                        val serializer: KSerializer<SecondShopLevelState> = json.serializersModule.serializer<SecondShopLevelState>()
                        json.decodeFromString<SecondShopLevelState>(serializer, stored).some()
                    } catch (error: Throwable) {
                        if (logger.config.minLevel <= LogLevel.Error) {
                            logger.log(LogLevel.Error, logger.tag, error, "Failed to deserialize second_shop_level_feature_state")
                        }
                        none<Nothing>()
                    }
                }
                // Emits on every preferences change, including changes to unrelated keys. The
                // StateFlow then drops values equal to the current one.
                downstream.emit(next)
            }
        }
    }

    companion object {
        /**
         * The same key is used by the reader and by both writers.
         */
        private val stateKey = stringPreferencesKey("second_shop_level_feature_state")

        private fun configureJson(builder: JsonBuilder) {
            builder.ignoreUnknownKeys = true
        }
    }
}
