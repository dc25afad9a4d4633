/*
 * Keeps a BeautyOptions value as one JSON string in a preferences DataStore, exposes it as a
 * StateFlow and updates it by transformation. Reads go from dataStore.data through
 * DeserializingFlow, whose DeserializingCollector decodes each Preferences snapshot, then through
 * catch and flowOn(IO) into stateIn. Writes go through updateOptions, which decodes, transforms
 * and re-encodes inside one edit. Both paths share the json instance and optionsKey, and both turn
 * a missing or undecodable value into the defaults.
 */
package app.core

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

class BeautyFiltersStorage(
    private val dataStore: DataStore<Preferences>
) : ReportOptionsStorage {
    private val logger = TaggedLogger.DEFAULT.withTag("BeautyFiltersStorage")
    
    private val scope = CoroutineScope(SupervisorJob())
    /**
     * Declared before state because the eager collection started there may run at once on another
     * thread, and it reads json and logger through DeserializingCollector.
     */
    private val json = Json { configureJson(this) }
    
    /**
     * Holds the defaults until the first snapshot is decoded; catch only sees failures from the
     * DataStore read itself, because DeserializingCollector absorbs decoding failures.
     */
    override val state: StateFlow<BeautyOptions> = DeserializingFlow(dataStore.data, this)
        .catch { e ->
            if (logger.config.minSeverity <= LogSeverity.Error) {
                logger.processLog(LogSeverity.Error, logger.tag, e, "Error reading from DataStore")
            }
            emit(BeautyOptions.defaultOptions())
        }
        .flowOn(Dispatchers.IO)
        .stateIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            initialValue = BeautyOptions.defaultOptions()
        )
    
    /**
     * Unknown keys are skipped and relaxed syntax is accepted, so older or newer stored JSON still
     * decodes; encodeDefaults writes every field, including ones left at their defaults.
     */
    private fun configureJson(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
        builder.encodeDefaults = true
    }

    override suspend fun updateOptions(transform: (BeautyOptions) -> BeautyOptions) {
        withContext(Dispatchers.IO) {
            try {
                // Reading, transforming and writing inside one edit block means transform gets the
                // latest stored value; for example, two concurrent calls that each add a filter
                // both persist, and neither overwrites the other.
                dataStore.edit {
                    val currentEncoded = it[optionsKey]
                    val currentOptions = currentEncoded
                        ?.let { encoded ->
                            runCatching { json.decodeFromString<BeautyOptions>(encoded) }
                                .getOrNull()
                        } ?: BeautyOptions.defaultOptions()
                    
                    val updatedOptions = transform(currentOptions)
                    
                    it[optionsKey] = json.encodeToString(updatedOptions)
                    if (logger.config.minSeverity <= LogSeverity.Debug) {
                        logger.processLog(
                            LogSeverity.Debug,
                            logger.tag,
                            null,
                            "Successfully serialized and saved ReportReasonOptions"
                        )
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (logger.config.minSeverity <= LogSeverity.Error) {
                    logger.processLog(
                        LogSeverity.Error,
                        logger.tag,
                        e,
                        "Failed to serialize and save ReportReasonOptions"
                    )
                }
            }
        }
    }

    // Maps the stored preferences to options, falling back to the defaults.
    private class DeserializingFlow(
        private val flow: Flow<Preferences>,
        private val storage: BeautyFiltersStorage
    ) : Flow<BeautyOptions> {
        
        override suspend fun collect(collector: FlowCollector<BeautyOptions>) {
            flow.collect(DeserializingCollector(collector, storage))
        }
    }
    
    private class DeserializingCollector(
        private val collector: FlowCollector<BeautyOptions>,
        private val storage: BeautyFiltersStorage
    ) : FlowCollector<Preferences> {
        
        /**
         * A missing key and a string that fails to decode both yield the defaults, since
         * runCatching turns the decode error into null before the elvis.
         */
        override suspend fun emit(value: Preferences) {
            val options = value[optionsKey]?.let { encoded ->
                try {
                    runCatching { storage.json.decodeFromString<BeautyOptions>(encoded) }
                        .getOrNull().also {
                            val logger = storage.logger
                            if (logger.config.minSeverity <= LogSeverity.Debug) {
                                logger.processLog(LogSeverity.Debug, logger.tag, null, "Deserialized: $it")
                            }
                        }
                } catch (e: Exception) {
                    val logger = storage.logger
                    if (logger.config.minSeverity <= LogSeverity.Error) {
                        logger.processLog(
                            LogSeverity.Error,
                            logger.tag,
                            e,
                            "Failed to deserialize ReportReasonOptions"
                        )
                    }
                    null
                }
            } ?: BeautyOptions.defaultOptions()
            
            collector.emit(options)
        }
    }
    
    companion object {
        /**
         * Renaming this key would leave previously saved options unread, so state would fall back
         * to the defaults.
         */
        private val optionsKey = stringPreferencesKey("beauty_filters_options")
    }
}
