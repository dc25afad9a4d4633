/*
 * Stores a daily push state as JSON in a Preferences DataStore and exposes the decoded value as an
 * eagerly started StateFlow. Reads pass through StateDecodingFlow, which uses this instance's json
 * and logger. Writes encode the state, apply PreferencesStateWriter as the edit, then pass the
 * same string to persistence.fetch.
 */
package app.core

import ai.lola.app.feature.coinshop.data.impl.daily_push.SpecialOfferDailyPushState
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import arrow.core.Option
import arrow.core.some
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

public class SpecialOfferDailyPushStorage(
    private val dataStore: DataStore<Preferences>,
    private val persistence: PendingPurchasePersistence,
    private val applicationCoroutineScopeHolder: CoroutineScope,
) {
    internal companion object {
        /**
         * The writer and the decoding collector both use this key, so they read and write the same
         * entry.
         */
        val stateKey = stringPreferencesKey("special_offer_daily_push_state")
    }

    internal val logger = TaggedLogger.DEFAULT.withTag("SpecialOfferDailyPushStorage")
    internal val json = Json { configureJson() }

    private fun JsonBuilder.configureJson() {
        // Stored JSON that has fields the state class does not declare still decodes instead of
        // failing.
        ignoreUnknownKeys = true
    }

    val state: StateFlow<Option<SpecialOfferDailyPushState>> =
        StateDecodingFlow(dataStore.data, this)
            .stateIn(applicationCoroutineScopeHolder, SharingStarted.Eagerly, SpecialOfferDailyPushState().some())

    suspend fun saveState(state: SpecialOfferDailyPushState) {
        withContext(Dispatchers.IO) {
            runCatching {
                val jsonString = json.encodeToString(state)
                dataStore.edit(PreferencesStateWriter(jsonString))
                // This call is skipped if encoding or the edit throws.
                persistence.fetch(jsonString)
            }.onFailure {
                // Cancellation must propagate instead of being logged as a failure
                if (it is CancellationException) throw it
                val tag = logger.tag
                val severity = LogSeverity.Error
                // Other failures are logged only when Error passes the configured minimum
                // severity, and saveState still returns normally.
                if (logger.config.minSeverity <= severity) {
                    logger.log(severity, tag, it, "Failed to serialize and save special_offer_daily_push_state")
                }
            }
        }
    }
}
